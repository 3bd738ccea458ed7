package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.BaseResponse;

/** The app package's configuration: links of the service agreement and policies, and the hotline. */
public class PackageConfigResponse extends BaseResponse<PackageConfigResponse.Config> {

    public static class Config {
        public Basic basic;
    }

    public static class Basic {
        public String serviceProtocol;
        public String privatePolicy;
        public String securityPolicy;
        public String hotline;
    }
}
