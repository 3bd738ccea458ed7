// Stand-in for the vendor BLE SDK (com.eziot.ble): a plain device that connects at once.
package com.eziot.ble;

import android.content.Context;

import com.eziot.ble.device.IEZIoTBleDevice;

import java.util.HashMap;
import java.util.Map;

public class EZIoTBleManager {
    public static final EZIoTBleManager INSTANCE = new EZIoTBleManager();
    private final Map<String, IEZIoTBleDevice> devices = new HashMap<>();

    public synchronized IEZIoTBleDevice getBleDevice(Context context, String deviceSerial) {
        if (deviceSerial == null) {
            return null;
        }
        IEZIoTBleDevice device = devices.get(deviceSerial);
        if (device == null) {
            device = new IEZIoTBleDevice(deviceSerial);
            devices.put(deviceSerial, device);
        }
        return device;
    }
}
