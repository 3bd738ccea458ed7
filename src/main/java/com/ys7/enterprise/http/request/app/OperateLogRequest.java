/*
 * Page number and size as public ints, 0 until assigned.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class OperateLogRequest extends BaseRequest {
    public int pageSize;
    public int pageNo;
}
