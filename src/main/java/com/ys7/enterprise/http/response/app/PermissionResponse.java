package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.BaseResponse;

import java.util.List;

/** The permission codes the signed-in member holds in the current company. */
public class PermissionResponse extends BaseResponse<List<Integer>> {
}
