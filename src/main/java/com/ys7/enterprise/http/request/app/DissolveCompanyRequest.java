/*
 * Names the company by id plus a free-text quit reason; the id defaults to 0.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class DissolveCompanyRequest extends BaseRequest {
    private long companyId;
    private String quitReason;

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setQuitReason(String quitReason) {
        this.quitReason = quitReason;
    }
}
