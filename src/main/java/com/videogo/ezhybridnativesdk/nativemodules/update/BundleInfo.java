package com.videogo.ezhybridnativesdk.nativemodules.update;

/**
 * A bundle's bundle.json, plus where it was loaded from (0 none, 1 bundle dir, 2 test dir), its
 * status (1 verified, 0 pending) and its failed loads.
 */
public class BundleInfo {
    public String name;
    public String fileName;
    public String fileMD5;
    public String version;
    public int from;
    public int status;
    public int errCount;
}
