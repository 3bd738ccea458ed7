/*
 * An int state plus an SMS code; state goes out as 0 if unset, and the code is omitted while null.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class TerminalSwitchRequest extends BaseRequest {
    private int state;
    private String smsCode;

    public void setState(int state) {
        this.state = state;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
