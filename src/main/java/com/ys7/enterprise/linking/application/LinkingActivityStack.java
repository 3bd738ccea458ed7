/*
 * Keeps a static list of open activities, appended by add and pruned by remove, so killAll can
 * finish each one not already finishing and then empty the list.
 */
package com.ys7.enterprise.linking.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open linking screens, oldest first. */
public class LinkingActivityStack {
    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open linking screen. */
    public static void killAll() {
        // Iterates a copy, so a remove call made while the loop runs cannot disturb it.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
