// Stand-in for the vendor video SDK's device bean (com.videogo.openapi.bean.EZDeviceInfo, not served).
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.List;

public class EZDeviceInfo {
    private final String deviceName;
    private final boolean talk;
    private final boolean ptz;
    private final List<EZCameraInfo> cameraInfoList;

    public EZDeviceInfo(String deviceName, boolean talk, boolean ptz, List<EZCameraInfo> cameraInfoList) {
        this.deviceName = deviceName;
        this.talk = talk;
        this.ptz = ptz;
        this.cameraInfoList = cameraInfoList;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Maps only to full duplex or none; the real bean can also report half duplex.
     */
    public EZConstants.EZTalkbackCapability isSupportTalk() {
        return talk ? EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex : EZConstants.EZTalkbackCapability.EZTalkbackNoSupport;
    }

    public boolean isSupportPTZ() {
        return ptz;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }
}
