/*
 * Answers questions about the active network through the ConnectivityManager. Each public method
 * gets the active NetworkInfo from one private helper and treats a missing service, or no active
 * network, as offline.
 */
package com.ys7.enterprise.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    private static NetworkInfo info(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result here makes every public method report no connection instead of throwing.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = info(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = info(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** "WIFI", the mobile network's subtype name, or "NONE". */
    public static String getNetworkStateStr(Context context) {
        NetworkInfo info = info(context);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected type other than Wi-Fi returns its subtype name, for example a mobile
        // network's "LTE".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : info.getSubtypeName();
    }
}
