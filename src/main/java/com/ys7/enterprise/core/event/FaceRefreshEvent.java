package com.ys7.enterprise.core.event;

/** A new face photo was collected. */
public class FaceRefreshEvent {
    public String faceUrl;
}
