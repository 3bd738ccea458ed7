/*
 * Paged organisation query by name; the name is omitted while null, and the page ints are always
 * sent.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class OrganizationRequest extends BaseRequest {
    private String name;
    private int pageNo;
    private int pageSize;

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
