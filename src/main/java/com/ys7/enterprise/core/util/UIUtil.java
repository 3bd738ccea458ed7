package com.ys7.enterprise.core.util;

import android.widget.Toast;

import com.ys7.enterprise.tools.LibToolsSDK;

public class UIUtil {

    public static void toast(String text) {
        Toast.makeText(LibToolsSDK.getInstance().getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static int getScreenWidth() {
        return LibToolsSDK.getInstance().getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
