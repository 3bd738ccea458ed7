/*
 * Writes debug, info and error lines to Android's log under the tag YsEnterprise, or under a given
 * tag for errors.
 */
package com.ys7.enterprise.core.util;

import android.util.Log;

/** The app's log, under one tag unless another is given. */
public class LG {
    private static final String TAG = "YsEnterprise";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
