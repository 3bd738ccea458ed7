/*
 * Drives a device-entry screen around a device serial. onSearchClear probes the device and maps
 * the result code to one of the view's pages, with checkAuthAndShow handling the code that needs
 * an auth check. setSearchType sends the user to a configuration or player page chosen by app id.
 * loadSearchPage and onSearchHistoryLoad either let the user type a name or add the device, and a
 * successful add ends in finishAndBroadcast. All steps share deviceConfig, which collects serial,
 * model, name and probe info and is handed to the next activities as the "DEVICE_CONFIG" extra;
 * verifyCode and subDevice, set by searchDevices, change later auth and sub-device decisions.
 */
package com.ys7.enterprise.linking.ui.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.broadcast.EzLocalBroadcastUtil;
import com.ys7.enterprise.core.event.QrLoginEvent;
import com.ys7.enterprise.core.router.video.VideoNavigateUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.OblatixUtil;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.DeviceSerialRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.DeviceAddResponse;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.http.response.app.ProbDeviceInfoResponse;
import com.ys7.enterprise.http.response.opensdk.OpenSdkGetCameraListResponse;
import com.ys7.enterprise.http.response.opensdk.StepBean;
import com.ys7.enterprise.linking.application.LinkingActivityStack;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.linking.http.OpenSdkLinkingApi;
import com.ys7.enterprise.linking.ui.contract.DeviceSearchContract;
import com.ys7.enterprise.linking.util.DeviceConfigInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 设备录入
 */
public class DeviceSearchPresenter implements DeviceSearchContract.Presenter {

    /**
     * The probe callback in onSearchClear casts this to Activity, so a view that is not an
     * Activity would throw ClassCastException there.
     */
    private DeviceSearchContract.View view;

    /**
     * Starts false and is set true only by onSearchRefresh; nothing resets it, and isSearchEmpty
     * returns it.
     */
    private boolean riskAccepted = false;
    /**
     * Last resort for isSubDevice, used only when neither the probe data nor deviceConfig marks a
     * sub-device.
     */
    private boolean subDevice = false;
    /**
     * Created once in the constructor and mutated by probe, search and naming steps, so each later
     * request and navigation sees the accumulated state.
     */
    private DeviceConfigInfo deviceConfig;

    /**
     * Filled from productModel in searchDevices; while it is non-empty, checkAuthAndShow shows its
     * page without calling the server.
     */
    private String verifyCode;

