package com.videogo.ezhybridnativesdk.nativemodules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.facebook.react.ReactNativeHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.ezhybridnativesdk.nativemodules.update.BidInfo;
import com.videogo.ezhybridnativesdk.nativemodules.update.BidVersion;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleInfo;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleWorker;
import com.videogo.ezhybridnativesdk.nativemodules.utils.FileUtil;
import com.videogo.ezhybridnativesdk.nativemodules.utils.JsonUtils;
import com.videogo.ezhybridnativesdk.nativemodules.utils.Utils;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Bundle bookkeeping: the update check (GET <host>/<checkUrl>?bid=&version=, answer {"meta":{"code":200},
 * "data":BidInfo}), the last check per bid, and the state of the installed bundles.
 */
public class BundleManager {
    private static final String TAG = "BundleManager";
    private static final String PREFS = "ez_react_bundle";
    private static String checkUrl;
    private static ReactNativeHost reactNativeHost;

    public static void initBundleInfo(Application application, ReactNativeHost host, String bundleCheckUrl, boolean preload) {
        reactNativeHost = host;
        checkUrl = bundleCheckUrl;
    }

    /**
     * A page opens (off the main thread): its bundle is checked against the check URL with the installed
     * version, BundleWorker downloads a newer one (MD5, unzip) or keeps and checks the local one. While
     * the kept answer of the last check is in time and gives the installed version, nothing is checked
     * or downloaded. Gives the JS file to run, under the bundle path of EZReactContextManager, or null
     * when none is installed.
     */
    public static String loadBundle(Context context, String bid) {
        BundleInfo info = getBundleInfo(context, bid);
        BidInfo kept = getLocalBidInfo(context, bid);
        BidVersion bidVersion = new BidVersion(bid, info == null ? "" : info.version);
        BundleWorker worker = BundleWorker.getInstance(context);
        if (info == null || kept == null || !TextUtils.equals(kept.getVersion(), info.version)
                || System.currentTimeMillis() > kept.getExpireTime()) {
            worker.loadRemoteBundle(bidVersion);
        }
        info = worker.loadLocalBundle(bidVersion) ? getBundleInfo(context, bid) : null;
        return info == null ? null : EZReactContextManager.getBundlePath().getBundleLocalPath(EZReactContextManager.getApplication())
                + "/" + bid + "/" + info.fileName;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static BundleInfo getBundleInfo(Context context, String bid) {
        return JsonUtils.fromJson(prefs(context).getString("bundle_" + bid, null), BundleInfo.class);
    }

    public static void saveBundleInfo(Context context, String bid, BundleInfo info) {
        prefs(context).edit().putString("bundle_" + bid, JsonUtils.toJson(info)).apply();
    }

    /**
     * Reads the installed bundle again: the test copy first (from 2), else the bundle dir (from 1).
     */
    public static void updateBundleInfo(Context context, String bid) {
        File root = new File(context.getFilesDir(), "bundle_android");
        File[] dirs = {new File(root, "test/" + bid), new File(root, bid)};
        for (int i = 0; i < dirs.length; i++) {
            BundleInfo info = JsonUtils.fromJson(FileUtil.readSDCardFile(context, dirs[i] + "/bundle.json"), BundleInfo.class);
            if (info != null) {
                info.from = 2 - i;
                info.status = 1;
                saveBundleInfo(context, bid, info);
                return;
            }
        }
        prefs(context).edit().remove("bundle_" + bid).apply();
    }

    public static BidInfo getLocalBidInfo(Context context, String bid) {
        return JsonUtils.fromJson(prefs(context).getString("bid_" + bid, null), BidInfo.class);
    }

    public static long getRnCheckTime(Context context, String bid) {
        return prefs(context).getLong("check_" + bid, 0);
    }

    /**
     * Asks the server (on the calling thread) and keeps the answer as the local bid info.
     */
    public static BidInfo getRemoteBidInfo(Context context, BidVersion bidVersion) {
        try {
            String host = EZReactContextManager.getPubParamsInterface().getHost();
            URL url = new URL(host + "/" + checkUrl + "?bid=" + URLEncoder.encode(bidVersion.bid, "UTF-8")
                    + "&version=" + URLEncoder.encode(String.valueOf(bidVersion.version), "UTF-8"));
            prefs(context).edit().putLong("check_" + bidVersion.bid, System.currentTimeMillis()).apply();
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("sessionId", String.valueOf(EZReactContextManager.getPubParamsInterface().getSessionId()));
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                JsonObject json = JsonParser.parseString(scanner.useDelimiter("\\A").next()).getAsJsonObject();
                if (json.getAsJsonObject("meta").get("code").getAsInt() != 200 || !json.has("data")) {
                    return null;
                }
                String data = json.get("data").toString();
                prefs(context).edit().putString("bid_" + bidVersion.bid, data).apply();
                return JsonUtils.fromJson(data, BidInfo.class);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Utils.xlog(TAG, bidVersion.bid + " check fail: " + e);
            return null;
        }
    }
}
