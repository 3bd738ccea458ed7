/*
 * One camera named by device serial and channel number, used as an element of
 * ActivateCameraRequest's list.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class DeviceReq extends BaseRequest {
    private String deviceSerial;
    private int channelNo;

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }
}
