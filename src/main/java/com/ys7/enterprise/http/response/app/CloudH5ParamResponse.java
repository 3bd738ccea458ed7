/*
 * An envelope whose data is the nested Data: an open platform id and a uid.
 */
package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.BaseResponse;

public class CloudH5ParamResponse extends BaseResponse<CloudH5ParamResponse.Data> {

    public static class Data {
        public String openPlatformId;
        public String uid;
    }
}
