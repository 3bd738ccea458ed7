package com.ys7.enterprise.video.ui.player;

/** What the talk panel asks of the live player. */
public interface TalkListener {
    void onRecordStart();

    void onTalkPressed(boolean pressed);

    void onClose();

    void onCapture();

    void onRecordStop();
}
