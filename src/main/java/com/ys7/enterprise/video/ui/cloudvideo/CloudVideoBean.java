package com.ys7.enterprise.video.ui.cloudvideo;

import com.videogo.openapi.bean.EZCloudRecordFile;

import java.io.Serializable;

/** One cloud recording of a camera, as the lists show it. */
public class CloudVideoBean implements Serializable {
    /** 2 = event recording. */
    public int videoType;
    public EZCloudRecordFile cloudRecordFile;
    public String validateCode;
    public int position;
}
