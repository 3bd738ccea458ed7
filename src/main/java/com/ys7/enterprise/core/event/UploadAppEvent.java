package com.ys7.enterprise.core.event;

/** Progress (0..100) of the app update download. */
public class UploadAppEvent {
    public int progress;
}
