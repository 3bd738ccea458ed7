/*
 * Public device serial, channel number and status int for one channel.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class SDVideoSettingRequest extends BaseRequest {
    public String deviceSerial;
    public int status;
    public int channelNo;
}
