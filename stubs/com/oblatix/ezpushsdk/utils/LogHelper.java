// Stand-in for the vendor push SDK (com.oblatix.ezpushsdk.utils): the SDK's log switch and log file.
package com.oblatix.ezpushsdk.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogHelper {
    public static boolean isLoggable;
    /** Directory of the log file push.txt; null for no file. */
    public static String fileUrl;

    public static void log(String msg) {
        if (!isLoggable) {
            return;
        }
        Log.d("EzPush", msg);
        if (fileUrl != null) {
            try (FileWriter w = new FileWriter(new File(fileUrl, "push.txt"), true)) {
                w.write(msg + "\n");
            } catch (IOException ignored) {
            }
        }
    }
}
