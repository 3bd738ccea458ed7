/*
 * Shows a device's storage settings: cloud storage state taken from the launching intent, plus
 * local disk/SD card state and recording mode fetched from the server. initData injects the routed
 * extras, fills the cloud row, then calls loadDeviceStatus. When the disk is in normal use and the
 * device supports full-day recording, loadDeviceStatus chains into loadFulldayRecordStatus.
 * allDayVideoStatus is shared state: the status query, switchAllDayVideo and
 * SDVideoSettingTypeEvent each set it, and openDiskSelect passes it on. A successful SD card
 * format event triggers a fresh disk status load.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.SDVideoSettingTypeEvent;
import com.ys7.enterprise.core.event.SdCardFormatSucceedEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceStatusResponse;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceStorageResponse;
import com.ys7.enterprise.http.response.opensdk.OpenSdkGetFulldayRecordStatusResponse;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.tools.DateTimeUtil;
import com.ys7.enterprise.video.util.CapacityManager;
import com.ys7.enterprise.videoapp.permission.PermissionManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen under this path; callers supply CAMERA_NO, DEVICE_SERIAL and
 * DEVICE_SUPPORT_EXT_SHORT, plus an optional serialized DEVICE_CLOUD_STATUS extra read in
 * refreshCloudState.
 */
@Route(path = "/setting/DeviceStorageSettingActivity")
public class DeviceStorageSettingActivity extends YsBaseActivity {

    /**
     * Recording mode as this screen knows it: 1 for full-day recording, 0 for alarm recording (see
     * the type comment in the SDVideoSettingTypeEvent handler). It stays 0 until a server response
     * or event sets it.
     */
    private int allDayVideoStatus = 0;

    @BindView(R.id.tvCloud)
    TextView tvCloud;
    @BindView(R.id.tvCloudState)
    TextView tvCloudState;
    @BindView(R.id.llCould)
    LinearLayout llCould;

    @BindView(R.id.ivDisk)
    ImageView ivDisk;
    @BindView(R.id.tvDisk)
    TextView tvDisk;
    @BindView(R.id.tvDiskState)
    TextView tvDiskState;
    @BindView(R.id.llDisk)
    LinearLayout llDisk;

    @BindView(R.id.llAllDayVideo)
    LinearLayout llAllDayVideo;

    @BindView(R.id.llNvr)
    LinearLayout llNvr;
    @BindView(R.id.tvNvrStatus)
    TextView tvNvrStatus;

    @BindView(R.id.tvCancelConnect)
    TextView tvCancelConnect;
    /**
     * Its visibility doubles as a flag: onViewClicked opens the SD card list only while this arrow
     * is visible, which loadDeviceStatus allows just for disk states 1 to 3.
     */
    @BindView(R.id.disk_arrow)
    ImageView disk_arrow;

    @BindView(R.id.tv_video_setting_status)
    TextView mTvVideoSettingStatus;

    @Autowired(name = "CAMERA_NO")
    int cameraNo;
    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;
    @Autowired(name = "DEVICE_SUPPORT_EXT_SHORT")
    String supportExtShort;

    @Override
    protected boolean registerEventBus(){
        return true;
    }


    /**
     * 打开存储空间
     */
    private void openDiskSelect(){
        // If the permission check fails, the tap on the full-day video row does nothing and shows
        // no message.
        if(!PermissionManager.getInstance().hasPermission(16)){
            return;
        }
        // The current allDayVideoStatus is passed so the selection screen opens on the mode shown
        // here.
        DiskSelectActivity.start(this, deviceSerial,allDayVideoStatus,cameraNo);
    }

