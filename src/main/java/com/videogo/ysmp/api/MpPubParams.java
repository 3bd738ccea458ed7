/*
 * Getters the host app implements so the SDK can read its connection settings, session, client and
 * user identity. In these files the host, client type, client version and language go to the
 * "Common" bridge module, and the host is also the prefix of token requests.
 */
package com.videogo.ysmp.api;

import com.facebook.react.bridge.WritableNativeMap;

import javax.net.ssl.SSLSocketFactory;

/**
 * Public parameters the host app hands to the mini-program SDK (host, session, client identity).
 */
public interface MpPubParams {
    String getAppId();

    String getClientType();

    String getClientVersion();

    String getEibProductLine();

    WritableNativeMap getExtraPubPrams();

    String getFilePath();

    String getHardCode();

    String getHost();

    String getLanguage();

    String getNetType();

    String getOpenApiHost();

    String getProductLine();

    String getRegion();

    SSLSocketFactory getSSLSocketFactory();

    String getSessionId();

    String getUserEmail();

    String getUserId();

    String getUserPhone();

    boolean isCacheIp();

    boolean isPad();
}
