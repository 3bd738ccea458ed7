// Stand-in for the vendor video SDK (com.videogo.openapi.EzvizAPI): server addresses and the public request parameters.
package com.videogo.openapi;

import java.util.HashMap;
import java.util.Map;

public class EzvizAPI {
    private static final EzvizAPI INSTANCE = new EzvizAPI();
    private String apiUrl;
    private String webUrl;

    public static EzvizAPI getInstance() {
        return INSTANCE;
    }

    public void setServerUrl(String apiUrl, String webUrl) {
        this.apiUrl = apiUrl;
        this.webUrl = webUrl;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    /** A fresh map of the parameters every open-platform request carries; the caller may add to it. */
    public Map<String, String> getHTTPPublicParam() {
        Map<String, String> params = new HashMap<String, String>();
        EZOpenSDK sdk = EZOpenSDK.getInstance();
        params.put("accessToken", sdk.getAccessToken() == null ? "" : sdk.getAccessToken());
        params.put("appKey", sdk.getAppKey() == null ? "" : sdk.getAppKey());
        return params;
    }
}
