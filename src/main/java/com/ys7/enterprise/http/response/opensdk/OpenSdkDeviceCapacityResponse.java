/*
 * Response listing a device's capabilities as strings. Only capture and night vision mode have
 * boolean helpers, and the other two fields are read as raw text.
 */
package com.ys7.enterprise.http.response.opensdk;

import com.ys7.enterprise.http.response.BaseResponse;

public class OpenSdkDeviceCapacityResponse extends BaseResponse<OpenSdkDeviceCapacityResponse.Data> {

    /** Each capability is "1" when supported; support_smart_night_vision names the night vision kind. */
    public static class Data {
        public String support_capture;
        public String support_night_vision_mode;
        public String support_smart_night_vision;
        public String support_fullday_record;

        /**
         * The constant goes first in the comparison, so a missing (null) field reads as
         * unsupported instead of throwing.
         */
        public boolean supportCapture() {
            return "1".equals(support_capture);
        }

        public boolean supportNightVisionMode() {
            return "1".equals(support_night_vision_mode);
        }
    }
}
