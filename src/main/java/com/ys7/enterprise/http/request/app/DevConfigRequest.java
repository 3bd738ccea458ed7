/*
 * Carries a key, a value and an access token, all strings, each omitted from the JSON while it is
 * null.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class DevConfigRequest extends BaseRequest {
    private String accessToken;
    private String key;
    private String value;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
