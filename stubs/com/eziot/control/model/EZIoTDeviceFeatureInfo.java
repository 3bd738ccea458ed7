// Stand-in for the vendor device-control SDK (com.eziot.control): feature values kept in memory per device.
package com.eziot.control.model;

public class EZIoTDeviceFeatureInfo {
    public String domain;
    public String resourceId;
    public String localIndex;
    public String identifier;
    public Object value;
}
