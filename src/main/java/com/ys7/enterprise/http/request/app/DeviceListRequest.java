/*
 * Paged device list query filtered by channel name, organisation and status; pageNo and pageSize
 * go out as 0 unless set.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class DeviceListRequest extends BaseRequest {
    private int pageNo;
    private int pageSize;
    private String channelName;
    private long orgId;
    /**
     * Boxed, unlike serviceStatus: left null it is omitted from the JSON, while serviceStatus
     * always goes out, as 0 if unset.
     */
    private Integer status;
    private int serviceStatus;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
