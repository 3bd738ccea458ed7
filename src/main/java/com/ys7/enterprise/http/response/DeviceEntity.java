/*
 * Device serial, verify code and type as public strings, all set by the one constructor.
 */
package com.ys7.enterprise.http.response;

public class DeviceEntity {
    public String deviceSerial;
    public String deviceVerifyCode;
    public String deviceType;

    public DeviceEntity(String deviceSerial, String deviceVerifyCode, String deviceType) {
        this.deviceSerial = deviceSerial;
        this.deviceVerifyCode = deviceVerifyCode;
        this.deviceType = deviceType;
    }
}
