package com.ys7.enterprise.core.event;

/** The device with this serial was renamed. */
public class ModifyDeviceNameEvent {
    public String deviceSerial;
    public String deviceName;

    public ModifyDeviceNameEvent(String deviceSerial, String deviceName) {
        this.deviceSerial = deviceSerial;
        this.deviceName = deviceName;
    }
}
