package com.ys7.enterprise.http.response.app;

import java.io.Serializable;
import java.util.Date;

/** A camera (channel) of a device: status 1 online / 0 offline; ipcValidateCode is AES-encrypted with the secret key. */
public class DeviceBean implements Serializable {
    public long id;
    public String deviceSerial;
    public int channelNo;
    public String channelName;
    public int status;
    public int serviceStatus;
    public int isTrust;
    public int isNvr;
    public int isEncrypt;
    public String ipcValidateCode;
    public boolean decrypt;
    public boolean coverCaptured;
    public String coverUrl;
    public int cloudStatus;
    public int defence;
    public long expireTime;
    public Date onOfflineDateTime;
}
