/*
 * Wraps device-platform requests of OpenSdkService, built from OpenSdkFactory rather than
 * RetrofitFactory. Most methods turn their arguments into a String-to-String map through fields,
 * which starts each map with deviceSerial. The two-argument form of fields also adds channelNo
 * converted to text, and each method then adds its own keys. captureCamera and getDeviceStorage
 * instead pick a factory by an isTrust value. call runs each request on the io scheduler and
 * delivers to the Observer on the main thread.
 */
package com.ys7.enterprise.http.api.impl;

import com.ys7.enterprise.http.api.OpenSdkService;
import com.ys7.enterprise.http.factory.OpenSdkFactory;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceStorageResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 开放平台请求管理类 (same pattern as UserApi: io thread, answer on the main thread). */
public class OpenSdkApi {
    /** The device config key of the night vision mode. */
    private static final String KEY_NIGHT_VISION = "NightVision_Model";

    /**
     * Uses getInstance() with no argument. The two isTrust methods below bypass this helper and
     * use getInstance(isTrust) instead.
     */
    private static OpenSdkService service() {
        return OpenSdkFactory.getInstance().create(OpenSdkService.class);
    }

    /**
     * Subscribing starts the request, with network work on Schedulers.io() and onNext or onError
     * delivered on the main thread. The caller cancels through the Disposable from onSubscribe.
     */
    private static <T> void call(Observable<T> observable, Observer<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Every value is a String, so numbers must be converted before they are added. A new map is
     * made on each call, so added keys never leak into another request.
     */
    private static Map<String, String> fields(String deviceSerial) {
        Map<String, String> fields = new HashMap<>();
        fields.put("deviceSerial", deviceSerial);
        return fields;
    }

    /**
     * channelNo becomes text through String.valueOf, so channel 1 gives channelNo "1". Zero or
     * negative values are not checked.
     */
    private static Map<String, String> fields(String deviceSerial, int channelNo) {
        Map<String, String> fields = fields(deviceSerial);
        fields.put("channelNo", String.valueOf(channelNo));
        return fields;
    }

    /** 设备的通道列表 */
    public static void getCameraList(String deviceSerial, Observer<OpenSdkGetCameraListResponse> callback) {
        call(service().getCameraList(fields(deviceSerial)), callback);
    }

    /** 设备信息 */
    public static void queryDeviceInfo(String deviceSerial, Observer<BaseResponse<DeviceInfoBean>> callback) {
        call(service().queryDeviceInfo(fields(deviceSerial)), callback);
    }

    /** 型号的配网步骤 */
    public static void getDeviceConfig(String model, Observer<BaseResponse<List<StepBean>>> callback) {
        // Keyed by model alone with no deviceSerial, so fields is not used here.
        Map<String, String> fields = new HashMap<>();
        fields.put("model", model);
        call(service().getDeviceConfig(fields), callback);
    }

    /** 设备能力集 */
    public static void getDeviceCapacity(String deviceSerial, Observer<OpenSdkDeviceCapacityResponse> callback) {
        call(service().getDeviceCapacity(fields(deviceSerial)), callback);
    }

    /** 设置移动侦测灵敏度 */
    public static void setSensitivity(String deviceSerial, int value, Observer<BaseResponse<Boolean>> callback) {
        Map<String, String> fields = fields(deviceSerial);
        // The sensitivity is sent as its decimal text, so 3 becomes "3". No range is enforced
        // here.
        fields.put("value", String.valueOf(value));
        call(service().setSensitivity(fields), callback);
    }

    /** 查询移动侦测灵敏度 */
    public static void querySensitivity(String deviceSerial, Observer<BaseResponse<List<SensitivityDto>>> callback) {
        call(service().querySensitivity(fields(deviceSerial)), callback);
    }

    /** 查询夜视模式配置 */
    public static void getDevconfig(int channelNo, String deviceSerial, Observer<BaseResponse<String>> callback) {
        // Always asks for the night vision key. The four-argument getDevconfig below builds the
        // same request for any key.
        Map<String, String> fields = fields(deviceSerial, channelNo);
        fields.put("key", KEY_NIGHT_VISION);
        call(service().getDevconfig(fields), callback);
    }

    /** 设置设备配置 */
    public static void setDevconfig(int channelNo, String deviceSerial, String key, String value, Observer<BaseResponse<String>> callback) {
        // key and value are sent as given, and the answer's String payload reaches the Observer
        // unparsed.
        Map<String, String> fields = fields(deviceSerial, channelNo);
        fields.put("key", key);
        fields.put("value", value);
        call(service().setDevconfig(fields), callback);
    }

    /** 全天录像状态 */
    public static void getFulldayRecordStatus(String deviceSerial, Observer<OpenSdkGetFulldayRecordStatusResponse> callback) {
        call(service().getFulldayRecordStatus(fields(deviceSerial)), callback);
    }

    /** 开关全天录像 (enable 1 on, 0 off) */
    public static void setFulldayRecordStatus(String deviceSerial, int enable, int channelNo, Observer<BaseResponse> callback) {
        Map<String, String> fields = fields(deviceSerial, channelNo);
        // enable is an int, so any value is turned into text and sent, without being limited here.
        fields.put("enable", String.valueOf(enable));
        call(service().setFulldayRecordStatus(fields), callback);
    }

    /** 设备状态(存储) */
    public static void getDeviceStatus(String deviceSerial, int channelNo, Observer<OpenSdkDeviceStatusResponse> callback) {
        // Includes channelNo, unlike getFulldayRecordStatus, which sends only deviceSerial.
        call(service().getDeviceStatus(fields(deviceSerial, channelNo)), callback);
    }

    /** 设备升级状态 */
    public static void getDeviceUpgradeStatus(String deviceSerial, Observer<OpenSdkDeviceUpgradeStatusResponse> callback) {
        call(service().getDeviceUpgradeStatus(fields(deviceSerial)), callback);
    }

    /** 升级设备 */
    public static void deviceUpgrade(String deviceSerial, Observer<BaseResponse> callback) {
        call(service().deviceUpgrade(fields(deviceSerial)), callback);
    }

    /** 抓图; isTrust selects the factory of that type. */
    public static void captureCamera(Map<String, String> params, int isTrust, Observer<BaseResponse<CaptureCameraResponse>> callback) {
        // The caller builds params entirely; nothing is added, not even deviceSerial. The service
        // comes from getInstance(isTrust), so this request may go through a different
        // OpenSdkFactory instance than the calls that use service().
        call(OpenSdkFactory.getInstance(isTrust).create(OpenSdkService.class).captureCamera(params), callback);
    }

    /** 有本地录像的日期 */
    public static void getLocalVideoDays(int channelNo, String startTime, String endTime, String liteId,
                                         Observer<BaseResponse<List<LocalVideoDay>>> callback) {
        // No deviceSerial is sent. The body is channelNo, startTime, endTime and liteId only, and
        // the times are passed as strings in whatever format the caller chose.
        Map<String, String> fields = new HashMap<>();
        fields.put("channelNo", String.valueOf(channelNo));
        fields.put("startTime", startTime);
        fields.put("endTime", endTime);
        fields.put("liteId", liteId);
        call(service().getLocalVideoDays(fields), callback);
    }

    /** 云存储状态; isTrust selects the factory of that type. */
    public static void getDeviceStorage(String deviceSerial, int channelNo, int isTrust, Observer<OpenSdkDeviceStorageResponse> callback) {
        // Combines the isTrust factory choice with the usual deviceSerial and channelNo fields.
        call(OpenSdkFactory.getInstance(isTrust).create(OpenSdkService.class).getDeviceStorage(fields(deviceSerial, channelNo)), callback);
    }

    /** 设备版本 */
    public static void getDeviceVersion(String deviceSerial, Observer<BaseResponse<com.ys7.enterprise.http.response.opensdk.DeviceVersion>> callback) {
        call(service().getDeviceVersion(fields(deviceSerial)), callback);
    }

    /** 布撤防 (isDefence 1 on, 0 off) */
    public static void setDefence(String deviceSerial, int isDefence, Observer<BaseResponse> callback) {
        Map<String, String> fields = fields(deviceSerial);
        fields.put("isDefence", String.valueOf(isDefence));
        call(service().setDefence(fields), callback);
    }

    /** 设备开关状态 (提示音 tone, 指示灯 lamp, 镜像 ptzFlip) */
    public static void getSwitchStatus(String deviceSerial, Observer<BaseResponse<Map<String, Boolean>>> callback) {
        call(service().getSwitchStatus(fields(deviceSerial)), callback);
    }

    /** 设置设备开关 */
    public static void setSwitchStatus(String deviceSerial, String type, boolean enable, Observer<BaseResponse> callback) {
        Map<String, String> fields = fields(deviceSerial);
        fields.put("type", type);
        // true maps to "1" and false to "0", the same encoding setEncrypt uses.
        fields.put("enable", enable ? "1" : "0");
        call(service().setSwitchStatus(fields), callback);
    }

    /** 镜像翻转 */
    public static void ptzMirror(String deviceSerial, int channelNo, Observer<BaseResponse> callback) {
        call(service().ptzMirror(fields(deviceSerial, channelNo)), callback);
    }

    /** 视频加密开关: closing needs the device's verify code */
    public static void setEncrypt(String deviceSerial, boolean enable, String validateCode, Observer<BaseResponse> callback) {
        Map<String, String> fields = fields(deviceSerial);
        fields.put("enable", enable ? "1" : "0");
        // A null code leaves the key out of the map entirely rather than sending a null value. A
        // call without a code therefore sends only deviceSerial and enable.
        if (validateCode != null) {
            fields.put("validateCode", validateCode);
        }
        call(service().setEncrypt(fields), callback);
    }

    /** 查询设备配置 key */
    public static void getDevconfig(int channelNo, String deviceSerial, String key, Observer<BaseResponse<String>> callback) {
        // General form of the night vision query above. It sends the same fields plus a key chosen
        // by the caller, so passing the NightVision_Model string yields the identical request.
        Map<String, String> fields = fields(deviceSerial, channelNo);
        fields.put("key", key);
        call(service().getDevconfig(fields), callback);
    }
}
