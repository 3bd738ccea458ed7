/*
 * Registers, at most once per process, a receiver on the application context for configuration
 * changes. Each time one arrives, it logs the host's dark-mode flag.
 */
package com.videogo.ysmp.util.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.util.LogUtil;

/**
 * Follows the system's day/night switch in every process.
 */
public class DarkModeHelper {
    private static boolean registered;

    public static void registerBroadcast() {
        // The static flag stops repeated calls from adding a second receiver. It is set before
        // registering and is not cleared in this class.
        if (registered) {
            return;
        }
        registered = true;
        YsmpConfig.getInstance().getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.i("configuration changed, dark mode: " + YsmpConfig.getInstance().getConfigInterface().isDarkMode());
            }
        }, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
    }
}
