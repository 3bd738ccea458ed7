/*
 * A public serial field, assigned directly since there is no setter.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class DeviceSerialRequest extends BaseRequest {
    public String deviceSerial;
}
