/*
 * A read-only device triple that can cross an Intent as JSON through JsonParcelable's creator.
 */
package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.JsonParcelable;

public class DeviceSimple extends JsonParcelable {
    private String deviceSerial;
    private String deviceVerifyCode;
    private String deviceType;

    public DeviceSimple(String deviceSerial, String deviceVerifyCode, String deviceType) {
        this.deviceSerial = deviceSerial;
        this.deviceVerifyCode = deviceVerifyCode;
        this.deviceType = deviceType;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceVerifyCode() {
        return deviceVerifyCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling; without it, reading a
     * DeviceSimple from a Parcel fails.
     */
    public static final Creator<DeviceSimple> CREATOR = creator(DeviceSimple.class);
}
