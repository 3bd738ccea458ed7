package com.oblatix.ezpushsdk.core;

/** The options the app gives EzPushCore: where the push server is, who is signed in, and logging. */
public interface IPushOptions {
    String getConfigPath();
    String getPhoneId();
    String getServerAddress();
    int getServerPort();
    String getSession();
    String getUserId();
    String getAppType();
    boolean isEnableLog();
}
