// Stand-in for the vendor video SDK (com.videogo.openapi.bean): a channel of a device with its stream qualities.
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.List;

public class EZCameraInfo {
    private final String deviceSerial;
    private final int cameraNo;
    private int videoLevel;
    private final List<EZVideoQualityInfo> videoQualityInfos;

    public EZCameraInfo(String deviceSerial, int cameraNo, int videoLevel, List<EZVideoQualityInfo> videoQualityInfos) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.videoLevel = videoLevel;
        this.videoQualityInfos = videoQualityInfos;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public EZConstants.EZVideoLevel getVideoLevel() {
        return EZConstants.EZVideoLevel.valueOf(videoLevel);
    }

    public void setVideoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    public List<EZVideoQualityInfo> getVideoQualityInfos() {
        return videoQualityInfos;
    }
}
