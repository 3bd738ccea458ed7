// Stand-in for the vendor BLE SDK (com.eziot.ble): a plain device that connects at once.
package com.eziot.ble.model;

public class EZIoTBleTimeZone {
    private String tzValue;

    public void setTzValue(String tzValue) {
        this.tzValue = tzValue;
    }

    public String getTzValue() {
        return tzValue;
    }
}
