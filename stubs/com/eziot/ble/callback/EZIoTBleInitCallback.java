// Stand-in for the vendor BLE SDK (com.eziot.ble): a plain device that connects at once.
package com.eziot.ble.callback;

import com.eziot.ble.operate.bleinit.BleInitType;

public interface EZIoTBleInitCallback {
    void process(BleInitType type);

    void onError(BleInitType type, int code, String msg);

    void controlInitComplete();

    void controlInitFail(BleInitType type, int code, String msg);

    void onConnectionStateChange(int status);

    void onComplete();
}
