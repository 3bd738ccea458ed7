/*
 * Backs the device settings page. init stores the serial and camera number. loadDeviceInfo fetches
 * camera info, then cloud storage, alongside the device capacity. loadDeviceStatus fetches the
 * version and the switch map. The results are cached in fields that later taps read: the defence
 * toggle, version click, tone and lamp switches, encryption, storage page and activation. Results
 * reach the view in YsCallback.onNext, and deletions and defence changes are broadcast on
 * EventBus.
 */
package com.ys7.enterprise.setting.ui.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ys7.enterprise.core.event.DeleteDeviceEvent;
import com.ys7.enterprise.core.event.DeviceDefenceChangedEvent;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.ActivateCameraRequest;
import com.ys7.enterprise.http.request.app.DeviceReq;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.NightVisionInfo;
import com.ys7.enterprise.http.response.NightVisionValueInfo;
import com.ys7.enterprise.http.response.app.ActiveDeviceLimitRemainBean;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.http.response.opensdk.DeviceVersion;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceCapacityResponse;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceStorageResponse;
import com.ys7.enterprise.setting.ui.contract.DeviceSettingContract;
import com.ys7.enterprise.tools.DateTimeUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.Map;

/** Loads the device's settings from the server and carries out the page's changes. */
public class DeviceSettingPresenter implements DeviceSettingContract.Presenter {
    private final DeviceSettingContract.View view;
    private String deviceSerial;
    private int cameraNo;
    private DeviceBean cameraInfo;
    private DeviceVersion version;
    /**
     * Switch states keyed by "tone", "lamp" and "ptzFlip". The map starts empty, so a toggle
     * before loading treats the switch as off and asks to turn it on.
     */
    private Map<String, Boolean> switches = new java.util.HashMap<>();
    /**
     * The capacity data serialized to JSON, passed as a string extra to the storage page; null
     * until the capacity call succeeds.
     */
    private String capacity;
    /**
     * The whole storage response, passed as a Serializable to the storage page; null until
     * loadCloud succeeds.
     */
    private OpenSdkDeviceStorageResponse storage;

