/*
 * Host-side settings contract for the mini-programs; every method returns void, and the six that
 * take a Callback answer only through it. That Callback is React Native's bridge Callback, not the
 * SDK's http Callback used by DeviceInterface, so results go back to JavaScript as the arguments
 * of its invoke.
 */
package com.videogo.ysmp.api;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

/**
 * Device settings screens and actions the host app offers to the mini-programs.
 */
public interface DeviceSettingsInterface {
    void PIRSetting(String s, int i);

    void changeCameraNameByDeviceSerial(String s, int i, String s1);

    void changePassword(String s);

    void dclogAction(int i);

    void detectArea(String s, String s1);

    void editDetectorName(String s, String s1);

    void editDeviceName(String s);

    void getDetectAreaByAreaInfoDic(String s, Callback callback);

    void invokeBleDeviceUpgrade(String s, String s1);

    void invokeNativeDeleteDevice(String s);

    void invokeNativeQuitSharing(String s, int i);

    void invokeNativeUpgradeDevice(String s, String s1);

    void loadCoverMode(String s, int i, Callback callback);

    void loadProlongServiceRedPointFlag(String s, Callback callback);

    void openAddShareVC(String s);

    void openBuyProlongService(String s);

    /**
     * This method and openFriendShareWithCamera take a React ReadableMap, the bridge's read-only
     * map of JavaScript values.
     */
    void openDeviceCoverSetting(String s, ReadableMap readableMap);

    void openFriendShareWithCamera(String s, int i, ReadableMap readableMap);

    void openMoreSetting(String s, int i);

    void openQRCodeShare(String s, int i);

    void openSystemPermissionSettingDialog();

    void openTransferDevice(String s);

    void openWechatShare(String s, int i);

    void pushAlarmToneSetting(String s);

    void pushDefencePlanSetting(String s, Callback callback);

    void pushDeviceOfflineHelp(String s, int i);

    void pushHACDefencePlanSetting(String s);

    void reloadDetectorInfo(String s, String s1, Callback callback);

    void removeProlongServiceRedPointFlag(String s);

    void showCloudService(String s, int i);

    void showDiskStorage(String s);

    void showFeatureCard(String s);

    void showWifiSetting(String s);

    void startServiceTelRN(int i);

    void switchVideoEncryption(String s, Callback callback);

    void syncNativeDeviceInfoWithRN(String s);

}
