/*
 * Response that tells whether all-day recording is on, using isEnable over the status in the
 * payload.
 */
package com.ys7.enterprise.http.response.opensdk;

import com.ys7.enterprise.http.response.BaseResponse;

public class OpenSdkGetFulldayRecordStatusResponse extends BaseResponse<OpenSdkGetFulldayRecordStatusResponse.Data> {

    /**
     * Null data gives false, and only status 1 counts as enabled, so 0 or 2 also give false.
     */
    public boolean isEnable() {
        return data != null && data.status == 1;
    }

    public static class Data {
        /** 1: the device records all day. */
        public int status;
    }
}
