package com.videogo.ysmp.api;

/**
 * Builds a video view that ignores every call.
 */
public final class VideoViewFactory {
    public static VideoViewInterface createVideoView() {
        // A new instance on each call. Every method has an empty body, so setting a data source or
        // calling startPlay leaves nothing playing and raises no error.
        return new VideoViewInterface() {
            @Override
            public void pausePlayer() {

            }

            @Override
            public void setDataSource(String liveUrl, String vodUrl, String playbackUrl, boolean isLiveCloudPlayer) {

            }

            @Override
            public void setIsMute(boolean isMute) {

            }

            @Override
            public void setPauseInBackground(boolean pauseInBackground) {

            }

            @Override
            public void setPlaybackTime(long playbackTime) {

            }

            @Override
            public void setResizeMode(int resizeMode) {

            }

            @Override
            public void setStreamType(int streamType) {

            }

            @Override
            public void setVODStart(boolean vodStart) {

            }

            @Override
            public void startPlay() {

            }
        };
    }
}
