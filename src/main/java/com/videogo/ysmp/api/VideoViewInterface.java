/*
 * Controls a video player implements for mini-program pages: its live, on-demand and playback
 * sources, stream type, resize mode, mute and background pausing, then starting and pausing play.
 */
package com.videogo.ysmp.api;

/**
 * A video view the mini-program pages drive.
 */
public interface VideoViewInterface {
    void pausePlayer();

    void setDataSource(String liveUrl, String vodUrl, String playbackUrl, boolean isLiveCloudPlayer);

    void setIsMute(boolean isMute);

    void setPauseInBackground(boolean pauseInBackground);

    void setPlaybackTime(long playbackTime);

    void setResizeMode(int resizeMode);

    void setStreamType(int streamType);

    void setVODStart(boolean vodStart);

    void startPlay();
}
