/*
 * Paged invite list filtered by an apply status string; pageNo and pageSize go out as 0 when
 * unset, and the status is omitted while null.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class InviteListRequest extends BaseRequest {
    private int pageNo;
    private int pageSize;
    private String applyStatus;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }
}
