/*
 * Holds the state that ActivityLifecycleListener writes; its public getters only read it.
 */
package com.ys7.enterprise.core.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The live activities and how many are started, kept by ActivityLifecycleListener. */
public class LifecycleList {
    static final List<Activity> activities = new ArrayList<>();
    static int activityCount;

    public static Activity getCurrentActivity() {
        // Returns the most recently created live activity, or null when none exists; e.g. after A
        // then B are created, this returns B.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static int getSize() {
        return activities.size();
    }

    public static int getActivityCount() {
        return activityCount;
    }

    /**
     * True while any activity exists, even when none is started.
     */
    public static boolean isIsAppRunning() {
        return !activities.isEmpty();
    }
}
