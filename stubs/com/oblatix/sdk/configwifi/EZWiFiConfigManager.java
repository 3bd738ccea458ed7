// Stand-in for the maker's Wi-Fi configuration SDK (com.oblatix.sdk.configwifi), which can't be had:
// keeps the server address it is given.
package com.oblatix.sdk.configwifi;

public class EZWiFiConfigManager {
    private static String apiUrl;
    private static boolean showLog;

    public static void setApiUrl(String url) {
        apiUrl = url;
    }

    public static String getApiUrl() {
        return apiUrl;
    }

    public static void showLog(boolean show) {
        showLog = show;
    }
}
