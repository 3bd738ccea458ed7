/*
 * Response carrying a camera's cloud storage service: status, valid and total days, and expiry
 * time.
 */
package com.ys7.enterprise.http.response.opensdk;

import com.ys7.enterprise.http.response.BaseResponse;
import java.io.Serializable;

/**
 * Data is Serializable, so it can be put into Intents or Bundles.
 */
public class OpenSdkDeviceStorageResponse extends BaseResponse<OpenSdkDeviceStorageResponse.Data> {

    /** The cloud storage service of a camera. */
    public static class Data implements Serializable {
        public int status;
        public int validDays;
        public int totalDays;
        public long expireTime;
    }
}
