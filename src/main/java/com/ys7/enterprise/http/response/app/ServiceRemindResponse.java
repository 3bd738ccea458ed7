package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.BaseResponse;

public class ServiceRemindResponse extends BaseResponse<Object> {
}
