/*
 * createVideoView returns a placeholder view built with a null Context, so no Context is available
 * to it.
 */
package com.videogo.ysmp.api;

public final class VideoViewFactory {
    public static VideoViewInterface createVideoView() {
        return new CustomWidgetInterface.PlaceHolderVideoView(null);
    }
}
