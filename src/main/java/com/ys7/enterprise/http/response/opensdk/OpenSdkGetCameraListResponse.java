package com.ys7.enterprise.http.response.opensdk;

import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.DeviceBean;
import java.util.List;

/** The cameras (channels) of a device. */
public class OpenSdkGetCameraListResponse extends BaseResponse<List<DeviceBean>> {
}
