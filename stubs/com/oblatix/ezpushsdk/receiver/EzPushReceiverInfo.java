// Stand-in for the vendor push SDK (com.oblatix.ezpushsdk.receiver): one pushed message.
package com.oblatix.ezpushsdk.receiver;

public class EzPushReceiverInfo {
    private final String id;
    private final String alert;
    private final String username;
    private final String pushTime;
    private final String ext;

    public EzPushReceiverInfo(String id, String alert, String username, String pushTime, String ext) {
        this.id = id;
        this.alert = alert;
        this.username = username;
        this.pushTime = pushTime;
        this.ext = ext;
    }

    public String getId() { return id; }
    public String getAlert() { return alert; }
    public String getUsername() { return username; }
    public String getPushTime() { return pushTime; }
    /** The pass-through payload (JSON) the app dispatches. */
    public String getExt() { return ext; }
}
