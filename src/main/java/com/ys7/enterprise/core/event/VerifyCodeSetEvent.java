package com.ys7.enterprise.core.event;

/** A verify code was entered for the device with this serial. */
public class VerifyCodeSetEvent {
    public String deviceSerial;

    public VerifyCodeSetEvent(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
