// Stand-in for the vendor video SDK's log helper (com.ez.stream), not served by any registry.
package com.ez.stream;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
