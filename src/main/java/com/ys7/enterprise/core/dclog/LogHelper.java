/*
 * Thin wrapper over android.util.Log that writes every message under one tag, and only while the
 * static enabled flag is set; that flag starts out false and is separate from the
 * OblatixLog.enabled flag that LogCore checks before doing any work.
 */
package com.ys7.enterprise.core.dclog;

import android.annotation.SuppressLint;
import android.util.Log;

/**
 * 日志打印
 */
@SuppressLint("LogUse")
class LogHelper {

    private static final String TAG = "OblatixLog";

    static boolean enabled = false;

    static void debug(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    static void debug(String msg, Throwable t) {
        if (enabled) {
            Log.d(TAG, msg, t);
        }
    }

    static void error(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }

    static void error(String msg, Throwable t) {
        if (enabled) {
            Log.e(TAG, msg, t);
        }
    }

    static void info(String msg) {
        if (enabled) {
            Log.i(TAG, msg);
        }
    }

    static void verbose(String msg) {
        if (enabled) {
            Log.v(TAG, msg);
        }
    }

    static void warn(String msg) {
        if (enabled) {
            Log.w(TAG, msg);
        }
    }

    static void warn(String msg, Throwable t) {
        if (enabled) {
            Log.w(TAG, msg, t);
        }
    }

    static void warn(Throwable t) {
        if (enabled) {
            // An empty message is passed, so only the throwable's stack trace carries information.
            Log.w(TAG, "", t);
        }
    }
}
