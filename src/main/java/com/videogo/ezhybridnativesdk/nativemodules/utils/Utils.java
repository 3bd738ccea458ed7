/*
 * Thin wrappers over android.util.Log plus a connectivity check; dclog serialises any event object
 * to JSON through JsonUtils, one log line per event.
 */
package com.videogo.ezhybridnativesdk.nativemodules.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Logging of the bundle updater.
 */
public class Utils {
    private static final String TAG = "EZReact";

    public static void xlog(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void printStackTrace(String tag, StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder();
        // One frame per line, logged as a single error entry.
        for (StackTraceElement element : stackTrace) {
            sb.append(element).append('\n');
        }
        Log.e(tag, sb.toString());
    }

    public static void dclog(String bid, Object event) {
        Log.i(TAG, "dclog " + bid + " " + JsonUtils.toJson(event));
    }

    public static void rnHotUpdateErrorLog(String bid, String version, int code, String error) {
        Log.e(TAG, "hot update error " + bid + "@" + version + " " + code + ": " + error);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
