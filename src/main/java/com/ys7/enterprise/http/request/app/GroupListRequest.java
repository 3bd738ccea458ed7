/*
 * Paged group query with public fields; status is boxed, so a null status is dropped from the
 * JSON.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class GroupListRequest extends BaseRequest {
    public String groupSerial;
    public int pageSize;
    public int pageNo;
    public String deviceSerialOrName;
    public Integer status;
}
