/*
 * Exposes Bluetooth LE device operations to React Native under the module name "BLE": connect,
 * disconnect and setting the device time. Each one finds its device through the EZIoT BLE manager
 * using the serial taken from the call parameters. connect does the most work. It asks for
 * location and Bluetooth permissions, checks that location services and the Bluetooth adapter are
 * on, and then runs the SDK's connect-and-init flow while a loading view is shown. Results go back
 * through the React callback via CallHelper. Connection changes are also pushed to JavaScript as
 * YSMPNativeBleMessage events.
 */
package com.videogo.ysmp.core.module;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.eziot.ble.EZIoTBleManager;
import com.eziot.ble.callback.EZIoTBleInitCallback;
import com.eziot.ble.device.IEZIoTBleDevice;
import com.eziot.ble.http.core.callback.IEZIoTResultCallback;
import com.eziot.ble.model.EZIoTBleTimeZone;
import com.eziot.ble.operate.bleinit.BleInitType;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ysmp.R;
import com.videogo.ysmp.api.Ysmp;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.util.CallHelper;
import com.videogo.ysmp.util.DebugToast;
import com.videogo.ysmp.util.LogUtil;
import com.videogo.ysmp.util.ParamUtil;
import com.videogo.ysmp.util.PermissionUtil;
import com.videogo.ysmp.util.ToastUtil;
import com.videogo.ysmp.widget.EzDialog;
import com.videogo.ysmp.widget.EzLoading;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class YsmpBleModule extends BaseJavaModule {
    private String TAG = YsmpBleModule.class.getSimpleName();
    private ReactApplicationContext reactContext;
    /**
     * Rationale text shown during connect's permission request, read once from resources in the
     * constructor.
     */
    String permissionRequestTips;

    public YsmpBleModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
        permissionRequestTips = reactContext.getString(R.string.ysmp_tips_permission_blue_loc);
    }

    @Override
    public String getName() {
        return "BLE";
    }

    /**
     * Shows a DebugToast listing likely causes when no BLE device is found. It includes the serial
     * taken from params so it can be compared against the scan log.
     */
    private void debugCheckPid(ReadableMap params) {
        DebugToast.show("可能原因：\n" +
                "1.设备和手机距离过远，没有扫描到设备。\n" +
                "2.设备序列号与固件中的不一致：" + ParamUtil.getDeviceSerial(params) + "，请查看蓝牙扫描日志比对序列号\n" +
                "3.设备或手机蓝牙状态异常，尝试手机关闭重启蓝牙开关，设备重新上电, APP重新启动");
    }

    @SuppressLint("MissingPermission")
    private boolean isBluetoothEnabled() {
        // No default adapter means the phone has no Bluetooth, and the result is false. If the
        // adapter is off, enable() is called and its return value becomes the result. That value
        // only tells whether turning on has started, so true does not promise the adapter is
        // already on.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                return mBluetoothAdapter.enable();
            }
            return true;
        }
        return false;
    }

    private boolean isLocationServiceEnabled() {
        LocationManager locationManager = (LocationManager) YsmpConfig.getInstance().getApplication().getSystemService(Context.LOCATION_SERVICE);
        //GPS定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough. connect stops and shows the settings dialog only when GPS and
        // network location are both off.
        return gps || network;
    }

    private void sendBleStateMsgToRn(String serial, boolean connected) {
        try {
            // The event body is a JSON string such as {"deviceSerial":"ABC","type":"connected"}.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", serial);
            jsonObject.put("type", connected ? "connected" : "disconnected");
            Ysmp.sendEvent("YSMPNativeBleMessage", jsonObject.toString());
        } catch (JSONException e) {
            // On a JSONException the trace is printed and no event is sent.
            e.printStackTrace();
        }
    }

    private void showLocationEnableDialog() {
        String title = reactContext.getString(R.string.ysmp_tips_loc_service);
        String content = reactContext.getString(R.string.ysmp_connect_ble_device_tips);
        // The dialog is built on the current Activity. Cancel closes it, and confirm opens the
        // system location settings screen. A missing settings activity is caught and printed
        // instead of crashing.
        new EzDialog.Builder(reactContext.getCurrentActivity())
                .setMessage(content)
                .setTitle(title)
                .setNegativeButton(R.string.ysmp_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.ysmp_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    reactContext.getCurrentActivity().startActivity(intent);
                } catch (android.content.ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        }).create().show();

    }

    public void connect(ReadableMap params, Callback callback) {
        String deviceSerial = ParamUtil.getDeviceSerial(ParamUtil.getParam(params));
        // localIndex defaults to "0" when absent and is passed unchanged to startBleConnectInit.
        // deviceSerial is read here for the denied path, while onGranted reads the serial again
        // from the same params.
        String localIndex = ParamUtil.getStringWithDefaultValue(ParamUtil.getParam(params), "localIndex", "0");
        // Location and Bluetooth permissions are requested together. Each failure path below calls
        // the error callback and sends a disconnected event, so JavaScript sees a matching state.
        PermissionUtil.requestPermissions(reactContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH},
                permissionRequestTips,
                new PermissionUtil.OnPermissionsCallback() {
                    @Override
                    public void onGranted() {
                        ReadableMap param = ParamUtil.getParam(params);
                        String serial = ParamUtil.getDeviceSerial(param);
                        // Location service is checked first and the Bluetooth adapter second, both
                        // before any device lookup. Each failure returns early with one error
                        // result.
                        if (!isLocationServiceEnabled()) {
                            CallHelper.internalError("service not enabled", callback);
                            // The error is reported before the dialog appears. The JavaScript call
                            // fails even if the user then turns location on, so connect has to be
                            // called again.
                            showLocationEnableDialog();
                            sendBleStateMsgToRn(serial, false);
                            return;
                        }
                        if (!isBluetoothEnabled()) {
                            ToastUtil.showToast(reactContext.getString(R.string.ysmp_tips_enable_ble));
                            CallHelper.internalError("bluetooth not enabled", callback);
                            sendBleStateMsgToRn(serial, false);
                            return;
                        }
                        // A null device means the SDK returned nothing for this serial. That
                        // branch reports an error and shows the debug hint.
                        IEZIoTBleDevice ezIoTBleDevice = EZIoTBleManager.INSTANCE.getBleDevice(reactContext, serial);
                        if (ezIoTBleDevice != null) {
                            EzLoading.show(reactContext.getCurrentActivity());
                            ezIoTBleDevice.startBleConnectInit(localIndex, new EZIoTBleInitCallback() {
                                //是否已经获取权限
                                boolean isAuthed;

                                @Override
                                public void process(@NotNull BleInitType type) {
                                }

                                @Override
                                public void onError(@NotNull BleInitType type, int code, @Nullable String msg) {
                                    // Errors here are only logged. The callback and the loading
                                    // view are finished by controlInitComplete or controlInitFail.
                                    LogUtil.e(TAG, msg);
                                }

                                @Override
                                public void controlInitComplete() {
                                    // Set first so that state changes arriving after this point
                                    // are forwarded.
                                    isAuthed = true;
                                    sendBleStateMsgToRn(serial, true);
                                    CallHelper.callSucceed(callback);
                                    EzLoading.dismiss();
                                }

                                @Override
                                public void controlInitFail(@NotNull BleInitType type, int code, @Nullable String msg) {
                                    sendBleStateMsgToRn(serial, false);
                                    CallHelper.internalError(msg, callback);
                                    EzLoading.dismiss();
                                }

                                @Override
                                public void onConnectionStateChange(int status) {
                                    if (!isAuthed) {
                                        return;
                                    }
                                    // Status 2 is forwarded as connected, 1 and 3 send nothing,
                                    // and any other value sends disconnected. For example, status
                                    // 0 after init has completed emits a disconnected event.
                                    switch (status) {
                                        case 1:
                                        case 3: {
                                            break;
                                        }
                                        case 2: {
                                            sendBleStateMsgToRn(serial, true);
                                            break;
                                        }
                                        default: {
                                            sendBleStateMsgToRn(serial, false);
                                            break;
                                        }
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    // Only logged. Success reaches JavaScript through
                                    // controlInitComplete.
                                    LogUtil.e(TAG, "蓝牙连接成功");
                                }
                            });
                        } else {
                            sendBleStateMsgToRn(serial, false);
                            ToastUtil.showToast(reactContext.getString(R.string.ysmp_device_not_find));
                            CallHelper.internalError("not find ble device", callback);
                            debugCheckPid(param);
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied) {
                        sendBleStateMsgToRn(deviceSerial, false);
                        CallHelper.internalError("permission denied", callback);
                    }
                });
    }

    public void disconnect(ReadableMap params, Callback callback) {
        String deviceSerial = ParamUtil.getDeviceSerial(ParamUtil.getParam(params));
        IEZIoTBleDevice ezIoTBleDevice = EZIoTBleManager.INSTANCE.getBleDevice(reactContext, deviceSerial);
        if (ezIoTBleDevice != null) {
            ezIoTBleDevice.disconnect();
        }
        // Reports success even when no device is found for the serial, so disconnecting an unknown
        // device is not an error.
        CallHelper.callSucceed(callback);
    }

    /**
     * 校时
     */
    public void setTime(ReadableMap params, Callback callback) {
        String deviceSerial = ParamUtil.getDeviceSerial(ParamUtil.getParam(params));
        IEZIoTBleDevice ezIoTBleDevice = EZIoTBleManager.INSTANCE.getBleDevice(reactContext, deviceSerial);
        if (ezIoTBleDevice != null) {
            EZIoTBleTimeZone timeZone = new EZIoTBleTimeZone();
            // The time zone sent is fixed at UTC+08:00, whatever the phone's own zone is.
            timeZone.setTzValue("UTC+08:00");
            // The Long result is not passed on. The callback only gets success, or the SDK's error
            // message on failure.
            ezIoTBleDevice.schoolHourDevice(timeZone, new IEZIoTResultCallback<Long>() {
                @Override
                public void onSuccess(Long result) {
                    CallHelper.callSucceed(callback);
                }

                @Override
                public void onError(int code, @Nullable String msg) {
                    CallHelper.internalError(msg, callback);
                }
            });
        } else {
            // Unlike connect, a missing device here sends no state event and shows no toast.
            CallHelper.internalError("not find ble device", callback);
        }
    }
}
