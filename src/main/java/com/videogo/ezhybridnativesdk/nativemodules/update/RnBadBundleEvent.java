package com.videogo.ezhybridnativesdk.nativemodules.update;

/**
 * Statistics event of one bundle step (code 10002 download, 10003 hash, 10004 unzip, 10005 rename,
 * 10009 merge, 10010 local check); error empty = the step passed.
 */
public class RnBadBundleEvent {
    public String bid;
    public String version;
    public int code;
    public String error;

    public RnBadBundleEvent(String bid, String version, int code) {
        this(bid, version, code, null);
    }

    public RnBadBundleEvent(String bid, String version, int code, String error) {
        this.bid = bid;
        this.version = version;
        this.code = code;
        this.error = error;
    }
}
