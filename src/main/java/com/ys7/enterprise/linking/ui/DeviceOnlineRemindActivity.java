/*
 * Shows a reminder step in a device-linking flow that carries a device's serial, code, type,
 * from-input flag and app id. launch packs these values into intent extras, and preOnCreate copies
 * them into package-visible fields that the two click listeners read when a click happens. Ticking
 * the select row enables the next button, which passes the same five values on to
 * OnlineCheckActivity.startOnlineCheck. The screen closes itself when a HighRiskSuccessEvent is
 * posted.
 */
package com.ys7.enterprise.linking.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ys7.enterprise.core.event.HighRiskSuccessEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.linking.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceOnlineRemindActivity extends YsBaseActivity {
    /**
     * These fields are package-private so the listeners in this package can toggle the views and
     * read the device values directly.
     */
    Button nextButton;
    private LinearLayout selectLayout;
    YsTextView checkBox;
    String deviceSerial;
    String deviceCode;
    String deviceType;
    boolean fromInput;
    String appId;

    private void bindClickListeners() {
        nextButton.setOnClickListener(new DeviceOnlineRemindNextClickListener(this));
        selectLayout.setOnClickListener(new DeviceOnlineRemindSelectClickListener(this));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_device_online_remind;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void preOnCreate() {
        super.preOnCreate();
        // If there is no intent, every field keeps its default: null for the strings and false for
        // fromInput. A missing from-input extra also reads as false.
        if(getIntent() != null) {
            deviceSerial = getIntent().getStringExtra("high_risk_device_serial");
            deviceCode = getIntent().getStringExtra("high_risk_device_code");
            deviceType = getIntent().getStringExtra("high_risk_device_type");
            fromInput = getIntent().getBooleanExtra("high_risk_device_from_input", false);
            appId = getIntent().getStringExtra("high_risk_app_id");
        }
    }

    @Override
    protected void initView() {
        nextButton = findViewById(R.id.btn_next);
        selectLayout = findViewById(R.id.ll_select);
        checkBox = findViewById(R.id.checkBox);
        // This call must come after the lookups, because binding calls setOnClickListener on
        // nextButton and selectLayout, which are null before findViewById.
        bindClickListeners();
    }

    /**
     * Any non-null success event closes this screen, whatever device it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HighRiskSuccessEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    public static void launch(Context context, String deviceSerial, String deviceCode,
                              String deviceType, boolean fromInput, String appId) {
        Intent intent = new Intent(context, DeviceOnlineRemindActivity.class);
        // These keys must match the ones preOnCreate reads exactly, or the values arrive as null.
        intent.putExtra("high_risk_device_serial", deviceSerial);
        intent.putExtra("high_risk_device_code", deviceCode);
        intent.putExtra("high_risk_device_type", deviceType);
        intent.putExtra("high_risk_device_from_input", fromInput);
        intent.putExtra("high_risk_app_id", appId);
        context.startActivity(intent);
    }
}
