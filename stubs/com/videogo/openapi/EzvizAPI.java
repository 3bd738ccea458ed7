// Stand-in for the vendor video SDK's API holder (com.videogo.openapi.EzvizAPI, not served): the server
// addresses and the public parameters sent with each request.
package com.videogo.openapi;

import java.util.HashMap;
import java.util.Map;

public class EzvizAPI {
    private static final EzvizAPI instance = new EzvizAPI();
    private String serverUrl;
    private String webUrl;

    public static EzvizAPI getInstance() {
        return instance;
    }

    public void setServerUrl(String serverUrl, String webUrl) {
        this.serverUrl = serverUrl;
        this.webUrl = webUrl;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public Map<String, String> getHTTPPublicParam() {
        Map<String, String> params = new HashMap<>();
        EZOpenSDK sdk = EZOpenSDK.getInstance();
        params.put("accessToken", sdk == null || sdk.accessToken == null ? "" : sdk.accessToken);
        return params;
    }
}
