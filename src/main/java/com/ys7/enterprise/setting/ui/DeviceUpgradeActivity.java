/*
 * Shows a device's firmware versions and upgrade progress, and lets the user start or retry an
 * upgrade. initData reads the serial, versions and name from the intent, then asks the server once
 * for the status; states 0 and 1 start polling through queryUpgradeStatus. A tap starts the
 * upgrade and, if the server accepts it, schedules polls 2 s apart by posting statusPollTask on
 * tvUpgradeStatus. State 2 ends polling and publishes DeviceUpgradeSucceedEvent, while state 3 or
 * an error shows the failure panel. onDestroy clears the polling flag and removes any pending
 * poll.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.event.DeviceUpgradeSucceedEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.opensdk.DeviceVersion;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceUpgradeStatusResponse;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备固件升级
 */
@Route(path = "/setting/DeviceUpgradeActivity")
public class DeviceUpgradeActivity extends YsBaseActivity {

    /**
     * Three panels are toggled by the show* methods: the button is hidden by all three, and either
     * the failure panel or the status panel is visible.
     */
    @BindView(R.id.llUpgradeStatus)
    LinearLayout llUpgradeStatus;
    @BindView(R.id.llUpgradeFailed)
    LinearLayout llUpgradeFailed;
    @BindView(R.id.rlUpgradeButton)
    RelativeLayout rlUpgradeButton;

    @BindView(R.id.tvCurrentVersion)
    TextView tvCurrentVersion;
    @BindView(R.id.tvNewestVersion)
    TextView tvNewestVersion;
    @BindView(R.id.tvUpgradeStatus)
    TextView tvUpgradeStatus;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvUpgrade)
    TextView tvUpgrade;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;

    /**
     * Read from the intent in initData before any request uses it.
     */
    private String deviceSerial;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_device_upgrade;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Cleared in onDestroy so responses that arrive later do not schedule more polls.
     */
    private boolean polling = true;

    /**
     * One shared Runnable, so onDestroy's removeCallbacks can cancel the pending poll.
     */
    private Runnable statusPollTask = new Runnable() {

        @Override
        public void run() {
            queryUpgradeStatus();
        }

    };

    /**
     * Status 0 keeps polling while progress is below 100. Status 1 shows success but keeps polling
     * until the server reports 2. Status 2 is final, and status 3 shows failure. For example,
     * status 0 with progress 100 stops the loop and leaves the upgrading label. A response that
     * does not succeed schedules nothing, so polling ends there.
     */
    private void queryUpgradeStatus() {
        if (!polling) return;

        OpenSdkApi.getDeviceUpgradeStatus(deviceSerial, new YsCallback<OpenSdkDeviceUpgradeStatusResponse>() {

            @Override
            public void onNext(OpenSdkDeviceUpgradeStatusResponse response) {
                if (response.succeed()) {
                    progressBar.setProgress(response.data.progress);

                    switch (response.data.status) {
                        case 0:
                            tvUpgradeStatus.setText(R.string.ys_device_upgrade_ing);
                            //小于100%，执行轮询
                            if (response.data.progress < 100 && polling) {
                                schedulePoll();
                            }
                            break;

                        case 1:
                            progressBar.setProgress(100);
                            showUpgradeSucceed();
                            if (polling) schedulePoll();
                            break;

                        case 2:
                            // Status 2 does not reschedule, so it ends the loop.
                            progressBar.setProgress(100);
                            tvUpgradeStatus.setText(R.string.ys_device_upgrade_done);
                            onUpgradeSucceed();
                            break;

                        case 3:
                            showUpgradeFailed();
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showUpgradeFailed();
            }
        });

    }

    /**
     * The task must be posted on tvUpgradeStatus because onDestroy removes it from that same view.
     */
    private void schedulePoll() {
        tvUpgradeStatus.postDelayed(statusPollTask, 2000);
    }

    @Override
    protected void initData() {
        deviceSerial = getIntent().getStringExtra("DEVICE_SERIAL");
        DeviceVersion version = getIntent().getParcelableExtra("DEVICE_VERSION");
        String deviceName = getIntent().getStringExtra("DEVICE_NAME");
        tvDeviceName.setText(deviceName);
        if (version != null) {
            tvCurrentVersion.setText(version.currentVersion);
            tvNewestVersion.setText(version.latestVersion);
        }
        // Only states 0 and 1 change the views; any other state, a null data field or an error
        // leaves the initial layout with the upgrade button.
        showWaitingDialog(null, false);

        OpenSdkApi.getDeviceUpgradeStatus(deviceSerial, new YsCallback<OpenSdkDeviceUpgradeStatusResponse>() {

            @Override
            public void onNext(OpenSdkDeviceUpgradeStatusResponse response) {
                dismissWaitingDialog();
                if (response.data != null) {

                    switch (response.data.status) {
                        case 0:
                            showUpgrading(response.data.progress);
                            queryUpgradeStatus();
                            break;
                        case 1:
                            showUpgradeSucceed();
                            queryUpgradeStatus();
                            break;
                    }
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
     * The version line is updated by copying the newest-version text, not by asking the server
     * again.
     */
    private void onUpgradeSucceed() {
        if (tvUpgradeStatus != null) {
            tvUpgradeStatus.setTag(1);
            tvCurrentVersion.setText(tvNewestVersion.getText().toString());
            EventBus.getDefault().post(new DeviceUpgradeSucceedEvent());
        }
    }

    private void showUpgradeFailed() {
        tvUpgradeStatus.setText(R.string.ys_device_upgrade_waiting);
        llUpgradeFailed.setVisibility(View.VISIBLE);
        rlUpgradeButton.setVisibility(View.GONE);
        llUpgradeStatus.setVisibility(View.GONE);
    }

    private void showUpgradeSucceed() {
        tvUpgradeStatus.setText(R.string.ys_device_upgrade_succeed);
        llUpgradeFailed.setVisibility(View.GONE);
        rlUpgradeButton.setVisibility(View.GONE);
        llUpgradeStatus.setVisibility(View.VISIBLE);
    }

    private void showUpgrading(int progress) {
        llUpgradeFailed.setVisibility(View.GONE);
        rlUpgradeButton.setVisibility(View.GONE);
        llUpgradeStatus.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
    }

    /**
     * Both the upgrade button and the retry icon restart the upgrade from 0% progress, whatever
     * view was tapped.
     */
    @OnClick({R.id.rlUpgradeButton, R2.id.ivRetry})
    public void onViewClicked(View view) {
        showUpgrading(0);
        OpenSdkApi.deviceUpgrade(deviceSerial, new YsCallback<BaseResponse>() {

            @Override
            public void onNext(BaseResponse response) {
                if (response.succeed()) {
                    tvUpgradeStatus.setText(R.string.ys_device_upgrade_ing);
                    // The first status check waits 2 s after the server accepts the upgrade.
                    schedulePoll();
                } else {
                    showUpgradeFailed();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showUpgradeFailed();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before the callback is removed, so a request already in flight
        // cannot post a new poll after destruction.
        polling = false;
        tvUpgradeStatus.removeCallbacks(statusPollTask);
        super.onDestroy();
    }

}