    /**
     * Registers itself with the view before calling start, which is empty here.
     */
    public DeviceSearchPresenter(DeviceSearchContract.View view) {
        deviceConfig = new DeviceConfigInfo();
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void onSearchStart() {
        view.showWaitingDialog();
        DeviceSerialRequest deviceSerialRequest = new DeviceSerialRequest();
        deviceSerialRequest.deviceSerial = deviceConfig.getDeviceSerial();
        DeviceApi.highRiskPermission(deviceSerialRequest, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    onSearchHistoryLoad();
                } else {
                    view.hideSearchStart();
                }
            }
        });
    }

    @Override
    public void onSearchClear() {
        view.showSearchEmpty();
        view.showSearchHistory();
        view.hideSearchProgress();
        view.showKeyboard();
        OpenSdkLinkingApi.probeDeviceInfo(deviceConfig.getDeviceSerial(), deviceConfig.getDeviceModel(), new YsCallback<ProbDeviceInfoResponse>() {
            @Override
            public void onNext(ProbDeviceInfoResponse response) {
                // The callback can arrive after the screen has closed; a null, finishing or
                // destroyed activity drops the result.
                Activity activity = (Activity) view;
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // Stored before branching so the probe result travels with deviceConfig into the
                // following activities.
                deviceConfig.setProbeInfo(response);
                // Runs even for a null response, which getDeviceImage and getDeviceName both
                // accept.
                view.showSearchResult(getDeviceImage(response), getDeviceName(response), deviceConfig.getDeviceSerial());
                if (response != null && response.succeed()) {
                    view.hideKeyboard();
                    view.hideSearchProgress();
                    view.hideSearchHistory();
                    view.showDeviceStatus(getDeviceName(response), getDeviceImage(response), isSubDevice(response));
                } else if (response != null) {
                    view.hideSearchHistory();
                    view.hideSearchProgress();
                    view.hideKeyboard();
                    view.showSearchEmpty();
                    // Each listed code opens a specific page; "20017" goes through the auth check
                    // with the search page, and any unlisted code shows the serial page with the
                    // server's message.
                    switch (response.code) {
                        case "20017":
                            checkAuthAndShow(true, response);
                            break;
                        case "20002":
                            view.showSearchPage(getDeviceName(response), getDeviceImage(response), isSubDevice(response));
                            break;
                        case "20022":
                            view.showDeviceType(getDeviceName(response), getDeviceImage(response));
                            break;
                        case "20023":
                            // Example: model "CS-HAM-SP11A" shows the cover page; null data, a
                            // null model or any other model falls back to the search page.
                            if (response.data != null && ((ProbDeviceInfoResponse.Data) response.data).model != null
                                    && ((ProbDeviceInfoResponse.Data) response.data).model.startsWith("CS-HAM-SP11")) {
                                view.showDeviceCover(getDeviceName(response), getDeviceImage(response));
                            } else {
                                view.showSearchPage(getDeviceName(response), getDeviceImage(response), isSubDevice(response));
                            }
                            break;
                        case "20024":
                            view.showDeviceModel(getDeviceName(response), getDeviceImage(response));
                            break;
                        default:
                            view.showDeviceSerial(getDeviceName(response), response.msg);
                            break;
                    }
                } else {
                    // Reached only when the response itself is null.
                    resetView();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                resetView();
            }
        });
    }

    @Override
    public void onSearchHistoryLoad() {
        if (TextUtils.isEmpty(deviceConfig.getDeviceName())) {
            view.setSearchEnabled(true);
        } else {
            addDevice();
        }
    }

    @Override
    public boolean isSearchEmpty() {
        // Returns riskAccepted, which is false until onSearchRefresh has run once.
        return riskAccepted;
    }

    @Override
    public void onSearchRefresh() {
        riskAccepted = true;
        view.clearSearchText();
        view.showSearchHistory();
    }

    @Override
    public void setSearchType(int appId) {
        switch (appId) {
            case 20020:
                view.showWaitingDialog(null);
                OpenSdkApi.getCameraList(deviceConfig.getDeviceSerial(), new YsCallback<OpenSdkGetCameraListResponse>() {
                    @Override
                    public void onNext(OpenSdkGetCameraListResponse response) {
                        // Channel count from the camera list chooses the path: exactly one opens
                        // live play for channel 1, more than one opens NVR settings, and none or
                        // null data only shows the message.
                        if (response.data != null && response.data.size() == 1) {
                            // 单通道设备
                            DeviceApi.getCameraInfo(deviceConfig.getDeviceSerial(), 1, new YsCallback<BaseResponse<DeviceBean>>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    view.dismissWaitingDialog();
                                    ErrorDealer.toastError(e);
                                }

                                @Override
                                public void onNext(BaseResponse<DeviceBean> response) {
                                    view.dismissWaitingDialog();
                                    if (response.succeed()) {
                                        VideoNavigateUtil.toYsLivePlayerActivity(response.data, true);
                                    } else {
                                        view.showToast(response.msg);
                                    }
                                }
                            });
                        } else if (response.data != null && response.data.size() > 1) {
                            OpenSdkApi.queryDeviceInfo(deviceConfig.getDeviceSerial(), new YsCallback<BaseResponse<DeviceInfoBean>>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    ErrorDealer.toastError(e);
                                    view.dismissWaitingDialog();
                                }

                                @Override
                                public void onNext(BaseResponse<DeviceInfoBean> response) {
                                    view.dismissWaitingDialog();
                                    if (response.succeed() && response.data != null) {
                                        // 多通道设备
                                        response.data.isNvr = 1;
                                        // 进入nvr设置页
                                        ARouter.getInstance().build("/setting/NvrSettingActivity")
                                                .withSerializable("DEVICE_BEAN", response.data)
                                                .navigation();
                                    } else {
                                        view.showToast(response.msg);
                                    }
                                }
                            });

                        } else {
                            // The waiting dialog is closed here and on every callback below, so
                            // each end of this chain leaves it dismissed.
                            view.dismissWaitingDialog();
                            view.showToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissWaitingDialog();
                        ErrorDealer.toastError(e);
                    }
                });
                break;
            case 20002:
            case 20023:
                // A wired-only device, with wired support and Wi-Fi, AP and sound-wave support all
                // at or below zero, goes straight to the wired preparation page.
                if (deviceConfig.isWiredSupported() && deviceConfig.getWifiSupport() <= 0
                        && deviceConfig.getApSupport() <= 0 && deviceConfig.getSoundWaveSupport() <= 0) {
                    ARouter.getInstance().build("/linking/AutoLinePrepareActivity")
                            .withSerializable("DEVICE_CONFIG", deviceConfig)
                            .navigation();
                } else if (!TextUtils.isEmpty(deviceConfig.getDeviceModel())) {
                    // With a known model, the configuration steps are fetched first; both error
                    // and response still open the Wi-Fi preparation page, with steps attached only
                    // on a successful non-null result.
                    view.showWaitingDialog();
                    OpenSdkApi.getDeviceConfig(deviceConfig.getDeviceModel(), new YsCallback<BaseResponse<List<StepBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.dismissWaitingDialog();
                            ARouter.getInstance().build("/linking/AutoWifiPrepareStepOneActivity")
                                    .withSerializable("DEVICE_CONFIG", deviceConfig)
                                    .navigation();
                        }

                        @Override
                        public void onNext(BaseResponse<List<StepBean>> response) {
                            view.dismissWaitingDialog();
                            if (response.succeed() && response.data != null) {
                                deviceConfig.setConfigSteps(response.data);
                            }

                            ARouter.getInstance().build("/linking/AutoWifiPrepareStepOneActivity")
                                    .withSerializable("DEVICE_CONFIG", deviceConfig)
                                    .navigation();
                        }
                    });
                } else {
                    // Without a model the user must first pick a device category.
                    ARouter.getInstance().build("/linking/DeviceCategoryActivity")
                            .withSerializable("DEVICE_CONFIG", deviceConfig)
                            .navigation();

                }
                break;
            case 20029:
                ARouter.getInstance().build("/linking/ChooseModeActivity")
                        .withSerializable("DEVICE_CONFIG", deviceConfig)
                        .navigation();
                break;
        }
    }

    @Override
    public void onSearchFinish() {
        finishAndBroadcast(false, true);
    }

    /**
     * Fallback order: the probe's displayName, then model segment plus serial, then the serial
     * label alone. Example: model "CS-C6-1" and serial "ABC" give "C6(ABC)".
     */
    private String getDeviceName(ProbDeviceInfoResponse response) {
        if (response != null && response.data != null && !TextUtils.isEmpty(response.data.displayName)) {
            return response.data.displayName;
        }

        String deviceModel = getDeviceModel();
        if (TextUtils.isEmpty(deviceModel)) {
            return "序列号:" + deviceConfig.getDeviceSerial();
        }
        return deviceModel + "(" + deviceConfig.getDeviceSerial() + ")";
    }

    /**
     * Calls show then hide for both progress and history, with the hide calls last.
     */
    private void resetView() {
        view.showSearchProgress();
        view.hideSearchProgress();
        view.showSearchHistory();
        view.hideSearchHistory();
    }

    @Override
    public void searchDevices(String productType, String productModel, String softwareVersion,
                              String cover, boolean isSubDevice) {
        // With a verify code given, a later checkAuthAndShow skips the auth request.
        subDevice = isSubDevice;
        verifyCode = productModel;
        deviceConfig.setDeviceInfo(productType, productModel, softwareVersion, cover);
    }

    private boolean isSubDevice(ProbDeviceInfoResponse response) {
        // Priority: a true subDevice in the probe data, then a positive sub-device type in
        // deviceConfig, then the stored flag. A false from the probe does not override the later
        // checks.
        if (response != null && response.data != null && response.data.subDevice) {
            return response.data.subDevice;
        } else if (deviceConfig.getSubDeviceType() > 0) {
            return true;
        } else {
            return subDevice;
        }
    }

    /**
     * isSearchPage picks the search page or the device-status page. The refresh flag is true when
     * a verify code exists or the auth check succeeds, and false on "60026". "60034" asks for a
     * name, and any other code shows the message and resets the view.
     */
    private void checkAuthAndShow(boolean isSearchPage, ProbDeviceInfoResponse deviceInfo) {
        // 已有验证码时无需校验设备权限
        if (!TextUtils.isEmpty(verifyCode)) {
            if (isSearchPage) {
                view.showSearchPageWithRefresh(getDeviceName(deviceInfo), getDeviceImage(deviceInfo),
                        true, isSubDevice(deviceInfo));
            } else {
                view.showDeviceStatusWithRefresh(getDeviceName(deviceInfo), getDeviceImage(deviceInfo),
                        true, isSubDevice(deviceInfo));
            }
            return;
        }
        DeviceApi.checkDeviceAuth(deviceConfig.getDeviceSerial(), 0L, new YsCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                resetView();
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.succeed()) {
                    if (isSearchPage) {
                        view.showSearchPageWithRefresh(getDeviceName(deviceInfo), getDeviceImage(deviceInfo),
                                true, isSubDevice(deviceInfo));
                    } else {
                        view.showDeviceStatusWithRefresh(getDeviceName(deviceInfo), getDeviceImage(deviceInfo),
                                true, isSubDevice(deviceInfo));
                    }
                } else if (TextUtils.equals("60026", response.code)) {
                    if (isSearchPage) {
                        view.showSearchPageWithRefresh(getDeviceName(deviceInfo), getDeviceImage(deviceInfo),
                                false, isSubDevice(deviceInfo));
                    } else {
                        view.showDeviceStatusWithRefresh(getDeviceName(deviceInfo), getDeviceImage(deviceInfo),
                                false, isSubDevice(deviceInfo));
                    }
                } else if (TextUtils.equals("60034", response.code)) {
                    view.showDeviceName(getDeviceName(deviceInfo), getDeviceImage(deviceInfo));
                } else {
                    view.showToast(response.msg);
                    resetView();
                }
            }
        });
    }

    @Override
    public void start() {
    }

    /**
     * Returns the second dash-separated part of the model. Example: "CS-C6-1" gives "C6", while a
     * model with no dash or an empty model gives "".
     */
    private String getDeviceModel() {
        if (!TextUtils.isEmpty(deviceConfig.getDeviceModel())) {
            String[] split = deviceConfig.getDeviceModel().split("-");
            if (split != null && split.length > 1) {
                return split[1];
            }
        }
        return "";
    }

    /**
     * The configured model wins over the probed one, and null is returned when neither is set.
     */
    private String getDeviceImage(ProbDeviceInfoResponse response) {
        if (!TextUtils.isEmpty(deviceConfig.getDeviceModel())) {
            return OblatixUtil.getLargeDeviceImage(deviceConfig.getDeviceModel());
        } else if (response != null && response.data != null
                && !TextUtils.isEmpty(response.data.model)) {
            return OblatixUtil.getLargeDeviceImage(response.data.model);
        } else {
            return null;
        }
    }

    /**
     * Sends serial, name, organization and app id. Success finishes with isNvr true when the
     * response holds more than one entry. "20010" re-enables search, "60045" shows the start UI,
     * "60058" re-runs the permission step, and any other code only shows the message.
     */
    private void addDevice() {
        view.showWaitingDialog(null);
        DeviceApi.addDevice(deviceConfig.getDeviceSerial(), deviceConfig.getDeviceName(),
                DeviceCache.organizationId(), deviceConfig.getAppId(), new YsCallback<DeviceAddResponse>() {
                    @Override
                    public void onNext(DeviceAddResponse response) {
                        view.dismissWaitingDialog();
                        if (response.succeed()) {
                            finishAndBroadcast(response.data != null && response.data.size() > 1, false);
                        } else if ("20010".equals(response.code)) {
                            view.showToast(response.msg);
                            view.setSearchEnabled(true);
                        } else if ("60045".equals(response.code)) {
                            view.showSearchStart();
                        } else if ("60058".equals(response.code)) {
                            onSearchStart();
                        } else {
                            view.showToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissWaitingDialog();
                        ErrorDealer.toastError(e);
                    }
                });
    }


    /**
     * Without a name, search is disabled and nothing is posted. With a name, it posts a
     * QrLoginEvent, broadcasts the device summary, flags and app id locally, then closes every
     * linking activity.
     */
    private void finishAndBroadcast(boolean isNvr, boolean isSubDevice) {
        if (TextUtils.isEmpty(deviceConfig.getDeviceName())) {
            view.setSearchEnabled(false);
        } else {
            EventBus.getDefault().post(new QrLoginEvent());
            Intent intent = new Intent("com.ys7.enterprise.core.DEVICE_ADDED");
            intent.putExtra("DEVICE_SIMPLE", deviceConfig.getDeviceSimple());
            intent.putExtra("IS_NVR", isNvr);
            intent.putExtra("IS_SUB_DEVICE", isSubDevice);
            intent.putExtra("APP_ID", deviceConfig.getAppId());
            EzLocalBroadcastUtil.sendBroadcast(intent);
            LinkingActivityStack.killAll();
        }
    }

    @Override
    public void loadSearchPage(String deviceName, boolean isSearchPage) {
        deviceConfig.setDeviceName(deviceName);
        if (isSearchPage) {
            onSearchHistoryLoad();
        } else {
            onSearchFinish();
        }
    }
}
