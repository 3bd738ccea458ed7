/*
 * Lets the host app supply its own video view for a given context. PlaceHolderVideoView is a ready
 * implementation whose constructor ignores the context and whose every method returns without
 * effect, so pages using it show no playback.
 */
package com.videogo.ysmp.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Factory of the host app's own widgets.
 */
public interface CustomWidgetInterface {
    VideoViewInterface createVideoView(@NonNull Context context);

    /**
     * A video view that plays nothing.
     */
    class PlaceHolderVideoView implements VideoViewInterface {
        public PlaceHolderVideoView(Context context) {
        }

        @Override
        public void pausePlayer() {
        }

        /**
         * All three URLs and the live-cloud flag are dropped, so nothing is loaded.
         */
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
    }
}
