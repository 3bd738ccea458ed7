/*
 * Response carrying the push setting of the current user as the single flag isFree.
 */
package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.BaseResponse;

public class PushStatusResponse extends BaseResponse<PushStatusResponse.Data> {

    public static class Data {
        /** 0: pushes on, 1: off. */
        public int isFree;
    }
}
