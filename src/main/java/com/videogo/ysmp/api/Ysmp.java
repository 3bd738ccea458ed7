package com.videogo.ysmp.api;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.videogo.ysmp.core.YsmpService;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.config.ConfigTaskManager;
import com.videogo.ysmp.data.http.model.ConfigRequestParamModel;

import java.util.List;

/**
 * The SDK's entry points for the host app. Mini-programs run in the process "<package>:ysmp".
 */
public class Ysmp {
    public static final String PROCESS_SUFFIX = ":ysmp";

    /**
     * Starts the mini-program process ahead of the first page.
     */
    public static void preload(Application application) {
        if (!isYsmpProcess(application)) {
            application.startService(new Intent(application, YsmpService.class));
        }
    }

    public static boolean isYsmpProcess(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName.endsWith(PROCESS_SUFFIX);
                }
            }
        }
        return false;
    }

    public static boolean navigateTo(String url) {
        return YsmpConfig.getInstance().getNavigator().navigateTo(url);
    }

    /**
     * Opens the page "entry" of the mini-program "biz" named in the bundle; the bundle goes to the page.
     */
    public static boolean navigateTo(Bundle bundle) {
        return YsmpConfig.getInstance().getNavigator().navigateToRn(bundle.getString("biz"), bundle.getString("entry"), bundle);
    }

    public static void sendEvent(String eventName, String params) {
        YsmpService.sendEvent(eventName, params);
    }

    /**
     * A config by its md5 from the caches; null when not cached.
     */
    public static String getConfig(String md5) {
        return ConfigTaskManager.getInstance().getConfigSync(md5);
    }

    public static void getConfig(String productId, String version, String type, Callback<String> callback) {
        YsmpService.getConfig(productId, version, type, callback);
    }

    public static void resolveMiniProgramConfigs(List<ConfigRequestParamModel> list) {
        YsmpService.resolveMiniProgramConfigs(list);
    }
}
