package com.ys7.enterprise.core.event;

/** The device with this serial was deleted. */
public class DeleteDeviceEvent {
    public String deviceSerial;
}
