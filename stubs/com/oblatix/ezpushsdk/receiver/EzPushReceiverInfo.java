// Stand-in for the maker's push SDK (com.oblatix.ezpushsdk): one received message.
package com.oblatix.ezpushsdk.receiver;

public class EzPushReceiverInfo {
    private String id;
    private String alert;
    private String username;
    private String pushTime;
    private String ext;

    public String getId() { return id; }
    public String getAlert() { return alert; }
    public String getUsername() { return username; }
    public String getPushTime() { return pushTime; }
    public String getExt() { return ext; }
}
