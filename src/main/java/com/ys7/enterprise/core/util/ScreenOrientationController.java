package com.ys7.enterprise.core.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/** Turns an activity between portrait and landscape, and lets the sensor turn it while enabled. */
public class ScreenOrientationController {
    private final Activity activity;
    private final int defaultOrientation;
    private int orientation;

    public ScreenOrientationController(Activity activity, int defaultOrientation) {
        this.activity = activity;
        this.defaultOrientation = defaultOrientation;
        this.orientation = defaultOrientation;
    }

    public void enableSensorOrientation() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /** Stops the sensor and goes back to the default orientation. */
    public void disableSensorOrientation() {
        disableSensorOrientation(true);
    }

    /** Stops the sensor; keeps the orientation last set unless reset is asked. */
    public void disableSensorOrientation(boolean reset) {
        if (reset) {
            orientation = defaultOrientation;
        }
        activity.setRequestedOrientation(orientation);
    }

    public void landscape() {
        orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(orientation);
    }

    public void portrait() {
        orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(orientation);
    }
}
