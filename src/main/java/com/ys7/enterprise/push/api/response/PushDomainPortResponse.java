/*
 * Response to the server-info call: a base response whose pushConfigVo holds the push server's
 * domain and port.
 */
package com.ys7.enterprise.push.api.response;

import com.ys7.enterprise.http.response.BaseResponse;

public class PushDomainPortResponse extends BaseResponse<Object> {
    public PushConfig pushConfigVo;

    public static class PushConfig {
        public String pushDasDomain;
        public int pushDasPort;
    }
}
