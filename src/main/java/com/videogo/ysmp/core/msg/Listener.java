package com.videogo.ysmp.core.msg;

/**
 * A mini-program's subscription to message types of one device.
 */
public class Listener {
    public String id;
    public String deviceSerial;
    public String[] types;

    public Listener(String id, String deviceSerial, String[] types) {
        this.id = id;
        this.deviceSerial = deviceSerial;
        this.types = types;
    }
}
