/*
 * Shown after the online check's countdown expires or the timeout text is tapped. It reads the
 * same five device extras as OnlineCheckActivity and offers two actions. The reset button opens
 * DeviceOfflineRemindActivity with those values, and the phone text opens the dialer. Each
 * listener keeps a reference to this activity and reads its package-visible fields when clicked. A
 * HighRiskSuccessEvent also closes this screen.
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

public class OnlineFailActivity extends YsBaseActivity {

    private Button resetButton;
    private TextView phoneText;

    /**
     * Package-visible so the click listeners can read them. They are filled in preOnCreate and
     * stay null if the extra is absent.
     */
    String deviceSerial;
    String deviceCode;
    String deviceType;
    boolean fromInput;
    String appId;
    @Override
    protected int provideLayoutId() {
        return R.layout.activity_online_fail;
    }

    public static void startOnlineFail(Context context, String deviceSerial, String deviceCode, String deviceType, boolean fromInput, String appId) {
        Intent intent = new Intent(context, OnlineFailActivity.class);
        intent.putExtra("high_risk_device_serial", deviceSerial);
        intent.putExtra("high_risk_device_code", deviceCode);
        intent.putExtra("high_risk_device_type", deviceType);
        intent.putExtra("high_risk_device_from_input", fromInput);
        intent.putExtra("high_risk_app_id", appId);
        context.startActivity(intent);
    }

    @Override
    protected void preOnCreate() {
        super.preOnCreate();
        if (null != getIntent()) {
            deviceSerial = getIntent().getStringExtra("high_risk_device_serial");
            deviceCode = getIntent().getStringExtra("high_risk_device_code");
            deviceType = getIntent().getStringExtra("high_risk_device_type");
            fromInput = getIntent().getBooleanExtra("high_risk_device_from_input", false);
            appId = getIntent().getStringExtra("high_risk_app_id");
        }
    }

    @Override
    protected void initData() {
        // Relies on initView having already looked up both views; otherwise these calls would run
        // on null.
        resetButton.setOnClickListener(new OnlineFailResetClickListener(this));
        phoneText.setOnClickListener(new OnlineFailPhoneClickListener(this));
    }

    @Override
    protected void initView() {
        resetButton = findViewById(R.id.btn_reset);
        phoneText = findViewById(R.id.tv_phone);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HighRiskSuccessEvent event) {
        if (event != null) {
            finish();
        }
    }


}
