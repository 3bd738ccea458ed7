/*
 * Tracks the app's activities through lifecycle callbacks: each created activity is appended to a
 * list and removed when destroyed, while a counter rises on start and falls on stop. install is
 * the only way to get an instance, and it registers that instance with the Application, so only
 * activities created afterwards are tracked. Callers read the newest live activity, ask whether
 * any activity is started, or finish all tracked ones.
 */
package com.ys7.enterprise.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ys7.enterprise.workbench.cameralibrary.util.LogUtil;

import java.util.LinkedList;
import java.util.NoSuchElementException;

public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private final LinkedList<Activity> activities = new LinkedList<>();
    /**
     * Net count of start minus stop events. With A started, B started and then A stopped, it is 1,
     * so hasStartedActivity stays true.
     */
    private int startedCount = 0;

    private ActivityStackManager() {
    }

    public static ActivityStackManager install(Application application) {
        ActivityStackManager manager = new ActivityStackManager();
        application.registerActivityLifecycleCallbacks(manager);
        return manager;
    }

    public Activity getTopActivity() {
        try {
            if (activities.size() > 0) {
                return activities.getLast();
            }
        } catch (NoSuchElementException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean hasStartedActivity() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtil.log(activity.getLocalClassName() + " start");
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtil.log(activity.getLocalClassName() + " resume");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtil.log(activity.getLocalClassName() + " pause");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtil.log(activity.getLocalClassName() + " stop");
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtil.log(activity.getLocalClassName() + " destroy");
        activities.remove(activity);
    }

    public void finishAll() {
        for (Activity activity: activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // finish() only requests destruction, so clearing here means the later onActivityDestroyed
        // removals find nothing left to remove.
        activities.clear();
    }
}
