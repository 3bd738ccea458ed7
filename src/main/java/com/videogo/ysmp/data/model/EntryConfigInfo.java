/*
 * Parses an entry configuration JSON into entry strings, per-entry flags, a business name and a
 * minimum app version, and decides whether the running host app meets that minimum. parse fills
 * whatever fields it reaches and does not throw. matchVersion then compares either dotted version
 * names through versionCompare or integer version codes, choosing the source by what is
 * configured.
 */
package com.videogo.ysmp.data.model;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.core.ExceptionHandler;

import org.json.JSONObject;

public class EntryConfigInfo {

    public String customCardEntry;

    public String afterEntry;

    public String settingsEntry;

    public String biz;

    public String detailEntry;

    public boolean useEibCard;

    public boolean useEibAfter;

    public boolean useEibSetting;

    public boolean useEibDetail;

    /**
     * Stays 0 unless "aVer" is a plain integer, and in that case any non-negative version code
     * passes.
     */
    public int minVersion = 0;

    /**
     * Set instead of minVersion when "aVer" contains a dot, such as "3.1.0".
     */
    public String minVersionName = null;

    private EntryConfigInfo() {

    }

    /**
     * Falls back to "0.0.0" on any lookup failure, which passes only against a minimum whose first
     * three parts are all zero.
     */
    private static String getAppVersionName() {
        try {
            Application application = YsmpConfig.getInstance().getApplication();
            PackageManager packageManager = application.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(application.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return info.versionName;
        } catch (Exception e) {
            return "0.0.0";
        }
    }

    /**
     * Checks in this order: a configured base version name against minVersionName, then a
     * configured base version code (anything but -1) against minVersion, then the installed
     * package's own name or code. A missing package yields true, while a non-numeric version part
     * throws NumberFormatException out of this method.
     */
    public static boolean matchVersion(Context context, EntryConfigInfo entryConfigInfo) {
        try {
            if (YsmpConfig.getInstance().getBaseAppVersionName() != null && entryConfigInfo.minVersionName != null) {
                return versionCompare(YsmpConfig.getInstance().getBaseAppVersionName(), entryConfigInfo.minVersionName) >= 0;
            } else if (YsmpConfig.getInstance().getBaseAppVersionCode() != -1) {
                return YsmpConfig.getInstance().getBaseAppVersionCode() >= entryConfigInfo.minVersion;
            } else {
                if (entryConfigInfo.minVersionName != null) {
                    return versionCompare(getAppVersionName(), entryConfigInfo.minVersionName) >= 0;
                } else {
                    PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // From Android P onward the long version code is compared.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        return pi.getLongVersionCode() >= entryConfigInfo.minVersion;
                    } else {
                        return pi.versionCode >= entryConfigInfo.minVersion;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return true;
    }

    /**
     * "config" holds a JSON string rather than an object, so it is parsed a second time. A missing
     * "rn_name" or "config" stops parsing; the exception goes to the handler and the object is
     * returned with whatever fields were filled.
     */
    public static EntryConfigInfo parse(String jsonStr) {
        EntryConfigInfo entryConfigInfo = new EntryConfigInfo();
        try {
            JSONObject json = new JSONObject(jsonStr);
            entryConfigInfo.biz = json.getString("rn_name");
            String configStr = json.getString("config");
            JSONObject config = new JSONObject(configStr);
            if (YsmpConfig.getInstance().getPubParams().isPad()) {
                // On a pad, "padInfo" replaces the whole config, so the sections below are read
                // from it and biz comes from its "biz".
                if (!config.isNull("padInfo")) {
                    config = config.getJSONObject("padInfo");
                    entryConfigInfo.biz = config.getString("biz");
                }
            }
            if (!config.isNull("card")) {
                // optString gives an empty string and optBoolean gives false when a section lacks
                // "entry" or "eib".
                entryConfigInfo.customCardEntry = config.getJSONObject("card").optString("entry");
                entryConfigInfo.useEibCard = config.getJSONObject("card").optBoolean("eib");
            }
            if (!config.isNull("settings")) {
                entryConfigInfo.settingsEntry = config.getJSONObject("settings").optString("entry");
                entryConfigInfo.useEibSetting = config.getJSONObject("settings").optBoolean("eib");
            }
            if (!config.isNull("after")) {
                entryConfigInfo.afterEntry = config.getJSONObject("after").optString("entry");
                entryConfigInfo.useEibAfter = config.getJSONObject("after").optBoolean("eib");
            }
            if (!config.isNull("detail")) {
                entryConfigInfo.detailEntry = config.getJSONObject("detail").optString("entry");
                entryConfigInfo.useEibDetail = config.getJSONObject("detail").optBoolean("eib");
            }
            if (!config.isNull("aVer")) {
                try {
                    String aVer = config.getString("aVer");
                    if (aVer.contains(".")) {
                        entryConfigInfo.minVersionName = aVer;
                    } else {
                        // A value such as "12a" fails to parse and is ignored, which leaves
                        // minVersion at 0.
                        entryConfigInfo.minVersion = Integer.parseInt(aVer);
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            ExceptionHandler.handleException(e);
        }
        return entryConfigInfo;
    }


    public static int versionCompare(String v1, String v2) throws ArrayIndexOutOfBoundsException {
        String[] vals1 = v1.split("\\.");
        String[] vals2 = v2.split("\\.");
        int i = 0;
        // compares the first three numeric parts
        while (i < 3) {
            int i0 = i < vals1.length ? Integer.parseInt(vals1[i]) : 0;
            int i1 = i < vals2.length ? Integer.parseInt(vals2[i]) : 0;
            if (i0 > i1) {
                return 1;
            } else if (i0 < i1) {
                return -1;
            }
            i++;
        }
        return 0;
    }
}
