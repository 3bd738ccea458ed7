/*
 * Presents a step with a selectable row, a checkbox and a next button for one device, identified
 * by a serial, code, type, input flag and app id taken from the launching intent. start builds
 * that intent, preOnCreate copies the extras into fields, and initView finds the three views and
 * attaches click listeners to the button and the row. The screen closes itself when a
 * HighRiskSuccessEvent arrives on the bus.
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

//离线告知
public class DeviceOfflineRemindActivity extends YsBaseActivity {
    /**
     * These extra keys are shared by start and preOnCreate; changing a key in only one place
     * leaves the matching field unset.
     */
    public static final String EXTRA_DEVICE_SERIAL = "high_risk_device_serial";
    public static final String EXTRA_DEVICE_CODE = "high_risk_device_code";
    public static final String EXTRA_DEVICE_TYPE = "high_risk_device_type";
    public static final String EXTRA_DEVICE_FROM_INPUT = "high_risk_device_from_input";
    public static final String EXTRA_APP_ID = "high_risk_app_id";

    YsTextView checkBox;
    Button btnNext;
    private LinearLayout llSelect;
    /**
     * Package-private and filled in preOnCreate; each string stays null when the intent lacks its
     * extra.
     */
    String deviceSerial;
    String deviceCode;
    String deviceType;
    boolean fromInput;
    String appId;

    private void initListeners() {
        //点击下一步
        btnNext.setOnClickListener(new DeviceOfflineRemindNextClickListener(this));
        //选择按钮
        llSelect.setOnClickListener(new DeviceOfflineRemindSelectClickListener(this));
    }

    @Override
    protected void initView() {
        btnNext = findViewById(R.id.btn_next);
        llSelect = findViewById(R.id.ll_select);
        checkBox = findViewById(R.id.checkBox);

        // Listeners are attached only after all three views have been found.
        initListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HighRiskSuccessEvent event) {
        // Any non-null success event closes the screen, whatever it contains.
        if (event != null) {
            finish();
        }
    }

    @Override
    protected void preOnCreate() {
        super.preOnCreate();
        if (null != getIntent()) {
            deviceSerial = getIntent().getStringExtra(EXTRA_DEVICE_SERIAL);
            deviceCode = getIntent().getStringExtra(EXTRA_DEVICE_CODE);
            deviceType = getIntent().getStringExtra(EXTRA_DEVICE_TYPE);
            // fromInput defaults to false when the extra is missing.
            fromInput = getIntent().getBooleanExtra(EXTRA_DEVICE_FROM_INPUT,false);
            appId = getIntent().getStringExtra(EXTRA_APP_ID);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_device_offline_remind;
    }


    /**
     * Each argument goes under its matching extra key, for preOnCreate to read back.
     */
    public static void start(Context context, String deviceSerial, String deviceCode,String deviceType,boolean fromInput, String appId) {
        Intent intent = new Intent(context, DeviceOfflineRemindActivity.class);
        intent.putExtra(EXTRA_DEVICE_SERIAL, deviceSerial);
        intent.putExtra(EXTRA_DEVICE_CODE, deviceCode);
        intent.putExtra(EXTRA_DEVICE_TYPE, deviceType);
        intent.putExtra(EXTRA_DEVICE_FROM_INPUT, fromInput);
        intent.putExtra(EXTRA_APP_ID, appId);
        context.startActivity(intent);
    }

}
