package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.JsonParcelable;

/** A login of the account elsewhere (multi-login push). */
public class LoginRecord extends JsonParcelable {
    private String token;

    public String getToken() {
        return token;
    }

    public static final Creator<LoginRecord> CREATOR = creator(LoginRecord.class);
}
