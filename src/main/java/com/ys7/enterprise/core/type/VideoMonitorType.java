/*
 * Integer codes for the two monitor modes: live preview 1, playback 2.
 */
package com.ys7.enterprise.core.type;

/**
 * <p>文件描述：监控类型：预览/回放<p>
 */

public class VideoMonitorType {

    public static final int LIVE = 1;
    public static final int PLAYBACK = 2;
}
