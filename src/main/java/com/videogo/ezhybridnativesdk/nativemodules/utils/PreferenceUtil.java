/*
 * Shares the ez_react_bundle preferences file with BundleManager. The err_ key prefix keeps these
 * counts apart from its bundle_, bid_ and check_ entries, and an unset count reads as 0.
 */
package com.videogo.ezhybridnativesdk.nativemodules.utils;

import android.content.Context;

/**
 * Failed downloads per bundle id.
 */
public class PreferenceUtil {
    private static final String NAME = "ez_react_bundle";

    public static int getBidErrorCount(Context context, String bid) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt("err_" + bid, 0);
    }

    public static void setBidErrorCount(Context context, String bid, int count) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt("err_" + bid, count).apply();
    }
}
