/*
 * Declares the device endpoints for Retrofit. Each method posts to a path under /api/device and
 * returns an RxJava Observable that runs the call only on subscription. Typed request classes
 * serve most calls, while some take a Map serialized as a JSON object whose keys are listed in
 * that method's comment. The keys of a Map body are therefore not checked when compiling, and each
 * key must be spelled as the comment shows.
 */
package com.ys7.enterprise.http.api;

import com.ys7.enterprise.http.request.BaseRequest;
import com.ys7.enterprise.http.request.app.ActivateCameraRequest;
import com.ys7.enterprise.http.request.app.AddTypeQueryRequest;
import com.ys7.enterprise.http.request.app.DeviceListRequest;
import com.ys7.enterprise.http.request.app.DeviceSerialRequest;
import com.ys7.enterprise.http.request.app.GetDeviceApplRequest;
import com.ys7.enterprise.http.request.app.GroupListRequest;
import com.ys7.enterprise.http.request.app.SDVideoSettingRequest;
import com.ys7.enterprise.http.request.app.SynchroServerCloudRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.ActiveDeviceLimitRemainBean;
import com.ys7.enterprise.http.response.app.CloudH5ParamResponse;
import com.ys7.enterprise.http.response.app.DeviceAddResponse;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.http.response.app.DeviceListResponse;
import com.ys7.enterprise.http.response.app.EquipmentIsolation;
import com.ys7.enterprise.http.response.workbench.AppDataBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The device endpoints of the app's server; bodies given as maps are JSON objects of the named fields. */
public interface DeviceService {
    /**
     * Returns channels in pages, while getDevices takes the same request type and returns whole
     * devices from /api/device/list.
     */
    @POST("/api/device/camera/list")
    Observable<DeviceListResponse> getDeviceList(@Body DeviceListRequest request);

    /**
     * Lists the channels of one group, which is named in GroupListRequest.
     */
    @POST("/api/device/group/camera/list")
    Observable<DeviceListResponse> getGroupDeviceList(@Body GroupListRequest request);

    /** {deviceSerial, channelNo} */
    @POST("/api/device/camera/info")
    Observable<BaseResponse<DeviceBean>> getCameraInfo(@Body Map<String, Object> body);

    /** {deviceSerial, deviceName, orgId, appId} */
    @POST("/api/device/add")
    Observable<DeviceAddResponse> addDevice(@Body Map<String, Object> body);

    /** {deviceSerial, type} */
    @POST("/api/device/auth/check")
    Observable<BaseResponse<String>> checkDeviceAuth(@Body Map<String, Object> body);

    /** {deviceSerial, deviceName} */
    @POST("/api/device/name/modify")
    Observable<BaseResponse> modifyDeviceName(@Body Map<String, Object> body);

    /** {deviceSerial, channelNo, channelName} */
    @POST("/api/device/camera/name/modify")
    Observable<BaseResponse> changeCameraName(@Body Map<String, Object> body);

    /** {deviceSerial, channelNo, validateCode} */
    @POST("/api/device/validatecode/modify")
    Observable<BaseResponse> modifyValidateCode(@Body Map<String, Object> body);

    /** {deviceSerial, channelNo} */
    @POST("/api/device/cloud/trial")
    Observable<BaseResponse> cloudStorageTrial(@Body Map<String, Object> body);

    /**
     * Fetches the parameters for the cloud-storage payment page, with only the base request as its
     * body.
     */
    @POST("/api/device/cloud/h5/params")
    Observable<CloudH5ParamResponse> getCloudH5PayParams(@Body BaseRequest request);

    /**
     * Takes a typed request, while cloudStorageTrial posts a map.
     */
    @POST("/api/device/cloud/synchro")
    Observable<BaseResponse> synchroServerCloudStorage(@Body SynchroServerCloudRequest request);

    /**
     * Returns the remaining device-activation allowance as ActiveDeviceLimitRemainBean.
     */
    @POST("/api/device/active/limit/remain")
    Observable<BaseResponse<ActiveDeviceLimitRemainBean>> queryActiveDeviceLimitRemain(@Body BaseRequest request);

    /**
     * Returns a bare BaseResponse, so success is read only from its status fields.
     */
    @POST("/api/device/camera/activate")
    Observable<BaseResponse> activateCamera(@Body ActivateCameraRequest request);

    /**
     * Returns, as an EquipmentIsolation bean, how the device in AddTypeQueryRequest may be added.
     */
    @POST("/api/device/addtype/query")
    Observable<BaseResponse<EquipmentIsolation>> equipmentIsolationQuery(@Body AddTypeQueryRequest request);

    /**
     * The three high-risk calls share DeviceSerialRequest and a bare BaseResponse reply, and they
     * differ only in path.
     */
    @POST("/api/device/highrisk/permission")
    Observable<BaseResponse> highRiskPermission(@Body DeviceSerialRequest request);

    @POST("/api/device/highrisk/online/confirm")
    Observable<BaseResponse> highRiskOnlineConfirm(@Body DeviceSerialRequest request);

    @POST("/api/device/highrisk/offline/confirm")
    Observable<BaseResponse> highRiskOfflineConfirm(@Body DeviceSerialRequest request);

    /**
     * Switches SD-card recording with the settings in SDVideoSettingRequest.
     */
    @POST("/api/device/sdvideo/switch")
    Observable<BaseResponse> sdVideoSettingSwitch(@Body SDVideoSettingRequest request);

    /**
     * Returns the app bound to a device as AppDataBean.
     */
    @POST("/api/device/app/get")
    Observable<BaseResponse<AppDataBean>> getDeviceApp(@Body GetDeviceApplRequest request);

    /** The devices (not channels) of an organization (orgId 0: of the company) whose name or serial holds channelName; paged. */
    @POST("/api/device/list")
    Observable<BaseResponse<List<DeviceInfoBean>>> getDevices(@Body DeviceListRequest request);

    /** {deviceSerial} */
    @POST("/api/device/delete")
    Observable<BaseResponse> deleteDevice(@Body Map<String, Object> body);
}
