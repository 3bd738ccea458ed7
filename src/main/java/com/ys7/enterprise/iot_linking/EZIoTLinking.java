/*
 * Entry point for device network setup. startWithListener saves the listener and the current
 * Config.baseUrl, points EZWiFiConfigManager at a fixed API host, attaches the application and
 * opens IoTDeviceInitActivity. restoreApiUrl puts the saved URL back, and the activity stack
 * manager calls it once its last tracked activity is destroyed.
 */
package com.ys7.enterprise.iot_linking;

import android.app.Application;
import android.content.Context;

import com.oblatix.sdk.configwifi.Config;
import com.oblatix.sdk.configwifi.EZWiFiConfigManager;
import com.ys7.enterprise.iot_linking.data.network.dto.DeviceSerialInfo;
import com.ys7.enterprise.iot_linking.ui.IoTDeviceInitActivity;
import com.ys7.enterprise.tools.LibToolsSDK;

/**
 * 设备配网
 */
public class EZIoTLinking {
    public static Application application;
    private static IoTLinkActivityStackManager activityStackManager;

    /**
     * Null when started through start(Context), so callers of getListener must check for null.
     */
    private static IoTConfigWifiListener listener;

    private static String savedBaseUrl = "";

    public static void startWithListener(Context context, IoTConfigWifiListener listener) {
        EZIoTLinking.listener = listener;
        savedBaseUrl = Config.baseUrl;
        EZWiFiConfigManager.setApiUrl("https://openapicn.eziot.com");
        EZWiFiConfigManager.showLog(LibToolsSDK.getInstance().isDebug());
        // Any other context, such as an Activity, is replaced by its application context, so the
        // stored Application is not tied to one screen.
        if(context instanceof Application){
            EZIoTLinking.attachApplication((Application) context);
        } else {
            EZIoTLinking.attachApplication((Application) context.getApplicationContext());
        }
        IoTDeviceInitActivity.Companion.start(context);
    }

    public static IoTConfigWifiListener getListener() {
        return listener;
    }

    public static void restoreApiUrl(){
        //回来时还原baseUrl
        EZWiFiConfigManager.setApiUrl(savedBaseUrl);
    }

    public static void start(Context context) {
        startWithListener(context, null);
    }

    public static void attachApplication(Application application) {
        EZIoTLinking.application = application;
        activityStackManager = IoTLinkActivityStackManager.register(application);
    }


    /**
     * Works only after attachApplication has run, since activityStackManager is set nowhere else.
     */
    public static void finishAll(){
        activityStackManager.finishAll();
    }

    public interface IoTConfigWifiListener{
        void onDeviceInfo(DeviceSerialInfo deviceSerialInfo);
    }
}
