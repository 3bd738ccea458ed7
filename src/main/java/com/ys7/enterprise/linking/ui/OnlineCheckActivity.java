/*
 * Polls the server until the device whose serial came in the launch intent reports itself online,
 * while a 181-second countdown runs on screen. A failed or unsuccessful check queues another one 3
 * seconds later through handler and retryRunnable. A successful check opens
 * HighActivateSuccessActivity, and an expired countdown opens OnlineFailActivity; both get the
 * same five extras. onPause stops the timer and any pending retry, and onResume starts both again.
 * Any HighRiskSuccessEvent on the event bus closes the screen.
 */
package com.ys7.enterprise.linking.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import com.ys7.enterprise.core.event.HighRiskSuccessEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.CircularProgressView;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.DeviceSerialRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.linking.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineCheckActivity extends YsBaseActivity {
    private TextView countText;
    private CircularProgressView progressView;
    private TextView timeoutText;
    String deviceSerial;
    String deviceCode;
    String deviceType;
    boolean fromInput;
    String appId;
    private Handler handler;
    /**
     * 181 seconds in milliseconds (181000). onTick derives both the progress percentage and the
     * seconds label from it.
     */
    private static final int COUNTDOWN_MS = 181 * 1000;
    private CountDownTimer countDownTimer;

    /**
     * One shared instance is used by every postDelayed and removeCallbacks call, so onPause can
     * remove a pending retry by identity.
     */
    private Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            checkOnlineStatus();
        }
    };
    @Override
    protected int provideLayoutId() {
        return R.layout.activity_online_check;
    }

    /**
     * These extra keys must match the ones read in preOnCreate. OnlineFailActivity uses the same
     * keys, so the values can be passed on unchanged.
     */
    public static void startOnlineCheck(Context context, String deviceSerial, String deviceCode, String deviceType, boolean fromInput,String appId) {
        Intent intent = new Intent(context, OnlineCheckActivity.class);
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
        // An extra missing from the intent leaves its string field null and fromInput false.
        if (null != getIntent()) {
            deviceSerial = getIntent().getStringExtra("high_risk_device_serial");
            deviceCode = getIntent().getStringExtra("high_risk_device_code");
            deviceType = getIntent().getStringExtra("high_risk_device_type");
            fromInput = getIntent().getBooleanExtra("high_risk_device_from_input", false);
            appId = getIntent().getStringExtra("high_risk_app_id");
        }
    }

    /**
     * A retry is queued only while handler is non-null. onPause sets it to null, so no check is
     * scheduled while the screen is paused; onResume creates it again.
     */
    private void checkOnlineStatus() {
        showWaitingDialog();
        DeviceSerialRequest request = new DeviceSerialRequest();
        // Only the serial is sent. The code, type, fromInput and appId are kept only to hand on to
        // the next screen.
        request.deviceSerial = deviceSerial;
        DeviceApi.highRiskOnlineConfirm(request, new YsCallback<BaseResponse>() {

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissWaitingDialog();
                // While the screen is paused, handler is null, so an error that arrives then
                // queues no retry. onResume posts one instead.
                if (handler != null) {
                    handler.postDelayed(retryRunnable, 3000);
                }
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();

                // A response that arrives but does not report success is retried in 3 s, like an
                // error. On success no retry is queued, so polling stops here.
                if (baseResponse.succeed()) {
                    HighActivateSuccessActivity.start(OnlineCheckActivity.this, deviceSerial, deviceCode, deviceType, fromInput , appId);
                } else {
                    if (handler != null) {
                        handler.postDelayed(retryRunnable, 3000);
                    }
                }
            }
        });
    }
    @Override
    protected void initData() {
        // The first check runs at once; later checks come from retryRunnable.
        checkOnlineStatus();
    }

    @Override
    protected void initView() {
        countText = findViewById(R.id.tv_count);
        progressView = findViewById(R.id.circle_progress);
        timeoutText = findViewById(R.id.tv_time_out);
        // If this runs before the first onResume, that onResume finds a non-null handler and posts
        // no extra retry. Only a resume after a pause queues one.
        handler = new Handler();
        initListeners();
    }

    private void initListeners() {
        timeoutText.setOnClickListener(new OnlineCheckTimeoutClickListener(this));
    }

    @Override
    protected boolean registerEventBus() {
        // Required so that onEvent receives HighRiskSuccessEvent.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HighRiskSuccessEvent event) {
        // Any non-null HighRiskSuccessEvent, delivered on the main thread, closes this screen.
        if (event != null) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling and clearing the timer lets onResume start a fresh one without two timers
        // running.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (null != handler) {
            handler.removeCallbacks(retryRunnable);
            // Clearing the handler also stops the network callbacks from queueing retries while
            // the screen is paused.
            handler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a pause the handler is null, so a new one is created and a check is queued 3 s
        // later. onPause removed any retry that was still pending.
        if (null == handler) {
            handler = new Handler();
            handler.postDelayed(retryRunnable, 3000);
        }

        // A new timer is built on every resume, so the countdown restarts from the full 181 s
        // instead of continuing where it stopped.
        countDownTimer = new CountDownTimer(COUNTDOWN_MS, 1000) {
            @Override
            public void onFinish() {
                // Reached only if the timer runs the whole 181 s without onPause cancelling it.
                OnlineFailActivity.startOnlineFail(OnlineCheckActivity.this, deviceSerial, deviceCode, deviceType, fromInput , appId);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // For example, with millisUntilFinished 90500: 90500 / 181000 * 100 gives 50
                // percent, and the label shows 90500 / 1000 = 90 by integer division.
                progressView.setProgress((int) (millisUntilFinished * 1.0 / COUNTDOWN_MS * 100));
                countText.setText(millisUntilFinished / 1000 + "");
            }
        };
        if (null != countDownTimer) {
            countDownTimer.start();
        }
    }
}
