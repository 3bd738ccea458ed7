package com.videogo.ezhybridnativesdk.nativemodules.update;

/**
 * A mini-program bundle id and the version asked for.
 */
public class BidVersion {
    public String bid;
    public String version;

    public BidVersion(String bid, String version) {
        this.bid = bid;
        this.version = version;
    }
}
