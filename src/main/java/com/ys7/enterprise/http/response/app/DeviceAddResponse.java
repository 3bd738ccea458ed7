package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.BaseResponse;
import java.util.List;

/** data: the channels added (more than one for an NVR). */
public class DeviceAddResponse extends BaseResponse<List<DeviceBean>> {
}
