// Stand-in for the vendor video SDK's entry class (com.videogo.openapi.EZOpenSDK, native, not served):
// keeps the app key and the access token; logged in while a token is set.
package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {
    public static final String WEB_URL = "https://openauth.ys7.com";
    private static EZOpenSDK instance;
    private static boolean logEnabled;
    private static boolean p2pEnabled;
    private String appKey;
    String accessToken;

    public static EZOpenSDK getInstance() {
        return instance;
    }

    public static void showSDKLog(boolean show) {
        logEnabled = show;
    }

    public static void enableP2P(boolean enable) {
        p2pEnabled = enable;
    }

    /** Loads the library for this app key; false when no key is given. */
    public static boolean initLib(Application application, String appKey) {
        if (appKey == null || appKey.isEmpty()) {
            return false;
        }
        if (instance == null) {
            instance = new EZOpenSDK();
        }
        instance.appKey = appKey;
        return true;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isLogin() {
        return accessToken != null && !accessToken.isEmpty();
    }

    public void logout() {
        accessToken = null;
    }
}
