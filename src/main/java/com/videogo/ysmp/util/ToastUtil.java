/*
 * Shows a short toast from any thread by posting it to the main looper, using the application
 * context.
 */
package com.videogo.ysmp.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.videogo.ysmp.api.YsmpConfig;

public class ToastUtil {
    public static void showToast(String msg) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(YsmpConfig.getInstance().getApplication(), msg, Toast.LENGTH_SHORT).show());
    }
}
