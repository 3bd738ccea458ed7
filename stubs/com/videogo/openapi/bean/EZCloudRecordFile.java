// Stand-in for the vendor video SDK's cloud recording bean (com.videogo.openapi.bean.EZCloudRecordFile, not served).
package com.videogo.openapi.bean;

import java.io.Serializable;
import java.util.Calendar;

public class EZCloudRecordFile implements Serializable {
    private String fileId;
    private Calendar startTime;
    private Calendar stopTime;

    public EZCloudRecordFile(String fileId, Calendar startTime, Calendar stopTime) {
        this.fileId = fileId;
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    public String getFileId() {
        return fileId;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }
}
