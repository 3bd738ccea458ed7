// Stand-in for the maker's push SDK (com.oblatix.ezpushsdk): the options the app gives it.
package com.oblatix.ezpushsdk.core;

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
