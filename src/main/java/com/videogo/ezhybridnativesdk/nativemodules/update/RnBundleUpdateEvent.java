/*
 * Plain data holder whose constructor copies its four arguments unchanged. Gson, which Utils.dclog
 * uses, writes the field names as JSON keys, so renaming a field changes the logged text.
 */
package com.videogo.ezhybridnativesdk.nativemodules.update;

/**
 * Statistics event of a finished bundle update.
 */
public class RnBundleUpdateEvent {
    public String bid;
    public String version;
    public long spendTime;
    public long downloadTime;

    public RnBundleUpdateEvent(String bid, String version, long spendTimeMillis, long downloadTimeMillis) {
        this.bid = bid;
        this.version = version;
        this.spendTime = spendTimeMillis;
        this.downloadTime = downloadTimeMillis;
    }
}
