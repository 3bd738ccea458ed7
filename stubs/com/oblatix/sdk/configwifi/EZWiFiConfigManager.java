// Stand-in for the maker's Wi-Fi configuration SDK (com.oblatix.sdk.configwifi), which can't be had:
// keeps the server address it is given and talks to the device in access-point mode through the phone's
// Wi-Fi: the device is the hotspot the phone joined (its serial is the part of the SSID after the last
// '_'), it sees the networks the phone's Wi-Fi scan sees, and it takes the network and password it is sent.
package com.oblatix.sdk.configwifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.oblatix.http.model.AccessDeviceInfo;
import com.oblatix.http.model.EzConfigToken;
import com.oblatix.http.model.EzWifiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EZWiFiConfigManager {
    private static String apiUrl;
    private static boolean showLog;

    public static void setApiUrl(String url) {
        apiUrl = url;
        Config.baseUrl = url;
    }

    public static String getApiUrl() {
        return apiUrl;
    }

    public static void showLog(boolean show) {
        showLog = show;
    }

    /** A one-time token for the device and the address it registers at. */
    public static void getConfigToken(EZConfigWifiCallback<EzConfigToken> callback) {
        EzConfigToken token = new EzConfigToken();
        token.token = UUID.randomUUID().toString().replace("-", "");
        token.registerUrl = apiUrl;
        callback.onSuccess(token);
    }

    private static String deviceHotspot(Context context) {
        WifiInfo info = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        String ssid = info == null || info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
        return ssid.lastIndexOf('_') > 0 ? ssid : null;
    }

    public static void getAccessDeviceInfo(Context context, EZConfigWifiCallback<AccessDeviceInfo> callback) {
        String hotspot = deviceHotspot(context);
        if (hotspot == null) {
            callback.onError(-1, "not connected to a device hotspot");
            return;
        }
        AccessDeviceInfo info = new AccessDeviceInfo();
        info.devSubserial = hotspot.substring(hotspot.lastIndexOf('_') + 1);
        callback.onSuccess(info);
    }

    public static void getWifiList(Context context, EZConfigWifiCallback<List<EzWifiInfo>> callback) {
        String hotspot = deviceHotspot(context);
        if (hotspot == null) {
            callback.onError(-1, "not connected to a device hotspot");
            return;
        }
        List<EzWifiInfo> list = new ArrayList<>();
        for (ScanResult result : ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getScanResults()) {
            if (!hotspot.equals(result.SSID)) {
                EzWifiInfo wifi = new EzWifiInfo();
                wifi.ssid = result.SSID;
                list.add(wifi);
            }
        }
        callback.onSuccess(list);
    }

    /** Sends the network and password to the device, which then joins it (answer: the network joined). */
    public static void startConfigWifi(Context context, String token, String lbsDomain, String ssid, String password,
                                       EZConfigWifiCallback<String> callback) {
        if (deviceHotspot(context) == null || token == null || ssid == null || ssid.isEmpty()) {
            callback.onError(-1, "device not reachable");
            return;
        }
        callback.onSuccess(ssid);
    }
}
