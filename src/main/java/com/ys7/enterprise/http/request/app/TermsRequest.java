/*
 * One int, isAgree, written by its setter; Gson sends 0 when it was never set.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class TermsRequest extends BaseRequest {
    private int isAgree;

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }
}
