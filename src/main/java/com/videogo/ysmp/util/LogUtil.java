/*
 * Static logging front. config sets the debug flag and prefix shared by every call. i and e always
 * write to logcat, and d writes only when debug is on. toFile appends time-stamped lines to a file
 * under the app's files directory.
 */
package com.videogo.ysmp.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;

/**
 * The SDK's log: logcat lines with a prefix, and log files under filesDir/log.
 */
public class LogUtil {
    private static final String TAG = "Ysmp";
    private static boolean debug;
    private static String prefix = "";

    public static void config(boolean isDebug, String logPrefix) {
        debug = isDebug;
        // A null prefix becomes empty, so concatenation never prints "null".
        prefix = logPrefix == null ? "" : logPrefix;
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, prefix + msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, prefix + msg);
    }

    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, prefix + msg);
        }
    }

    /**
     * Appends the line to filesDir/log/fileName.
     */
    public static void toFile(String msg, String fileName, Context context) {
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "log");
        dir.mkdirs();
        // Opens in append mode, and try-with-resources closes the writer after each line. Each
        // line starts with epoch milliseconds.
        try (FileWriter writer = new FileWriter(new File(dir, fileName), true)) {
            writer.write(System.currentTimeMillis() + " " + msg + "\n");
        } catch (Exception e) {
            Log.e(TAG, "log file: " + e);
        }
    }
}
