/*
 * Response reporting a device firmware upgrade as a progress value and a status value.
 */
package com.ys7.enterprise.http.response.opensdk;

import com.ys7.enterprise.http.response.BaseResponse;

public class OpenSdkDeviceUpgradeStatusResponse extends BaseResponse<OpenSdkDeviceUpgradeStatusResponse.Data> {

    public static class Data {
        public int progress;
        public int status;
    }
}
