/*
 * Handles device-settings actions requested from the React Native side.
 * DeviceConfigImpl.getSettingInterface builds one per request with the current React context.
 * Almost every action only logs its first argument at error level. invokeBleDeviceUpgrade
 * delegates to DeviceSettingsUtil.applySettings with this object, and pushDeviceOfflineHelp also
 * shows a 'not supported yet' toast. Methods that take a bridge Callback leave it uncalled, so the
 * script side gets no reply from them.
 */
package com.ys7.enterprise.iot_program.ezrn;

import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ysmp.api.DeviceSettingsInterface;
import com.videogo.ysmp.api.DeviceSettingsUtil;
import com.videogo.ysmp.util.ToastUtil;

public class DeviceSettingsImpl implements DeviceSettingsInterface {
    ReactApplicationContext reactContext;
    /**
     * Every entry in this class is logged at error level under this tag.
     */
    String logTag = "EZEibDeviceSettings";

    /**
     * Receives the context that DeviceConfigImpl.getSettingInterface was given.
     */
    public DeviceSettingsImpl(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public void PIRSetting(String s, int i) {
        Log.e(logTag, "PIRSetting: " + s);
    }

    @Override
    public void changeCameraNameByDeviceSerial(String s, int i, String s1) {
        Log.e(logTag, "changeCameraNameByDeviceSerial: " + s);
    }

    @Override
    public void changePassword(String s) {
        Log.e(logTag, "changePassword: " + s);

    }

    @Override
    public void dclogAction(int i) {
        Log.e(logTag, "dclogAction: " + i);
    }

    @Override
    public void detectArea(String s, String s1) {
        Log.e(logTag, "detectArea: " + s);
    }

    @Override
    public void editDetectorName(String s, String s1) {
        Log.e(logTag, "editDetectorName: " + s);
    }

    @Override
    public void editDeviceName(String s) {
        Log.e(logTag, "editDeviceName: " + s);
    }

    /**
     * The bridge Callback is left uncalled, so no detect area is returned.
     */
    @Override
    public void getDetectAreaByAreaInfoDic(String s, Callback callback) {
        Log.e(logTag, "getDetectAreaByAreaInfoDic: " + s);
    }

    @Override
    public void invokeBleDeviceUpgrade(String s, String s1) {
        DeviceSettingsUtil.applySettings(this, s, s1);
    }

    @Override
    public void invokeNativeDeleteDevice(String s) {
        Log.e(logTag, "invokeNativeDeleteDevice: " + s);
    }

    @Override
    public void invokeNativeQuitSharing(String s, int i) {
        Log.e(logTag, "invokeNativeQuitSharing: " + s);
    }

    @Override
    public void invokeNativeUpgradeDevice(String s, String s1) {
        Log.e(logTag, "invokeNativeUpgradeDevice: " + s);
    }

    /**
     * Logs only; the cover-mode callback is never called.
     */
    @Override
    public void loadCoverMode(String s, int i, Callback callback) {
        Log.e(logTag, "loadCoverMode: " + s);
    }

    /**
     * Logs only; no red-point flag is reported back.
     */
    @Override
    public void loadProlongServiceRedPointFlag(String s, Callback callback) {
        Log.e(logTag, "loadProlongServiceRedPointFlag: " + s);
    }

    @Override
    public void openAddShareVC(String s) {
        Log.e(logTag, "openAddShareVC: " + s);
    }

    @Override
    public void openBuyProlongService(String s) {
        Log.e(logTag, "openBuyProlongService: " + s);
    }

    @Override
    public void openDeviceCoverSetting(String s, ReadableMap readableMap) {
        Log.e(logTag, "openDeviceCoverSetting: " + s);
    }

    @Override
    public void openFriendShareWithCamera(String s, int i, ReadableMap readableMap) {
        Log.e(logTag, "openFriendShareWithCamera: " + s);
    }

    @Override
    public void openMoreSetting(String s, int i) {
        Log.e(logTag, "openMoreSetting: " + s);
    }

    @Override
    public void openQRCodeShare(String s, int i) {
        Log.e(logTag, "openQRCodeShare: " + s);
    }

    @Override
    public void openSystemPermissionSettingDialog() {
        Log.e(logTag, "openSystemPermissionSettingDialog ");
    }

    @Override
    public void openTransferDevice(String s) {
        Log.e(logTag, "openTransferDevice: " + s);
    }

    @Override
    public void openWechatShare(String s, int i) {
        Log.e(logTag, "openWechatShare: " + s);
    }

    @Override
    public void pushAlarmToneSetting(String s) {
        Log.e(logTag, "pushAlarmToneSetting: " + s);
    }

    /**
     * Logs only; the defence-plan callback stays uncalled.
     */
    @Override
    public void pushDefencePlanSetting(String s, Callback callback) {
        Log.e(logTag, "pushDefencePlanSetting: " + s);
    }

    @Override
    public void pushDeviceOfflineHelp(String s, int i) {
        Log.e(logTag, "pushDeviceOfflineHelp: " + s);
        ToastUtil.showToast("暂不支持");
    }

    @Override
    public void pushHACDefencePlanSetting(String s) {
        Log.e(logTag, "pushHACDefencePlanSetting: " + s);
    }

    /**
     * Logs only; detector info is not reloaded and the callback stays uncalled.
     */
    @Override
    public void reloadDetectorInfo(String s, String s1, Callback callback) {
        Log.e(logTag, "reloadDetectorInfo: " + s);
    }

    @Override
    public void removeProlongServiceRedPointFlag(String s) {
        Log.e(logTag, "removeProlongServiceRedPointFlag: " + s);
    }

    @Override
    public void showCloudService(String s, int i) {
        Log.e(logTag, "showCloudService: " + s);
    }

    @Override
    public void showDiskStorage(String s) {
        Log.e(logTag, "showDiskStorage: " + s);
    }

    @Override
    public void showFeatureCard(String s) {
        Log.e(logTag, "showFeatureCard: " + s);
    }

    @Override
    public void showWifiSetting(String s) {
        Log.e(logTag, "showWifiSetting: " + s);
    }

    @Override
    public void startServiceTelRN(int i) {
        Log.e(logTag, "startServiceTelRN: " + i);
    }

    /**
     * Logs only; encryption is not switched and the callback stays uncalled.
     */
    @Override
    public void switchVideoEncryption(String s, Callback callback) {
        Log.e(logTag, "switchVideoEncryption: " + s);
    }

    @Override
    public void syncNativeDeviceInfoWithRN(String s) {
        Log.e(logTag, "syncNativeDeviceInfoWithRN: " + s);
    }
}
