package com.ys7.enterprise.video.ui.player.tool;

/** State of a live player. */
public enum EZPlayerStatus {
    STATUS_PLAYING, STATUS_STOPED, STATUS_PAUSED
}
