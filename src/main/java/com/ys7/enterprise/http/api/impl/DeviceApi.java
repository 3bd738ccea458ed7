/*
 * Exposes the device and channel requests of DeviceService as static methods that report only
 * through the caller's Observer. Methods that take loose arguments assemble a map body with body,
 * which always starts the map with deviceSerial, then add their own keys. Methods that take a
 * request object pass it on unchanged. Every Observable goes through call, so the request runs on
 * the io scheduler and the Observer is invoked on the Android main thread.
 */
package com.ys7.enterprise.http.api.impl;

import com.ys7.enterprise.http.api.DeviceService;
import com.ys7.enterprise.http.factory.RetrofitFactory;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 设备相关请求管理类 (same pattern as UserApi: io thread, answer on the main thread). */
public class DeviceApi {

    /**
     * A new service is requested from RetrofitFactory on each call instead of being held in a
     * field, which keeps the class without state.
     */
    private static DeviceService service() {
        return RetrofitFactory.getInstance().create(DeviceService.class);
    }

    /**
     * Subscribing starts the request. The network work runs on Schedulers.io(), and every Observer
     * callback runs on the main thread, including onError for network failures or non-2xx answers.
     * The Disposable handed to onSubscribe is the only way to cancel.
     */
    private static <T> void call(Observable<T> observable, Observer<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Returns a new mutable HashMap on each call, so callers can add keys without affecting other
     * requests. HashMap accepts a null value, so a null serial is not rejected here.
     */
    private static Map<String, Object> body(String deviceSerial) {
        Map<String, Object> body = new HashMap<>();
        body.put("deviceSerial", deviceSerial);
        return body;
    }

    /** 组织下的设备(通道)列表 */
    public static void getDeviceList(DeviceListRequest request, Observer<DeviceListResponse> callback) {
        call(service().getDeviceList(request), callback);
    }

    /** 分组下的设备(通道)列表 */
    public static void getGroupDeviceList(GroupListRequest request, Observer<DeviceListResponse> callback) {
        call(service().getGroupDeviceList(request), callback);
    }

    /** 通道信息 */
    public static void getCameraInfo(String deviceSerial, int channelNo, Observer<BaseResponse<DeviceBean>> callback) {
        // The body becomes deviceSerial plus channelNo. For example, serial "A" and channel 1 post
        // deviceSerial "A" and channelNo 1. channelNo is boxed as an Integer rather than turned
        // into text, unlike OpenSdkApi, which sends every field as a string.
        Map<String, Object> body = body(deviceSerial);
        body.put("channelNo", channelNo);
        call(service().getCameraInfo(body), callback);
    }

    /** 添加设备到组织 */
    public static void addDevice(String deviceSerial, String deviceName, long orgId, String appId, Observer<DeviceAddResponse> callback) {
        // Four keys are sent: deviceSerial, deviceName, orgId and appId. A null name or appId
        // still goes into the map as a null entry.
        Map<String, Object> body = body(deviceSerial);
        body.put("deviceName", deviceName);
        // orgId is boxed as a Long, so the body holds a number for it, not text.
        body.put("orgId", orgId);
        body.put("appId", appId);
        call(service().addDevice(body), callback);
    }

    /** 校验设备权限 */
    public static void checkDeviceAuth(String deviceSerial, long type, Observer<BaseResponse<String>> callback) {
        // type is a long and goes into the body as a Long. The answer's String payload reaches the
        // Observer unparsed.
        Map<String, Object> body = body(deviceSerial);
        body.put("type", type);
        call(service().checkDeviceAuth(body), callback);
    }

    /** 修改设备名称 */
    public static void modifyDeviceName(String deviceSerial, String deviceName, Observer<BaseResponse> callback) {
        Map<String, Object> body = body(deviceSerial);
        body.put("deviceName", deviceName);
        call(service().modifyDeviceName(body), callback);
    }

    /** 修改通道名称 */
    public static void changeCameraName(String deviceSerial, String channelName, int channelNo, Observer<BaseResponse> callback) {
        // Differs from modifyDeviceName by also sending channelNo and by using the key channelName
        // instead of deviceName.
        Map<String, Object> body = body(deviceSerial);
        body.put("channelNo", channelNo);
        body.put("channelName", channelName);
        call(service().changeCameraName(body), callback);
    }

    /** 保存设备验证码 */
    public static void modifyValidateCode(String deviceSerial, int channelNo, String validateCode, Observer<BaseResponse> callback) {
        // Sends serial, channel and validateCode. A null code is placed in the map as a null value
        // rather than being left out, which differs from OpenSdkApi.setEncrypt.
        Map<String, Object> body = body(deviceSerial);
        body.put("channelNo", channelNo);
        body.put("validateCode", validateCode);
        call(service().modifyValidateCode(body), callback);
    }

    /** 云存储试用 */
    public static void cloudStorageTrial(String deviceSerial, int channelNo, Observer<BaseResponse> callback) {
        Map<String, Object> body = body(deviceSerial);
        body.put("channelNo", channelNo);
        call(service().cloudStorageTrial(body), callback);
    }

    /** 云存储购买页参数 */
    public static void getCloudH5PayParams(Observer<CloudH5ParamResponse> callback) {
        // No input is needed, so an empty BaseRequest is the whole body.
        // queryActiveDeviceLimitRemain below does the same.
        call(service().getCloudH5PayParams(new BaseRequest()), callback);
    }

    /** 同步云存储状态 */
    public static void synchroServerCloudStorage(SynchroServerCloudRequest request, Observer<BaseResponse> callback) {
        call(service().synchroServerCloudStorage(request), callback);
    }

    /** 剩余可激活设备数 */
    public static void queryActiveDeviceLimitRemain(Observer<BaseResponse<ActiveDeviceLimitRemainBean>> callback) {
        call(service().queryActiveDeviceLimitRemain(new BaseRequest()), callback);
    }

    /** 激活通道 */
    public static void activateCamera(ActivateCameraRequest request, Observer<BaseResponse> callback) {
        call(service().activateCamera(request), callback);
    }

    /** 设备添加方式查询 */
    public static void equipmentIsolationQuery(AddTypeQueryRequest request, Observer<BaseResponse<EquipmentIsolation>> callback) {
        call(service().equipmentIsolationQuery(request), callback);
    }

    /** 高危设备权限 */
    public static void highRiskPermission(DeviceSerialRequest request, Observer<BaseResponse> callback) {
        call(service().highRiskPermission(request), callback);
    }

    /** 高危设备上线确认 */
    public static void highRiskOnlineConfirm(DeviceSerialRequest request, Observer<BaseResponse> callback) {
        call(service().highRiskOnlineConfirm(request), callback);
    }

    /** 高危设备离线确认 */
    public static void highRiskOfflineConfirm(DeviceSerialRequest request, Observer<BaseResponse> callback) {
        call(service().highRiskOfflineConfirm(request), callback);
    }

    /** SD卡录像设置 */
    public static void sdVideoSettingSwitch(SDVideoSettingRequest request, Observer<BaseResponse> callback) {
        call(service().sdVideoSettingSwitch(request), callback);
    }

    /** 设备对应的应用 */
    public static void getDeviceApp(GetDeviceApplRequest request, Observer<BaseResponse<AppDataBean>> callback) {
        call(service().getDeviceApp(request), callback);
    }

    /** 组织下的设备列表 (设备级) */
    public static void getDevices(DeviceListRequest request, Observer<BaseResponse<List<DeviceInfoBean>>> callback) {
        // Shares DeviceListRequest with getDeviceList. However, it answers with a BaseResponse
        // holding a list of DeviceInfoBean rather than a DeviceListResponse, so the two Observers
        // are not interchangeable.
        call(service().getDevices(request), callback);
    }

    /** 删除设备 */
    public static void deleteDevice(String deviceSerial, Observer<BaseResponse> callback) {
        // The body holds only deviceSerial, as built by body, with no channel number.
        call(service().deleteDevice(body(deviceSerial)), callback);
    }
}
