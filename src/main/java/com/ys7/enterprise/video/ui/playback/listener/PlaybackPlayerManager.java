/*
 * Gathers the playback screen's player controls behind one interface, reached through the
 * presenter's getPlayerManager: surface binding, pause and resume, seeking by millisecond time,
 * sound, capture, local recording, display region and release.
 */
package com.ys7.enterprise.video.ui.playback.listener;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.SurfaceView;

/** The player controls of the playback screen. */
public interface PlaybackPlayerManager {
    void bindSurface(SurfaceView surface);

    boolean isPlaying();

    boolean pausePlayback();

    boolean resumePlayback();

    void rewind();

    void setPlaybackTime(long timeMilliSecond);

    void seekToPlaybackTime(boolean showMask);

    long getCurrentPlaybackTime();

    void toggleSound();

    Bitmap capturePicture(boolean printToast);

    void startLocalRecord();

    void stopLocalRecord();

    void setDisplayRegion(float ratio, RectF glView, RectF selected);

    void release();
}
