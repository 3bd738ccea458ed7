/*
 * Names a company and an app by long ids; an id never set goes out as 0, not omitted.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class AppauthScopeRequest extends BaseRequest {
    private long companyId;
    private long appId;

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }
}
