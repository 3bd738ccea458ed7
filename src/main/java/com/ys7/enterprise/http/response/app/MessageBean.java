/*
 * An alarm message as parsed from JSON. It is read-only except for isRead, the single field with a
 * setter, so marking a message read edits the bean in place.
 */
package com.ys7.enterprise.http.response.app;

import java.io.Serializable;

/** An alarm message; isRead is "1" once read. */
public class MessageBean implements Serializable {
    private long id;
    private long companyId;
    private String alarmType;
    private long alarmTime;
    private String deviceSerial;
    private int channelNo;
    private String deviceName;
    private String picUrl;
    /**
     * A string, not a boolean, so checks must compare text; setIsRead is the one mutator and
     * changes only this object.
     */
    private String isRead;

    public long getId() {
        return id;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
