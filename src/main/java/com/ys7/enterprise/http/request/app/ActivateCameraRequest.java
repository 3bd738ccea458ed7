/*
 * Carries the cameras to activate, each a DeviceReq of serial and channel number, set by
 * setCameraList.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

import java.util.List;

public class ActivateCameraRequest extends BaseRequest {
    private List<DeviceReq> cameraList;

    public void setCameraList(List<DeviceReq> cameraList) {
        this.cameraList = cameraList;
    }
}