    /**
     * The full-day row becomes visible only when this query succeeds. An enabled result sets
     * allDayVideoStatus to 1 and the full-day label; otherwise it sets 0 and the alarm label, each
     * with a matching disk-state text. On error the dialog closes and the row keeps its earlier
     * visibility.
     */
    private void loadFulldayRecordStatus() {
        showWaitingDialog(null);
        //查询全天回看状态
        OpenSdkApi.getFulldayRecordStatus(deviceSerial, new YsCallback<OpenSdkGetFulldayRecordStatusResponse>() {

            @Override
            public void onNext(OpenSdkGetFulldayRecordStatusResponse response) {
                dismissWaitingDialog();
                llAllDayVideo.setVisibility(View.VISIBLE);
                if (response.isEnable()) {
                    allDayVideoStatus = 1;
                    mTvVideoSettingStatus.setText(getResources().getString(R.string.ys_device_storage_all_day_video));
                    tvDiskState.setText(R.string.ys_device_storage_sd_card_state_ok);
                } else {
                    allDayVideoStatus = 0;
                    mTvVideoSettingStatus.setText(getResources().getString(R.string.ys_device_storage_warn_video));
                    tvDiskState.setText(R.string.ys_device_storage_sd_card_state_ok_1);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * diskNum -1 hides the whole disk row. diskNum above 0 hides the full-day row and arrow, then
     * the first character of diskState picks the label. diskNum 0 shows the no-card text. For
     * example, diskNum 1 with diskState "0…" on a device whose capability reports 1 calls
     * loadFulldayRecordStatus, which shows the full-day row again on success.
     */
    private void loadDeviceStatus() {
        showWaitingDialog(null);
        OpenSdkApi.getDeviceStatus(deviceSerial, cameraNo, new YsCallback<OpenSdkDeviceStatusResponse>() {

            @Override
            public void onNext(OpenSdkDeviceStatusResponse response) {
                // The dialog is dismissed before the chained full-day query, which opens its own
                // waiting dialog.
                dismissWaitingDialog();

                // A null response or null data leaves every view as it was.
                if (response != null && response.data != null) {
                    if (response.data.diskNum == -1) {
                        llDisk.setVisibility(View.GONE);
                    }else {
                        llDisk.setVisibility(View.VISIBLE);
                        if (response.data.diskNum > 0) {
                            // Hidden first so that, among the disk states, only a successful
                            // full-day query makes the row visible again.
                            llAllDayVideo.setVisibility(View.GONE);

                            disk_arrow.setVisibility(View.GONE);
                            //硬盘状态第一位：0-正常，1-存储介质错误，2-存储介质不可用，3-存储介质未格式化
                            switch ("" + response.data.diskState.charAt(0)) {
                                case "0"://0-正常使用中
                                    //1:支持全天录像
                                    if (CapacityManager.from(supportExtShort).supportFulldayRecord() == 1) {
                                        loadFulldayRecordStatus();
                                    } else {
                                        tvDiskState.setText(R.string.ys_device_storage_sd_card_state_ok_1);
                                    }
                                    break;
                                case "1":
                                    disk_arrow.setVisibility(View.VISIBLE);
                                    tvDiskState.setText(R.string.ys_device_storage_sd_card_state_wrong);
                                    break;
                                case "2":
                                    disk_arrow.setVisibility(View.VISIBLE);
                                    tvDiskState.setText(R.string.ys_device_storage_sd_card_state_not_functional);
                                    break;
                                case "3":
                                    disk_arrow.setVisibility(View.VISIBLE);
                                    tvDiskState.setText(R.string.ys_device_storage_sd_card_state_format);
                                    break;
                                // Any other first digit leaves the state text unchanged and the
                                // arrow hidden, so taps on the disk row do nothing.
                                default:
                                    break;
                            }
                        } else if (response.data.diskNum == 0) {
                            tvDiskState.setText(R.string.ys_device_storage_sd_card_state_no_card);
                            disk_arrow.setVisibility(View.GONE);
                        }
                    }
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }
        });

    }

    /**
     * Asks the server for the opposite of the current mode, e.g. 0 sends 1. The local status flips
     * only when the response succeeds, and the label is not updated here.
     */
    private void switchAllDayVideo() {
        showWaitingDialog(null);
        OpenSdkApi.setFulldayRecordStatus(deviceSerial, allDayVideoStatus == 0 ? 1 : 0, cameraNo, new YsCallback<BaseResponse>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    if (allDayVideoStatus == 0) {
                        allDayVideoStatus = 1;
                    } else {
                        allDayVideoStatus = 0;
                    }
                }
            }
        });
    }


    @Override
    protected int provideLayoutId() {
        return R.layout.ys_device_storage;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Must run before loadDeviceStatus, which reads deviceSerial, cameraNo and
        // supportExtShort.
        ARouter.getInstance().inject(this);


        refreshCloudState();

        loadDeviceStatus();

    }

    /**
     * The cloud status last read from the intent; null when the extra is absent.
     */
    OpenSdkDeviceStorageResponse cloudStatus;

    /**
     * Maps cloudStatus.data.status to a label and color: 1 in use, 2 expired (red), 0 paused, -2
     * device not supported, anything else not opened. The first three append the expiry time
     * formatted as yyyy-MM-dd. Without the extra or its data, str stays null: row visibility is
     * untouched and the text is cleared.
     */
    private void refreshCloudState(){
        cloudStatus = (OpenSdkDeviceStorageResponse) getIntent().getSerializableExtra("DEVICE_CLOUD_STATUS");
        String str = null;
        if(cloudStatus != null && cloudStatus.data != null){
            switch (cloudStatus.data.status){
                case 1:
                    tvCloudState.setTextColor(getResources().getColor(R.color.ys_c3));
                    str = String.format("正常使用中(%s到期)", DateTimeUtil.format(cloudStatus.data.expireTime,"yyyy-MM-dd"));
                    break;
                case 2:
                    tvCloudState.setTextColor(getResources().getColor(R.color.ys_red));
                    str = String.format("已过期(%s到期)", DateTimeUtil.format(cloudStatus.data.expireTime,"yyyy-MM-dd"));
                    break;
                case 0:
                    tvCloudState.setTextColor(getResources().getColor(R.color.ys_c3));
                    str = String.format("暂停使用中(%s到期)", DateTimeUtil.format(cloudStatus.data.expireTime,"yyyy-MM-dd"));
                    break;
                case -2:
                    tvCloudState.setTextColor(getResources().getColor(R.color.ys_c3));
                    str = "设备不支持";
                    break;
                default:
                    tvCloudState.setTextColor(getResources().getColor(R.color.ys_c3));
                    str = "未开通";
                    break;
            }
        }
        //设备不支持云存储，隐藏云存储
        if ("设备不支持".equals(str)) {
            llCould.setVisibility(View.GONE);
        }else {
            if(str != null){
                llCould.setVisibility(View.VISIBLE);
            }
        }
        tvCloudState.setText(str);
    }



    @OnClick({R.id.llDisk, R.id.tvCancelConnect, R.id.llAllDayVideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llDisk://打开存储空间
                // The disk row opens the SD card list only when the arrow shows, meaning the disk
                // reported an error, unusable or unformatted state.
                if(disk_arrow.getVisibility()== View.VISIBLE){
                    ARouter.getInstance().build("/setting/DeviceSdListActivity")
                            .withInt("CAMERA_NO",cameraNo)
                            .withString("DEVICE_SERIAL",deviceSerial)
                            .navigation();
                }
                break;
            case R.id.llAllDayVideo:
                openDiskSelect();
                break;
        }
    }



    /**
     * After a format succeeds, the disk status is reloaded so the label and arrow reflect the new
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SdCardFormatSucceedEvent event) {
        loadDeviceStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SDVideoSettingTypeEvent event) {
        // The label and allDayVideoStatus follow the selected type. Types other than 0 and 1
        // leave both as they are.
        if(event != null){
            //录像类型：0-告警录像 1-全天录像
            if(event.mDiskSelectType == 0){
                allDayVideoStatus = 0;
                mTvVideoSettingStatus.setText(getResources().getString(R.string.ys_device_storage_warn_video));
            }else if(event.mDiskSelectType == 1){
                allDayVideoStatus = 1;
                mTvVideoSettingStatus.setText(getResources().getString(R.string.ys_device_storage_all_day_video));
            }
        }
    }

}
