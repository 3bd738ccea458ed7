/*
 * Implements DeviceController over the network. Feature reads, writes and actions are passed
 * unchanged to FeatureApi along with the caller's callback, so any DataWrapper built for the
 * callback comes from there. Connection state comes from the device interface's Wi-Fi check.
 */
package com.videogo.ysmp.core.control;

import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.api.FeatureApi;
import com.videogo.ysmp.data.http.model.DataWrapper;

public class DefaultDeviceController implements DeviceController {
    @Override
    public void getFeature(
        String deviceSerial,
        String resourceId,
        String localIndex,
        String domain,
        String featureId,
        Callback<DataWrapper<Object>> callback
    ) {
        FeatureApi.getFeature(
            deviceSerial,
            resourceId,
            localIndex,
            domain,
            featureId,
            callback
        );
    }

    @Override
    public boolean isConnected(String deviceSerial) {
        // Checks Wi-Fi reachability only, in contrast to the BLE controller's Bluetooth check.
        return YsmpConfig.getInstance().getDeviceInterface().isWifiConnected(deviceSerial);
    }

    @Override
    public void putFeature(
        String deviceSerial,
        String resourceId,
        String localIndex,
        String domain,
        String featureId,
        Object data,
        Callback<DataWrapper> callback
    ) {
        FeatureApi.putFeature(
            deviceSerial,
            resourceId,
            localIndex,
            domain,
            featureId,
            data,
            callback
        );
    }

    @Override
    public void setAction(
        String deviceSerial,
        String resourceId,
        String localIndex,
        String domain,
        String featureId,
        Object data,
        Callback<DataWrapper> callback
    ) {
        FeatureApi.setAction(
            deviceSerial,
            resourceId,
            localIndex,
            domain,
            featureId,
            data,
            callback
        );
    }
}
