package com.ys7.enterprise.core.event;

/** Asks the camera list to reload. */
public class CameraListRefreshEvent {
}
