// Stand-in for the vendor video SDK (com.videogo.openapi.bean): a device as the SDK reports it.
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.List;

public class EZDeviceInfo {
    private final String deviceSerial;
    private final String deviceName;
    private final List<EZCameraInfo> cameraInfoList;

    public EZDeviceInfo(String deviceSerial, String deviceName, List<EZCameraInfo> cameraInfoList) {
        this.deviceSerial = deviceSerial;
        this.deviceName = deviceName;
        this.cameraInfoList = cameraInfoList;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    public EZConstants.EZTalkbackCapability isSupportTalk() {
        return EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex;
    }

    public boolean isSupportPTZ() {
        return true;
    }
}
