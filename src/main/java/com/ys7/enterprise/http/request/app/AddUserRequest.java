/*
 * Carries an invite code and the client version; both stay null until set, and Gson leaves null
 * fields out.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class AddUserRequest extends BaseRequest {
    private String inviteCode;
    private String clientVersion;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }
}
