/*
 * Shows the high-risk activation success page. preOnCreate copies the device serial, code, type,
 * input flag and app id from the intent that start builds. initView wires the confirm button to
 * HighActivateConfirmClickListener, which reads these package-private fields when clicked.
 */
package com.ys7.enterprise.linking.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.linking.R;

public class HighActivateSuccessActivity extends YsBaseActivity {

    private Button confirmButton;
    /**
     * Package-private so the confirm listener can read them; each stays null when the intent lacks
     * the matching extra.
     */
    String deviceSerial;
    String deviceCode;
    String deviceType;
    private boolean fromInput;
    String appId;

    @Override
    protected void initView() {
        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(new HighActivateConfirmClickListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void preOnCreate() {
        super.preOnCreate();
        if (getIntent() != null) {
            deviceSerial = getIntent().getStringExtra("high_risk_device_serial");
            deviceCode = getIntent().getStringExtra("high_risk_device_code");
            deviceType = getIntent().getStringExtra("high_risk_device_type");
            // A missing extra yields false.
            fromInput = getIntent().getBooleanExtra("high_risk_device_from_input", false);
            appId = getIntent().getStringExtra("high_risk_app_id");
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_high_activate_success;
    }

    /**
     * Extras written here use the same keys preOnCreate reads; verifyCode is stored under the code
     * key and ends up in deviceCode.
     */
    public static void start(Context context, String deviceSerial, String verifyCode, String deviceType, boolean fromInput, String appId) {
        Intent intent = new Intent(context, HighActivateSuccessActivity.class);
        intent.putExtra("high_risk_device_serial", deviceSerial);
        intent.putExtra("high_risk_device_code", verifyCode);
        intent.putExtra("high_risk_device_type", deviceType);
        intent.putExtra("high_risk_device_from_input", fromInput);
        intent.putExtra("high_risk_app_id", appId);
        context.startActivity(intent);
    }
}
