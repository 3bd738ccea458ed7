/*
 * Carries the refresh token, which can be set through the public field or its setter alike.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class RefreshTokenRequest extends BaseRequest {
    public String refreshToken;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
