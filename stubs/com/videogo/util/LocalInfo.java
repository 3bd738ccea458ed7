// Stand-in for the vendor video SDK (com.videogo.util): the SDK's local settings (app key, server address).
package com.videogo.util;

import android.app.Application;

public class LocalInfo {
    private static LocalInfo instance;
    private final Application application;
    private final String appKey;
    private String servAddr;

    private LocalInfo(Application application, String appKey) {
        this.application = application;
        this.appKey = appKey;
    }

    public static void init(Application application, String appKey) {
        instance = new LocalInfo(application, appKey);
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

    public String getAppKey() {
        return appKey;
    }
}
