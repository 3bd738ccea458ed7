// Stand-in for the vendor video SDK's local settings (com.videogo.util.LocalInfo, not served).
package com.videogo.util;

import android.content.Context;

public class LocalInfo {
    private static LocalInfo instance;
    private String appKey;
    private String servAddr;

    public static void init(Context context, String appKey) {
        instance = new LocalInfo();
        instance.appKey = appKey;
    }

    public static LocalInfo getInstance() {
        return instance;
    }

    public void setServAddr(String servAddr) {
        this.servAddr = servAddr;
    }

    public String getServAddr() {
        return servAddr;
    }
}
