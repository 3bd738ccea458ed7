// Stand-in for the vendor video SDK (com.videogo.openapi.bean): a recording kept in cloud storage.
package com.videogo.openapi.bean;

import java.util.Calendar;

public class EZCloudRecordFile {
    private String fileId;
    private Calendar startTime;
    private Calendar stopTime;

    public String getFileId() { return fileId; }
    public void setFileId(String fileId) { this.fileId = fileId; }
    public Calendar getStartTime() { return startTime; }
    public void setStartTime(Calendar startTime) { this.startTime = startTime; }
    public Calendar getStopTime() { return stopTime; }
    public void setStopTime(Calendar stopTime) { this.stopTime = stopTime; }
}