    public DeviceSettingPresenter(DeviceSettingContract.View view) {
        this.view = view;
        // The presenter registers itself, so the view can call back into it from construction on.
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void init(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        // The serial is shown at once, before any request returns.
        view.showDeviceSerial(deviceSerial);
    }

    @Override
    public void loadDeviceInfo() {
        view.showWaitingDialog();
        // This request and the capacity request below run in parallel; only this one drives the
        // waiting dialog.
        DeviceApi.getCameraInfo(deviceSerial, cameraNo, new YsCallback<BaseResponse<DeviceBean>>() {
            @Override
            public void onNext(BaseResponse<DeviceBean> response) {
                view.dismissWaitingDialog();
                // A successful response with null data also ends here, toasting response.msg.
                if (!response.succeed() || response.data == null) {
                    view.showToast(response.msg);
                    return;
                }
                cameraInfo = response.data;
                view.setDeviceName(cameraInfo.channelName);
                view.setDeviceCover(cameraInfo.coverUrl);
                // Status 1 counts as online, and the defence row is shown according to that and
                // the defence code.
                view.setOnlineStatus(cameraInfo.status == 1);
                view.setDefenceStatus(cameraInfo.status == 1, cameraInfo.defence);
                view.setEncryptStatus(cameraInfo.isEncrypt == 1);
                view.setActiveStatus(cameraInfo.serviceStatus == 1);
                // The cloud load starts only after cameraInfo is set, because it needs
                // cameraInfo.isTrust.
                loadCloud();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
            }
        });
        OpenSdkApi.getDeviceCapacity(deviceSerial, new YsCallback<OpenSdkDeviceCapacityResponse>() {
            @Override
            public void onNext(OpenSdkDeviceCapacityResponse response) {
                if (response.succeed()) {
                    capacity = new Gson().toJson(response.data);
                    // The capacity data decides whether the night-vision row appears.
                    view.showNightVision(response.data.supportNightVisionMode());
                }
            }
        });
    }

    private void loadCloud() {
        OpenSdkApi.getDeviceStorage(deviceSerial, cameraNo, cameraInfo.isTrust, new YsCallback<OpenSdkDeviceStorageResponse>() {
            @Override
            public void onNext(OpenSdkDeviceStorageResponse response) {
                // A failed or empty response leaves the cloud row unchanged and storage null.
                if (!response.succeed() || response.data == null) {
                    return;
                }
                storage = response;
                String expire = DateTimeUtil.format(response.data.expireTime, "yyyy-MM-dd");
                int status = response.data.status;
                // Status -2 hides the cloud row. Status 1, 2 and 0 pick an in-use, expired or
                // paused text, each with the expiry formatted as yyyy-MM-dd. Any other status
                // shows the not-opened text, for example status 2 gives the expired text with its
                // date.
                view.showCloud(status != -2);
                view.setCloudStatus(status == 1 ? String.format("正常使用中(%s到期)", expire)
                        : status == 2 ? String.format("已过期(%s到期)", expire)
                        : status == 0 ? String.format("暂停使用中(%s到期)", expire) : "未开通");
            }
        });
    }

    @Override
    public void loadDeviceStatus() {
        // The version and switch requests are independent, and neither waits for the other.
        refreshVersion();
        OpenSdkApi.getSwitchStatus(deviceSerial, new YsCallback<BaseResponse<Map<String, Boolean>>>() {
            @Override
            public void onNext(BaseResponse<Map<String, Boolean>> response) {
                if (!response.succeed() || response.data == null) {
                    return;
                }
                switches = response.data;
                // A key's presence controls whether the row shows, and its value whether it is on.
                // A missing or null value shows off, and ptzFlip only sets visibility.
                view.showTone(switches.containsKey("tone"));
                view.setToneStatus(Boolean.TRUE.equals(switches.get("tone")));
                view.showLampStatus(switches.containsKey("lamp"));
                view.setLampStatus(Boolean.TRUE.equals(switches.get("lamp")));
                view.showPtzFlip(switches.containsKey("ptzFlip"));
            }
        });
    }

    @Override
    public void refreshVersion() {
        OpenSdkApi.getDeviceVersion(deviceSerial, new YsCallback<BaseResponse<DeviceVersion>>() {
            @Override
            public void onNext(BaseResponse<DeviceVersion> response) {
                if (response.succeed() && response.data != null) {
                    version = response.data;
                    view.setVersion(version.currentVersion, isUpToDate());
                }
            }
        });
    }

    private boolean isUpToDate() {
        // A null latest version counts as up to date; otherwise the strings must match exactly, so
        // "V5.2.0" against "V5.3.0" is not up to date.
        return version.latestVersion == null || version.latestVersion.equals(version.currentVersion);
    }

    @Override
    public void deleteDevice() {
        view.showWaitingDialog();
        DeviceApi.deleteDevice(deviceSerial, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    DeleteDeviceEvent event = new DeleteDeviceEvent();
                    // The event carries the serial so listeners can act on this device; the page
                    // closes after posting.
                    event.deviceSerial = deviceSerial;
                    EventBus.getDefault().post(event);
                    view.finish();
                } else {
                    view.showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
            }
        });
    }

    @Override
    public void openDeviceInfo(boolean isNvr, String name) {
        // MODIFY_DEVICE is the inverse of isNvr.
        ARouter.getInstance().build("/setting/ModifyChannelNameActivity")
                .withBoolean("MODIFY_DEVICE", !isNvr)
                .withString("DEVICE_SERIAL", deviceSerial)
                .withString("DEVICE_NAME", name)
                .withInt("CAMERA_NO", cameraNo)
                .navigation();
    }

    @Override
    public void onDefenceClicked() {
        // There is nothing to toggle before camera info has loaded.
        if (cameraInfo == null) {
            return;
        }
        // Defence 0 or 8 requests 1, and any other value requests 0; for example 8 gives 1 and 1
        // gives 0.
        final int defence = cameraInfo.defence == 0 || cameraInfo.defence == 8 ? 1 : 0;
        OpenSdkApi.setDefence(deviceSerial, defence, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.succeed()) {
                    DeviceDefenceChangedEvent event = new DeviceDefenceChangedEvent();
                    event.defenceStatus = defence;
                    // Only the event is posted here; cameraInfo.defence and the view change when
                    // updateDefenceStatus is called.
                    EventBus.getDefault().post(event);
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void updateDefenceStatus(int defenceStatus) {
        if (cameraInfo != null) {
            cameraInfo.defence = defenceStatus;
            view.setDefenceStatus(cameraInfo.status == 1, defenceStatus);
        }
    }

    @Override
    public void onVersionClicked() {
        // The upgrade page opens only once a version is loaded and a differing latest version is
        // known.
        if (version != null && !isUpToDate()) {
            ARouter.getInstance().build("/setting/DeviceUpgradeActivity")
                    .withString("DEVICE_SERIAL", deviceSerial)
                    .withParcelable("DEVICE_VERSION", version)
                    .withString("DEVICE_NAME", cameraInfo == null ? null : cameraInfo.channelName)
                    .navigation();
        }
    }

    @Override
    public void switchTone() {
        setSwitch("tone");
    }

    @Override
    public void switchLamp() {
        setSwitch("lamp");
    }

    private void setSwitch(final String type) {
        // The request asks for the opposite of the cached state, with a missing entry counting as
        // off.
        final boolean enable = !Boolean.TRUE.equals(switches.get(type));
        OpenSdkApi.setSwitchStatus(deviceSerial, type, enable, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (!response.succeed()) {
                    view.showToast(response.msg);
                    return;
                }
                // The cache changes only after the server succeeds, so the next toggle flips from
                // the confirmed state.
                switches.put(type, enable);
                if ("tone".equals(type)) {
                    view.setToneStatus(enable);
                } else {
                    view.setLampStatus(enable);
                }
            }
        });
    }

    @Override
    public void flipPtz() {
        OpenSdkApi.ptzMirror(deviceSerial, cameraNo, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.succeed()) {
                    view.onPtzMirrorSucceed();
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void onEncryptClicked() {
        if (cameraInfo != null) {
            view.showEncryptDialog(cameraInfo.isEncrypt == 1);
        }
    }

    @Override
    public void setEncrypt(String validateCode) {
        // A null code requests encryption on, and a non-null code requests it off with that code.
        final boolean enable = validateCode == null;
        OpenSdkApi.setEncrypt(deviceSerial, enable, validateCode, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.succeed()) {
                    // Keeping the cached flag in step makes onEncryptClicked open the matching
                    // dialog next time.
                    cameraInfo.isEncrypt = enable ? 1 : 0;
                    view.setEncryptStatus(enable);
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void openStorage() {
        ARouter.getInstance().build("/setting/DeviceStorageSettingActivity")
                .withInt("CAMERA_NO", cameraNo)
                .withString("DEVICE_SERIAL", deviceSerial)
                .withString("DEVICE_SUPPORT_EXT_SHORT", capacity)
                .withSerializable("DEVICE_CLOUD_STATUS", storage)
                .navigation();
    }

    @Override
    public void onActiveStatusClicked() {
        // A device that is already active (serviceStatus 1), or whose info has not loaded, skips
        // the query.
        if (cameraInfo == null || cameraInfo.serviceStatus == 1) {
            return;
        }
        DeviceApi.queryActiveDeviceLimitRemain(new YsCallback<BaseResponse<ActiveDeviceLimitRemainBean>>() {
            @Override
            public void onNext(BaseResponse<ActiveDeviceLimitRemainBean> response) {
                if (response.succeed() && response.data != null) {
                    view.showActiveConfirmDialog(response.data.devicExistNum);
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void activeDevice(final int activeNo) {
        DeviceReq camera = new DeviceReq();
        camera.setDeviceSerial(deviceSerial);
        camera.setChannelNo(cameraNo);
        ActivateCameraRequest request = new ActivateCameraRequest();
        // The activation request holds a single camera: this serial and channel.
        request.setCameraList(Collections.singletonList(camera));
        DeviceApi.activateCamera(request, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.succeed()) {
                    // Marking the device active locally makes a later activation tap return early.
                    cameraInfo.serviceStatus = 1;
                    view.setActiveStatus(true);
                    // For example, activeNo 5 shows "4".
                    view.showActiveSucceedDialog(String.valueOf(activeNo - 1));
                } else {
                    view.showActiveFailedDialog();
                }
            }
        });
    }

    @Override
    public void loadNightVisionMode() {
        OpenSdkApi.getDevconfig(cameraNo, deviceSerial, new YsCallback<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.succeed() && response.data != null) {
                    Gson gson = new Gson();
                    NightVisionInfo model = gson.fromJson(response.data, NightVisionInfo.class);
                    // The parse has two levels: data is JSON whose valueInfo is itself a JSON
                    // string holding the graphic type.
                    view.setNightVisionMode(gson.fromJson(model.valueInfo, NightVisionValueInfo.class).getGraphicType());
                }
            }
        });
    }

    @Override
    public void modifyName(String name) {
        // No request is sent here, and cameraInfo.channelName keeps the loaded name.
        view.setDeviceName(name);
    }

    @Override
    public DeviceBean getCameraInfo() {
        return cameraInfo;
    }

    @Override
    public String getDeviceSerial() {
        return deviceSerial;
    }

    @Override
    public int getCameraNo() {
        return cameraNo;
    }
}
