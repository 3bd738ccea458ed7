// Stand-in for the vendor video SDK (com.videogo.openapi.bean): one stream quality a camera offers.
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
