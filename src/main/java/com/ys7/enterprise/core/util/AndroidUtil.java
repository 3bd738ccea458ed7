package com.ys7.enterprise.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AndroidUtil {

    /** The app's version name (as the server's client version). */
    public static String getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
