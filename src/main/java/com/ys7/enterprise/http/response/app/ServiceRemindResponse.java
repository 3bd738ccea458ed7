/*
 * Response whose payload is a list of ServiceRemind entries.
 */
package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.BaseResponse;

import java.util.List;

public class ServiceRemindResponse extends BaseResponse<List<ServiceRemind>> {
}
