package com.ys7.enterprise.core.dclog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONArray;

import java.util.List;

/**
 * Helpers of the log core: client version, network state and the JSON array of a group row.
 */
class Utils {

    private Utils() {
    }

    /**
     * @return the app's versionName, or "" before init or when it can't be read
     */
    static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * @return a JSON array of the given strings, or null when there is none
     */
    static String toJsonArray(List<String> jsons) {
        if (jsons == null || jsons.isEmpty()) {
            return null;
        }
        return new JSONArray(jsons).toString();
    }
}
