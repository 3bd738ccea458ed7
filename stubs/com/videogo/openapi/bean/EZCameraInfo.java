// Stand-in for the vendor video SDK's camera bean (com.videogo.openapi.bean.EZCameraInfo, not served).
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.List;

public class EZCameraInfo {
    private int videoLevel;
    private List<EZVideoQualityInfo> videoQualityInfos;

    public EZCameraInfo(int videoLevel, List<EZVideoQualityInfo> videoQualityInfos) {
        this.videoLevel = videoLevel;
        this.videoQualityInfos = videoQualityInfos;
    }

    public EZConstants.EZVideoLevel getVideoLevel() {
        return EZConstants.EZVideoLevel.of(videoLevel);
    }

    public void setVideoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    public List<EZVideoQualityInfo> getVideoQualityInfos() {
        return videoQualityInfos;
    }
}
