package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.BaseResponse;

import java.io.Serializable;

public class ProbDeviceInfoResponse extends BaseResponse<ProbDeviceInfoResponse.Data> {

    public static class Data implements Serializable {
        public String displayName;
        public String model;
        public boolean subDevice;
        /** Ways the device joins a network (above 0: supported) and its sub-device type (0: none). */
        public int supportWifi;
        public int supportAp;
        public int supportSoundWave;
        public int supportWired;
        public int subDeviceType;
    }
}
