/*
 * A single int, isFree, set by its setter and sent as 0 unless changed.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class SetUserPushStatusRequest extends BaseRequest {
    private int isFree;

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }
}
