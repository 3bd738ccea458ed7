/*
 * Shows short toasts through the app context from LibToolsSDK, so callers need no activity, and
 * reads the screen width in pixels from the display metrics of the context given.
 */
package com.ys7.enterprise.core.util;

import android.content.Context;
import android.widget.Toast;

import com.ys7.enterprise.tools.LibToolsSDK;

public class UIUtil {

    public static void toast(String text) {
        Toast.makeText(LibToolsSDK.getInstance().getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        toast(LibToolsSDK.getInstance().getContext().getString(resId));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
