package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.BaseResponse;

public class ProbDeviceInfoResponse extends BaseResponse<ProbDeviceInfoResponse.Data> {

    public static class Data {
        public String displayName;
        public String model;
        public boolean subDevice;
    }
}
