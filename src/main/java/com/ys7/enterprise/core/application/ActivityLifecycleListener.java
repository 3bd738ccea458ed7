/*
 * Registered as the application's activity callbacks, it keeps LifecycleList current. It appends
 * each created activity and removes it when destroyed. It also counts starts minus stops, which
 * gives how many activities sit between onStart and onStop.
 */
package com.ys7.enterprise.core.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Keeps LifecycleList up to date. */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Appended in creation order, which is what lets getCurrentActivity take the last element
        // as the newest.
        LifecycleList.activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LifecycleList.activityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LifecycleList.activityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LifecycleList.activities.remove(activity);
    }
}
