// Stand-in for the vendor video SDK's quality bean (com.videogo.openapi.bean.EZVideoQualityInfo, not served).
package com.videogo.openapi.bean;

public class EZVideoQualityInfo {
    private final int videoLevel;
    private final String videoQualityName;

    public EZVideoQualityInfo(int videoLevel, String videoQualityName) {
        this.videoLevel = videoLevel;
        this.videoQualityName = videoQualityName;
    }

    public int getVideoLevel() {
        return videoLevel;
    }

    public String getVideoQualityName() {
        return videoQualityName;
    }
}
