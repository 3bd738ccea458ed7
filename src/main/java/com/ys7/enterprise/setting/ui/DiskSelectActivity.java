/*
 * Lets the user choose between two recording modes for one device channel. The mode is held in
 * selectType as 1 (the ll_full_video row) or 0 (the ll_warn row). The serial, starting mode and
 * channel come from the intent that start fills, and initView marks that starting mode. initData
 * then asks the server for the full-day record status and overwrites the mode with its answer. A
 * row tap sets selectType and sends it through submitSwitch, and each successful read or write
 * redraws the check marks and posts an SDVideoSettingTypeEvent carrying the mode on the default
 * EventBus.
 */
package com.ys7.enterprise.setting.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.core.event.SDVideoSettingTypeEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.SDVideoSettingRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.opensdk.OpenSdkGetFulldayRecordStatusResponse;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 硬盘选择界面 <br>
 */
public class DiskSelectActivity extends YsBaseActivity {
    /**
     * Intent keys shared by start and preOnCreate; renaming a key on only one side leaves the
     * matching field at its default.
     */
    public static final String EXTRA_DEVICE_SERIAL = "disk_select_device_serial";
    public static final String EXTRA_SELECT_TYPE = "disk_select_type";
    public static final String EXTRA_CAMERA_NUMBER = "disk_camera_number";

    @BindView(R2.id.ll_full_video)
    LinearLayout mLlFullVideo;
    @BindView(R2.id.tv_full_video_select)
    YsTextView mTvFullVideoSelect;
    @BindView(R2.id.ll_warn)
    LinearLayout mLlWarn;
    @BindView(R2.id.tv_warn_select)
    YsTextView mTvWarnSelect;

    private String deviceSerial;
    /**
     * Holds 1 or 0; refreshSelection ignores any other value, so both marks keep whatever
     * visibility the layout gave them.
     */
    private int selectType;
    private int cameraNumber;

    /**
     * selectType is set before submitSwitch because submitSwitch copies it into the request; the
     * check marks change only after the server accepts.
     */
    @OnClick({R2.id.ll_full_video, R2.id.ll_warn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_full_video) {
            selectType = 1;
            submitSwitch();
        } else if (id == R.id.ll_warn) {
            selectType = 0;
            submitSwitch();
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_disk_select;
    }

    @Override
    protected void preOnCreate() {
        super.preOnCreate();
        if (getIntent() != null) {
            deviceSerial = getIntent().getStringExtra(EXTRA_DEVICE_SERIAL);
            // A missing mode extra defaults to 1 and a missing channel to 0; deviceSerial stays
            // null without its extra.
            selectType = getIntent().getIntExtra(EXTRA_SELECT_TYPE, 1);
            cameraNumber = getIntent().getIntExtra(EXTRA_CAMERA_NUMBER, 0);
        }
    }

    @Override
    protected void initView() {
        // Binding has to come before refreshSelection, which touches the bound text views.
        ButterKnife.bind(this);
        refreshSelection();
    }

    @Override
    protected void initData() {
        // The server's value replaces the mode taken from the intent once the reply arrives.
        loadRecordStatus();
    }

    private void loadRecordStatus() {
        showWaitingDialog(null);
        OpenSdkApi.getFulldayRecordStatus(deviceSerial, new YsCallback<OpenSdkGetFulldayRecordStatusResponse>() {
            @Override
            public void onNext(OpenSdkGetFulldayRecordStatusResponse response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    // isEnable true maps to 1 and false to 0, so a device with full-day recording
                    // off shows the ll_warn mark.
                    if (response.isEnable()) selectType = 1;
                    else selectType = 0;
                    refreshSelection();
                    EventBus.getDefault().post(new SDVideoSettingTypeEvent(selectType));
                } else {
                    showToast(response.msg);
                }
            }
            @Override
            public void onError(Throwable e) {
                // On a transport error only the dialog closes, and the mark taken from the intent
                // stays.
                super.onError(e);
                dismissWaitingDialog();
            }
        });

    }

    /**
     * Shows one mark at a time: 0 shows the warn mark and 1 shows the full-video mark.
     */
    private void refreshSelection() {
        if (selectType == 0) {
            mTvFullVideoSelect.setVisibility(View.GONE);
            mTvWarnSelect.setVisibility(View.VISIBLE);
        } else if (selectType == 1) {
            mTvFullVideoSelect.setVisibility(View.VISIBLE);
            mTvWarnSelect.setVisibility(View.GONE);
        }
    }

    private void submitSwitch() {
        showWaitingDialog();
        SDVideoSettingRequest request = new SDVideoSettingRequest();
        request.deviceSerial = deviceSerial;
        // status carries selectType unchanged, so the server receives the 1 or 0 set by the tapped
        // row; channelNo is 0 when no channel extra was passed.
        request.status = selectType;
        request.channelNo = cameraNumber;
        DeviceApi.sdVideoSettingSwitch(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    // Marks are redrawn and the event posted only on success, so listeners learn
                    // only a mode the server accepted.
                    refreshSelection();
                    EventBus.getDefault().post(new SDVideoSettingTypeEvent(selectType));
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * videoSettingType becomes the starting mode (1 or 0) and channelNumber becomes the channel
     * used in the switch request.
     */
    public static void start(Context context, String serial, int videoSettingType, int channelNumber) {
        Intent intent = new Intent(context, DiskSelectActivity.class);
        intent.putExtra(EXTRA_DEVICE_SERIAL, serial);
        intent.putExtra(EXTRA_SELECT_TYPE, videoSettingType);
        intent.putExtra(EXTRA_CAMERA_NUMBER, channelNumber);
        context.startActivity(intent);
    }
}
