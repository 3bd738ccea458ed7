package com.ys7.enterprise.iot_linking.data;

import com.ys7.enterprise.tools.SPUtil;

/** The Wi-Fi passwords last sent to a device, by network name. */
public class DeviceCache {
    private static final String KEY = "iot_wifi_password_";

    public static void savePassword(String ssid, String password) {
        SPUtil.putString(KEY + ssid, password);
    }

    public static String getPassword(String ssid) {
        return SPUtil.getString(KEY + ssid, "");
    }
}
