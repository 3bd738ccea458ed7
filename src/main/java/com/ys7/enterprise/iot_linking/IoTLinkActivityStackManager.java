/*
 * Tracks this module's IoTLinkBaseActivity instances through Application lifecycle callbacks,
 * keeping them in a list in creation order. When a destroy empties the list, it restores the API
 * URL saved by EZIoTLinking. finishAll finishes every tracked activity and empties the list at
 * once.
 */
package com.ys7.enterprise.iot_linking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ys7.enterprise.iot_linking.ui.IoTLinkBaseActivity;

import java.util.LinkedList;
import java.util.NoSuchElementException;

public class IoTLinkActivityStackManager implements Application.ActivityLifecycleCallbacks {

    private final LinkedList<IoTLinkBaseActivity> activities = new LinkedList<>();

    //使用register注册获取实例对象
    private IoTLinkActivityStackManager() {
    }

    ;

    /**
     * The only way to get an instance: each call creates a new manager and registers it with the
     * given Application.
     */
    public static IoTLinkActivityStackManager register(Application application) {
        IoTLinkActivityStackManager instance = new IoTLinkActivityStackManager();
        application.registerActivityLifecycleCallbacks(instance);

        return instance;
    }

    /**
     * Returns the most recently created tracked activity that has not been destroyed, or null when
     * none is tracked; this follows creation order, not which activity is resumed.
     */
    public Activity getTopActivity() {
        try{
            if (activities.size() > 0) {
                return activities.getLast();
            }
        } catch(NoSuchElementException e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // 是否为当前项目内的 Activity
        if (activity instanceof IoTLinkBaseActivity) {
            activities.add(((IoTLinkBaseActivity) activity));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // 是否为当前项目内的 Activity
        if (activity instanceof IoTLinkBaseActivity) {
            activities.remove(activity);
            if (activities.size() == 0) {
                //退出时还原baseUrl
                EZIoTLinking.restoreApiUrl();
            }
        }
    }

    public void finishAll(){
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing before the destroy callbacks arrive turns their remove calls into no-ops with
        // the size already 0. For example, with two tracked activities, restoreApiUrl then runs
        // once per destroy, twice in all.
        activities.clear();
    }
}
