/*
 * Implements DeviceController over Bluetooth through EZIoTDeviceControl.INSTANCE. Each call packs
 * the identifiers into an EZIoTDeviceFeatureInfo, with featureId stored as identifier, and calls
 * the matching SDK method. The SDK outcome is then adapted into a DataWrapper for the shared
 * Callback. On failure, meta carries the SDK error code and message. On success, getFeature
 * carries the read value in data, while putFeature and setAction return an empty wrapper.
 * Connection state comes from the device interface's BLE check.
 */
package com.videogo.ysmp.core.control;

import com.eziot.control.EZIoTDeviceControl;
import com.eziot.control.callback.IControlResultCallback;
import com.eziot.control.callback.IEZIoTControlResultCallback;
import com.eziot.control.model.EZIoTDeviceFeatureInfo;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.model.DataWrapper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class BleDeviceController implements DeviceController {
    @Override
    public void getFeature(
        String deviceSerial,
        String resourceId,
        String localIndex,
        String domain,
        String featureId,
        Callback<DataWrapper<Object>> callback
    ) {
        EZIoTDeviceFeatureInfo featureInfo = new EZIoTDeviceFeatureInfo();
        featureInfo.domain = domain;
        featureInfo.resourceId = resourceId;
        featureInfo.localIndex = localIndex;
        featureInfo.identifier = featureId;

        // The SDK reads a list of features; only one is requested here, so the answer is expected
        // at index 0.
        List<EZIoTDeviceFeatureInfo> featureInfoList = new ArrayList<>();
        featureInfoList.add(featureInfo);

        EZIoTDeviceControl.INSTANCE.getPropertyFeatureValues(
            deviceSerial,
            featureInfoList,
            new IEZIoTControlResultCallback<List<EZIoTDeviceFeatureInfo>>() {
                // Error case: data stays unset and meta holds the SDK code, for example code 5
                // with its message.
                public void onError(int errorCode, @Nullable String msg) {
                    DataWrapper<Object> dataWrapper = new DataWrapper<>();
                    dataWrapper.meta = new DataWrapper.Meta();
                    dataWrapper.meta.message = msg;
                    dataWrapper.meta.code = errorCode;

                    callback.onFail(dataWrapper);
                }

                @Override
                public void onSuccess(List<EZIoTDeviceFeatureInfo> obj) {
                    DataWrapper<Object> dataWrapper = new DataWrapper<>();
                    // Only the raw value is passed up; meta stays null on success.
                    dataWrapper.data = obj.get(0).value;

                    callback.onSuccess(dataWrapper);
                }
            }
        );
    }

    @Override
    public boolean isConnected(String deviceSerial) {
        // Reports the BLE link only; a Wi-Fi connected device still counts as not connected here.
        return YsmpConfig.getInstance().getDeviceInterface().isBleConnected(deviceSerial);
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
        EZIoTDeviceFeatureInfo featureInfo = new EZIoTDeviceFeatureInfo();
        featureInfo.domain = domain;
        featureInfo.resourceId = resourceId;
        featureInfo.localIndex = localIndex;
        featureInfo.identifier = featureId;
        // Unlike getFeature, the value is set because this is a write.
        featureInfo.value = data;

        EZIoTDeviceControl.INSTANCE.setPropertyFeatureValue(deviceSerial, featureInfo, new IControlResultCallback() {
            public void onError(int errorCode, @Nullable String msg) {
                DataWrapper dataWrapper = new DataWrapper();
                dataWrapper.meta = new DataWrapper.Meta();
                dataWrapper.meta.message = msg;
                dataWrapper.meta.code = errorCode;

                callback.onFail(dataWrapper);
            }

            public void onSuccess() {
                // Success has neither data nor meta; callers learn only that the write was
                // accepted.
                DataWrapper dataWrapper = new DataWrapper();

                callback.onSuccess(dataWrapper);
            }
        });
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
        EZIoTDeviceFeatureInfo featureInfo = new EZIoTDeviceFeatureInfo();
        featureInfo.domain = domain;
        featureInfo.resourceId = resourceId;
        featureInfo.localIndex = localIndex;
        featureInfo.identifier = featureId;
        featureInfo.value = data;

        // Same packing as putFeature, but sent as an action feature instead of a property write.
        EZIoTDeviceControl.INSTANCE.setActionFeatureValue(deviceSerial, featureInfo, new IControlResultCallback() {
            public void onError(int errorCode, @Nullable String msg) {
                DataWrapper dataWrapper = new DataWrapper();
                dataWrapper.meta = new DataWrapper.Meta();
                dataWrapper.meta.message = msg;
                dataWrapper.meta.code = errorCode;

                callback.onFail(dataWrapper);
            }

            public void onSuccess() {
                DataWrapper dataWrapper = new DataWrapper();

                callback.onSuccess(dataWrapper);
            }
        });
    }
}
