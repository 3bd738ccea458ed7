package com.ys7.enterprise.video.ui.player;

import android.graphics.Bitmap;

/** What the PTZ panel asks of the live player. */
public interface PtzListener {
    Bitmap onCapture(boolean bSave, boolean showFlash);

    void onRecordStart();

    void onRecordStop();

    void onClose();

    void onZoomInStart();

    void onZoomInStop();

    void onZoomOutStart();

    void onZoomOutStop();
}
