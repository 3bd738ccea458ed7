// Stand-in for the vendor video SDK's stream library log (com.ez.stream.LogUtil).
package com.ez.stream;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
