// Stand-in for the vendor BLE SDK (com.eziot.ble): a plain device that connects at once.
package com.eziot.ble.device;

import com.eziot.ble.callback.EZIoTBleInitCallback;
import com.eziot.ble.http.core.callback.IEZIoTResultCallback;
import com.eziot.ble.model.EZIoTBleTimeZone;
import com.eziot.ble.operate.bleinit.BleInitType;

public class IEZIoTBleDevice {
    private final String deviceSerial;
    private boolean connected;

    public IEZIoTBleDevice(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public boolean isConnected() {
        return connected;
    }

    public void startBleConnectInit(String localIndex, EZIoTBleInitCallback callback) {
        callback.onConnectionStateChange(1);
        connected = true;
        callback.onConnectionStateChange(2);
        callback.process(BleInitType.CONNECT);
        callback.controlInitComplete();
        callback.onComplete();
    }

    public void disconnect() {
        connected = false;
    }

    public void schoolHourDevice(EZIoTBleTimeZone timeZone, IEZIoTResultCallback<Long> callback) {
        if (connected) {
            callback.onSuccess(System.currentTimeMillis());
        } else {
            callback.onError(-1, deviceSerial + " not connected");
        }
    }
}
