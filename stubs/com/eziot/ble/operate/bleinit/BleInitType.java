// Stand-in for the vendor BLE SDK (com.eziot.ble): a plain device that connects at once.
package com.eziot.ble.operate.bleinit;

public enum BleInitType {
    CONNECT
}
