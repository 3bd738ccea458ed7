/*
 * Shows the offline-check failure page with a reset button and a service phone link. preOnCreate
 * copies the device data from the intent that start builds. initData attaches the reset listener,
 * which opens DeviceOfflineRemindActivity, and the phone listener, which opens the dialer. The
 * page finishes itself when a HighRiskSuccessEvent arrives.
 */
package com.ys7.enterprise.linking.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.ys7.enterprise.core.event.HighRiskSuccessEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.linking.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineFailActivity extends YsBaseActivity {
    /**
     * Package-private so the reset listener can forward them; each is null when the intent lacks
     * the matching extra.
     */
    String deviceSerial;
    String deviceCode;
    String deviceType;
    boolean fromInput;
    String appId;
    private Button resetButton;
    private TextView phoneText;

    public OfflineFailActivity() {
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(HighRiskSuccessEvent event) {
        if (event != null) {
            this.finish();
        }

    }

    /**
     * Returns true to the base activity's hook; onEvent depends on this instance being registered
     * with EventBus.
     */
    protected boolean registerEventBus() {
        return true;
    }

    protected void initView() {
        this.resetButton = this.findViewById(R.id.btn_reset);
        this.phoneText = this.findViewById(R.id.tv_phone);
    }

    protected void initData() {
        // Depends on initView having already found both views; otherwise these calls have nothing
        // to attach to.
        this.resetButton.setOnClickListener(new OfflineFailResetClickListener(this));
        this.phoneText.setOnClickListener(new OfflineFailPhoneClickListener(this));
    }

    protected void preOnCreate() {
        super.preOnCreate();
        if (this.getIntent() != null) {
            this.deviceSerial = this.getIntent().getStringExtra("high_risk_device_serial");
            this.deviceCode = this.getIntent().getStringExtra("high_risk_device_code");
            this.deviceType = this.getIntent().getStringExtra("high_risk_device_type");
            this.fromInput = this.getIntent().getBooleanExtra("high_risk_device_from_input", false);
            this.appId = this.getIntent().getStringExtra("high_risk_app_id");
        }

    }

    protected int provideLayoutId() {
        return R.layout.activity_offline_fail;
    }

    /**
     * Uses the same extra keys as the check and success pages, so the device data passes through
     * unchanged.
     */
    public static void start(Context context, String deviceSerial, String verifyCode, String deviceType, boolean fromInput, String appId) {
        Intent intent = new Intent(context, OfflineFailActivity.class);
        intent.putExtra("high_risk_device_serial", deviceSerial);
        intent.putExtra("high_risk_device_code", verifyCode);
        intent.putExtra("high_risk_device_type", deviceType);
        intent.putExtra("high_risk_device_from_input", fromInput);
        intent.putExtra("high_risk_app_id", appId);
        context.startActivity(intent);
    }
}
