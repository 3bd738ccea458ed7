/*
 * Writes info-level messages to logcat under the fixed CameraLibrary tag.
 */
package com.ys7.enterprise.workbench.cameralibrary.util;

import android.util.Log;

public class LogUtil {

    public static void log(String msg) {
        Log.i("CameraLibrary", msg);
    }
}
