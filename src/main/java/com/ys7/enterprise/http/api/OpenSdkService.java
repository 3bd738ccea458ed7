package com.ys7.enterprise.http.api;

import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.CaptureCameraResponse;
import com.ys7.enterprise.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.http.response.opensdk.LocalVideoDay;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceCapacityResponse;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceStatusResponse;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceUpgradeStatusResponse;
import com.ys7.enterprise.http.response.opensdk.OpenSdkGetCameraListResponse;
import com.ys7.enterprise.http.response.opensdk.OpenSdkGetFulldayRecordStatusResponse;
import com.ys7.enterprise.http.response.opensdk.SensitivityDto;
import com.ys7.enterprise.http.response.opensdk.StepBean;

import java.util.List;
import java.util.Map;

import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceStorageResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The open platform's endpoints (OpenSdkFactory's host). Each posts a JSON object of the fields named in
 * its comment; OpenSdkInterceptor adds the access token as the query parameter accessToken.
 */
public interface OpenSdkService {
    /** deviceSerial */
    @POST("/api/open/camera/list")
    Observable<OpenSdkGetCameraListResponse> getCameraList(@Body Map<String, String> body);

    /** deviceSerial */
    @POST("/api/open/device/info")
    Observable<BaseResponse<DeviceInfoBean>> queryDeviceInfo(@Body Map<String, String> body);

    /** model */
    @POST("/api/open/device/config/steps")
    Observable<BaseResponse<List<StepBean>>> getDeviceConfig(@Body Map<String, String> body);

    /** deviceSerial */
    @POST("/api/open/device/capacity")
    Observable<OpenSdkDeviceCapacityResponse> getDeviceCapacity(@Body Map<String, String> body);

    /** deviceSerial, value */
    @POST("/api/open/device/sensitivity/set")
    Observable<BaseResponse<Boolean>> setSensitivity(@Body Map<String, String> body);

    /** deviceSerial */
    @POST("/api/open/device/sensitivity/get")
    Observable<BaseResponse<List<SensitivityDto>>> querySensitivity(@Body Map<String, String> body);

    /** deviceSerial, channelNo, key; data: the JSON text of {valueInfo} */
    @POST("/api/open/device/devconfig/get")
    Observable<BaseResponse<String>> getDevconfig(@Body Map<String, String> body);

    /** deviceSerial, channelNo, key, value */
    @POST("/api/open/device/devconfig/set")
    Observable<BaseResponse<String>> setDevconfig(@Body Map<String, String> body);

    /** deviceSerial */
    @POST("/api/open/device/fullday/record/status")
    Observable<OpenSdkGetFulldayRecordStatusResponse> getFulldayRecordStatus(@Body Map<String, String> body);

    /** deviceSerial, channelNo, enable (1 on, 0 off) */
    @POST("/api/open/device/fullday/record/switch")
    Observable<BaseResponse> setFulldayRecordStatus(@Body Map<String, String> body);

    /** deviceSerial, channelNo */
    @POST("/api/open/device/status")
    Observable<OpenSdkDeviceStatusResponse> getDeviceStatus(@Body Map<String, String> body);

    /** deviceSerial */
    @POST("/api/open/device/upgrade/status")
    Observable<OpenSdkDeviceUpgradeStatusResponse> getDeviceUpgradeStatus(@Body Map<String, String> body);

    /** deviceSerial */
    @POST("/api/open/device/upgrade")
    Observable<BaseResponse> deviceUpgrade(@Body Map<String, String> body);

    /** deviceSerial, channelNo and the public parameters of the SDK */
    @POST("/api/open/device/capture")
    Observable<BaseResponse<CaptureCameraResponse>> captureCamera(@Body Map<String, String> body);

    /** channelNo, startTime, endTime, liteId */
    @POST("/api/open/video/local/days")
    Observable<BaseResponse<List<LocalVideoDay>>> getLocalVideoDays(@Body Map<String, String> body);

    /** 云存储状态 */
    @POST("/api/open/cloud/storage")
    Observable<OpenSdkDeviceStorageResponse> getDeviceStorage(@Body Map<String, String> body);

    /** deviceSerial: the device's current and latest firmware version */
    @POST("/api/open/device/version")
    Observable<BaseResponse<com.ys7.enterprise.http.response.opensdk.DeviceVersion>> getDeviceVersion(@Body Map<String, String> body);

    /** deviceSerial, isDefence */
    @POST("/api/open/device/defence/set")
    Observable<BaseResponse> setDefence(@Body Map<String, String> body);

    /** deviceSerial: the device's switches ("tone", "lamp", "ptzFlip") with their state */
    @POST("/api/open/device/switch/status")
    Observable<BaseResponse<Map<String, Boolean>>> getSwitchStatus(@Body Map<String, String> body);

    /** deviceSerial, type, enable */
    @POST("/api/open/device/switch/set")
    Observable<BaseResponse> setSwitchStatus(@Body Map<String, String> body);

    /** deviceSerial, channelNo */
    @POST("/api/open/device/ptz/mirror")
    Observable<BaseResponse> ptzMirror(@Body Map<String, String> body);

    /** deviceSerial, enable, validateCode */
    @POST("/api/open/device/encrypt/set")
    Observable<BaseResponse> setEncrypt(@Body Map<String, String> body);
}
