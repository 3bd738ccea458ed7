/*
 * Invite code query by company, organisation and member type; all three are primitives, so any
 * left unset go out as 0.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class GetInviteCodeRequest extends BaseRequest {
    private long companyId;
    private long orgId;
    private int memberType;

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
