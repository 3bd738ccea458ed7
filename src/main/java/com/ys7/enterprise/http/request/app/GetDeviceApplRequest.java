/*
 * Device serial with its verify code; the two fields are declared apart but are written by setters
 * and serialised together.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class GetDeviceApplRequest extends BaseRequest {
    private String deviceSerial;

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    private String deviceVerifyCode;

    public void setDeviceVerifyCode(String deviceVerifyCode) {
        this.deviceVerifyCode = deviceVerifyCode;
    }
}
