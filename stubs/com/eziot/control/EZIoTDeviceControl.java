// Stand-in for the vendor device-control SDK (com.eziot.control): feature values kept in memory per device.
package com.eziot.control;

import com.eziot.control.callback.IControlResultCallback;
import com.eziot.control.callback.IEZIoTControlResultCallback;
import com.eziot.control.model.EZIoTDeviceFeatureInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EZIoTDeviceControl {
    public static final EZIoTDeviceControl INSTANCE = new EZIoTDeviceControl();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private static String key(String serial, EZIoTDeviceFeatureInfo info) {
        return serial + "/" + info.resourceId + "/" + info.localIndex + "/" + info.domain + "/" + info.identifier;
    }

    public void getPropertyFeatureValues(String serial, List<EZIoTDeviceFeatureInfo> infos,
                                         IEZIoTControlResultCallback<List<EZIoTDeviceFeatureInfo>> callback) {
        for (EZIoTDeviceFeatureInfo info : infos) {
            info.value = values.get(key(serial, info));
        }
        callback.onSuccess(infos);
    }

    public void setPropertyFeatureValue(String serial, EZIoTDeviceFeatureInfo info, IControlResultCallback callback) {
        if (info.value == null) {
            callback.onError(-1, "no value");
            return;
        }
        values.put(key(serial, info), info.value);
        callback.onSuccess();
    }

    public void setActionFeatureValue(String serial, EZIoTDeviceFeatureInfo info, IControlResultCallback callback) {
        callback.onSuccess();
    }
}
