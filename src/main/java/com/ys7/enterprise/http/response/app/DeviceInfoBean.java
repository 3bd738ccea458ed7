/*
 * Serializable summary of a device: serial, name, model, service status and isNvr.
 */
package com.ys7.enterprise.http.response.app;

import java.io.Serializable;

public class DeviceInfoBean implements Serializable {
    public String deviceSerial;
    public String deviceName;
    public String model;
    public int serviceStatus;
    public int isNvr;
}
