package com.videogo.ysmp.widget;

import android.content.Context;
import android.widget.Toast;

public class EzToast {
    /**
     * duration: Toast.LENGTH_LONG (1) or any other value for short.
     */
    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
