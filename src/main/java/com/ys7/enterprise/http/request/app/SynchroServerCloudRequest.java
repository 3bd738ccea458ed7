/*
 * Device serial and channel number, both held as public strings here.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class SynchroServerCloudRequest extends BaseRequest {
    public String deviceSerial;
    public String channelNo;
}
