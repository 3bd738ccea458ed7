/*
 * Live-player screen opened through an ARouter path with a device bean and a device-sets flag.
 * initData injects those extras and then fetches fresh camera info from DeviceApi. On success it
 * builds a PlayerOperationViewHolder and binds the device to it. Key presses and start, resume,
 * stop and destroy are forwarded to that holder only once it exists. EventBus handlers react to
 * channel deletion, token refresh and channel renames, and the rename handler also edits the
 * shared list in DeviceDataHolder, which onDestroy clears.
 */
package com.ys7.enterprise.video.ui.player;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.event.ModifyChannelNameEvent;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.event.EzTokenRefreshedEvent;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.video.ui.VideoBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Callers start this screen by this path and pass the extras named DEVICE_BEAN and
 * EXTRA_USE_DEVICE_SETS below.
 */
@Route(path = "/video/YsLivePlayerActivity")
public class YsLivePlayerActivity extends VideoBaseActivity {

    /**
     * Filled by ARouter.inject in initData, then replaced by the server copy once loadCameraInfo
     * succeeds.
     */
    @Autowired(name = "DEVICE_BEAN")
    public DeviceBean deviceBean;
    @Autowired(name = "EXTRA_USE_DEVICE_SETS")
    boolean useDeviceSets;

    /**
     * Stays null until the camera-info request succeeds. Every later use checks for null first, so
     * an early key press or lifecycle event goes to the default handling instead.
     */
    PlayerOperationViewHolder operationViewHolder;

    private static final int REQUEST_CODE_PERMISSION = 1;
    /**
     * Replaced on each requestPermission call, so only the most recent request receives the result
     * forwarded in onRequestPermissionsResult.
     */
    private PermissionHelper permissionHelper;

    public void requestPermission(String permission, PermissionHelper.PermissionCallback callback) {
        permissionHelper = new PermissionHelper(this, new String[]{permission}, REQUEST_CODE_PERMISSION);
        permissionHelper.request(callback);
    }


    @Override
    protected int provideLayoutId() {
        return R.layout.ys_live_player;
    }

    /**
     * The waiting dialog shown here is dismissed in both onError and onNext, so either outcome
     * closes it.
     */
    private void loadCameraInfo(String deviceSerial, int channelNo) {
        showWaitingDialog(null);
        DeviceApi.getCameraInfo(deviceSerial, channelNo, new YsCallback<BaseResponse<DeviceBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<DeviceBean> response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    DeviceBean retBean = response.data;
                    // Both branches adopt the server bean, but the isNvr value from the incoming
                    // bean wins. For example, an incoming isNvr of 1 with a returned value of 0
                    // ends up as the returned bean with isNvr set back to 1.
                    int isNvr = deviceBean.isNvr;
                    if (isNvr == retBean.isNvr) {
                        deviceBean = retBean;
                    } else {
                        deviceBean = retBean;
                        deviceBean.isNvr = isNvr;
                    }

                    // build viewholder
                    operationViewHolder = new PlayerOperationViewHolder(YsLivePlayerActivity.this);

                    operationViewHolder.bindDevice(deviceBean, useDeviceSets);
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Injection must run before the null check, otherwise deviceBean would still be the unset
        // field.
        ARouter.getInstance().inject(this);
        if (deviceBean == null) {
            // The toast text means "incomplete parameters". The activity is not finished here and
            // simply shows no player.
            showToast("参数不完整");
            return;
        }

        loadCameraInfo(deviceBean.deviceSerial, deviceBean.channelNo);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(operationViewHolder != null) {
            operationViewHolder.release();
        }
        // 置空dataHolder
        DeviceDataHolder.setDeviceList(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (operationViewHolder == null) {
            return super.onKeyDown(keyCode, event);
        }
        // The holder gets the key first. A true result consumes the event, otherwise the default
        // Activity handling runs.
        boolean isRetToUp = operationViewHolder.onKeyDown(keyCode, event);
        if (isRetToUp) {
            return isRetToUp;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteChannelEvent event) {
        // Closes only when both serial and channel number match the channel shown here.
        if (deviceBean != null && TextUtils.equals(event.deviceSerial, deviceBean.deviceSerial)
                && event.cameraNo == deviceBean.channelNo) {
            // 删除当前通道，页面应该关闭
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (operationViewHolder != null) {
            // Runs on every resume, including the first one after creation, if the holder already
            // exists by then.
            operationViewHolder.refreshAll();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (operationViewHolder != null) {
            operationViewHolder.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (operationViewHolder != null) {
            operationViewHolder.onStop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EzTokenRefreshedEvent event) {
        // token刷新后重新初始化SDK，并重新加载当前设备
        YsCoreSDK.getInstance().initEZOpenSDK();
        // The SDK is re-initialised first, and then the same deviceBean and useDeviceSets flag are
        // bound again.
        if (operationViewHolder != null) {
            operationViewHolder.bindDevice(deviceBean, useDeviceSets);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyChannelNameEvent event) {
        if (operationViewHolder == null) {
            return;
        }

        // deviceBean is not null-checked here, but a non-null holder implies loadCameraInfo
        // succeeded and set it.
        if (TextUtils.equals(deviceBean.deviceSerial, event.deviceSerial)
                && deviceBean.channelNo == event.cameraNo) {
            operationViewHolder.tvTitle.setText(event.channelName);

            if (DeviceDataHolder.getDeviceList() == null) {
                return;
            }
            // Renames only the first entry with the same serial and channel, because break stops
            // the scan at the first match.
            for (DeviceBean bean : DeviceDataHolder.getDeviceList()) {
                if (TextUtils.equals(bean.deviceSerial, event.deviceSerial)
                        && bean.channelNo == event.cameraNo) {
                    bean.channelName = event.channelName;
                    break;
                }
            }
        }
    }
}
