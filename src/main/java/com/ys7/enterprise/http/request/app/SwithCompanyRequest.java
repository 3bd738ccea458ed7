/*
 * Two long ids, companyId and id, each sent as 0 when its setter was never called.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class SwithCompanyRequest extends BaseRequest {
    private long companyId;
    private long id;

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setId(long id) {
        this.id = id;
    }
}
