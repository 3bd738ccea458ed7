/*
 * Carries a company id and an app id, authorisation type and status ints, and two id lists of
 * organisations and users.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

import java.util.List;

public class UpdateAppauthScopeRequest extends BaseRequest {
    private long companyId;
    private long appId;
    private int authorizationType;
    private int authStatus;
    /**
     * The id lists are kept as passed, not copied, so a list the caller changes before sending
     * changes the body; a null list is omitted.
     */
    private List<Long> orgIds;
    private List<Long> userIds;

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setAuthorizationType(int authorizationType) {
        this.authorizationType = authorizationType;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }
}
