// Stand-in for the maker's push SDK log (com.oblatix.ezpushsdk.utils.LogHelper): when logging is on,
// appends lines to push.txt in the configured folder.
package com.oblatix.ezpushsdk.utils;

import java.io.FileWriter;
import java.io.IOException;

public class LogHelper {
    public static boolean isLoggable;
    public static String fileUrl;

    public static void log(String line) {
        if (!isLoggable || fileUrl == null) {
            return;
        }
        try (FileWriter out = new FileWriter(fileUrl + "push.txt", true)) {
            out.write(line + "\n");
        } catch (IOException ignored) {
        }
    }
}
