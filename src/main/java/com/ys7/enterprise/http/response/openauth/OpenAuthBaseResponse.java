package com.ys7.enterprise.http.response.openauth;

/** The answer of the open-auth service: retcode "0" is success. */
public class OpenAuthBaseResponse {
    public String retcode;
    public String msg;

    public boolean succeed() {
        return "0".equals(retcode);
    }
}
