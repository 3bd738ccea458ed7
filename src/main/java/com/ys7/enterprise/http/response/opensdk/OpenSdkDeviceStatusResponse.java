package com.ys7.enterprise.http.response.opensdk;

import com.ys7.enterprise.http.response.BaseResponse;

public class OpenSdkDeviceStatusResponse extends BaseResponse<OpenSdkDeviceStatusResponse.Data> {

    public static class Data {
        public int diskNum;
        /** One character per disk: 0 normal, 1 storage error, 2 not formatted, 3 formatting. */
        public String diskState;
    }
}
