/*
 * Polls the server to confirm that a device has gone offline while a two-minute countdown runs.
 * initData sends the first request, and each response either opens DeviceOnlineRemindActivity or
 * schedules retryRunnable on the handler three seconds later. onResume creates the countdown,
 * whose expiry opens OfflineFailActivity, and onPause cancels both the timer and any pending
 * retry. The page also closes itself when a HighRiskSuccessEvent arrives.
 */
package com.ys7.enterprise.linking.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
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

/**
 * 高危区启用二次确认 逻辑：倒计时内轮询确认设备是否离线
 */
public class OfflineCheckActivity extends YsBaseActivity {
    String deviceSerial;
    String deviceCode;
    String deviceType;
    boolean fromInput;
    String appId;
    private CircularProgressView progressView;
    private TextView countText;
    private TextView timeOutText;
    private Handler handler;
    /**
     * Counts responses with code 2009. Nothing resets it, so the count carries across pause and
     * resume for the life of this instance.
     */
    private int retryCount = 0;
    private static final String SUCCESS_CODE = "200";
    private static final String RETRY_CODE = "2009";
    private static final String PENDING_CODE = "2023";
    /**
     * One second over two minutes. The countdown in onResume runs this long.
     */
    private static final int TIMEOUT_MILLIS = 121000;
    private CountDownTimer countDownTimer;
    /**
     * A single instance shared by every delayed retry, so onPause can remove whichever one is
     * pending with removeCallbacks.
     */
    private Runnable retryRunnable = new Runnable() {
        public void run() {
            OfflineCheckActivity.this.requestOfflineConfirm();
        }
    };

    public OfflineCheckActivity() {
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
     * Returns true to the base activity's hook; onEvent only receives events while this instance
     * is registered with EventBus.
     */
    protected boolean registerEventBus() {
        return true;
    }

    protected void initView() {
        this.countText = this.findViewById(R.id.tv_count);
        this.progressView = this.findViewById(R.id.circle_progress);
        this.timeOutText = this.findViewById(R.id.tv_time_out);
        // Created here so the first responses can schedule retries; onPause sets it to null and
        // onResume recreates it.
        this.handler = new Handler();
        this.bindClickListeners();
    }

    private void bindClickListeners() {
        this.timeOutText.setOnClickListener(new OfflineCheckTimeoutClickListener(this));
    }

    protected void initData() {
        this.requestOfflineConfirm();
    }

    /**
     * Shows the waiting dialog for every request and dismisses it in both onNext and onError.
     */
    private void requestOfflineConfirm() {
        this.showWaitingDialog();
        DeviceSerialRequest request = new DeviceSerialRequest();
        request.deviceSerial = this.deviceSerial;
        DeviceApi.highRiskOfflineConfirm(request, new YsCallback<BaseResponse>() {
            public void onNext(BaseResponse response) {
                OfflineCheckActivity.this.dismissWaitingDialog();
                // Code 200 opens DeviceOnlineRemindActivity and schedules no retry. Code 2009
                // counts toward a limit of two. Every other code, 2023 included, retries after
                // 3000 ms.
                String code = response.code.trim();
                if (TextUtils.equals(code, "200")) {
                    DeviceOnlineRemindActivity.launch(OfflineCheckActivity.this, OfflineCheckActivity.this.deviceSerial, OfflineCheckActivity.this.deviceCode, OfflineCheckActivity.this.deviceType, OfflineCheckActivity.this.fromInput, OfflineCheckActivity.this.appId);
                } else if (TextUtils.equals(code, "2009")) {
                    // For example, the first 2009 sets the count to 1 and retries in three
                    // seconds; the second sets it to 2 and opens the remind page instead of
                    // retrying.
                    ++OfflineCheckActivity.this.retryCount;
                    if (OfflineCheckActivity.this.retryCount >= 2) {
                        DeviceOnlineRemindActivity.launch(OfflineCheckActivity.this, OfflineCheckActivity.this.deviceSerial, OfflineCheckActivity.this.deviceCode, OfflineCheckActivity.this.deviceType, OfflineCheckActivity.this.fromInput, OfflineCheckActivity.this.appId);
                    } else if (OfflineCheckActivity.this.handler != null) {
                        OfflineCheckActivity.this.handler.postDelayed(OfflineCheckActivity.this.retryRunnable, 3000L);
                    }
                } else if (OfflineCheckActivity.this.handler != null) {
                    OfflineCheckActivity.this.handler.postDelayed(OfflineCheckActivity.this.retryRunnable, 3000L);
                }

            }

            public void onError(Throwable throwable) {
                super.onError(throwable);
                OfflineCheckActivity.this.dismissWaitingDialog();
                // Failed requests retry on the same three-second delay with no limit, for as long
                // as the handler exists.
                if (OfflineCheckActivity.this.handler != null) {
                    OfflineCheckActivity.this.handler.postDelayed(OfflineCheckActivity.this.retryRunnable, 3000L);
                }

            }
        });
    }

    protected void preOnCreate() {
        super.preOnCreate();
        if (this.getIntent() != null) {
            // Keys match those written by start; absent extras leave the string fields null and
            // fromInput false.
            this.deviceSerial = this.getIntent().getStringExtra("high_risk_device_serial");
            this.deviceCode = this.getIntent().getStringExtra("high_risk_device_code");
            this.deviceType = this.getIntent().getStringExtra("high_risk_device_type");
            this.fromInput = this.getIntent().getBooleanExtra("high_risk_device_from_input", false);
            this.appId = this.getIntent().getStringExtra("high_risk_app_id");
        }

    }

    protected int provideLayoutId() {
        return R.layout.activity_offline_check;
    }

    /**
     * Passes verifyCode under the code key, which preOnCreate stores in deviceCode.
     */
    public static void start(Context context, String deviceSerial, String verifyCode, String deviceType, boolean fromInput, String appId) {
        Intent intent = new Intent(context, OfflineCheckActivity.class);
        intent.putExtra("high_risk_device_serial", deviceSerial);
        intent.putExtra("high_risk_device_code", verifyCode);
        intent.putExtra("high_risk_device_type", deviceType);
        intent.putExtra("high_risk_device_from_input", fromInput);
        intent.putExtra("high_risk_app_id", appId);
        context.startActivity(intent);
    }

    protected void onPause() {
        super.onPause();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }

        // Once the handler is null, later responses schedule no retries. onResume creates it
        // again and restarts polling.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.retryRunnable);
            this.handler = null;
        }

    }

    protected void onResume() {
        super.onResume();
        // The handler is null here only after onPause cleared it, or before initView set it. In
        // that case a new one is made and a request is posted at once, so polling restarts without
        // waiting three seconds.
        if (this.handler == null) {
            this.handler = new Handler();
            this.handler.post(this.retryRunnable);
        }
        // A new timer is built on every resume, so the full 121 seconds start again after each
        // pause; the previous timer was cancelled in onPause.
        this.countDownTimer = new CountDownTimer(TIMEOUT_MILLIS, 1000L) {
            public void onTick(long millisUntilFinished) {
                // Progress is the remaining share as a whole percent, truncated; for example, with
                // 60500 ms left it is 50 and the text shows 60 seconds.
                OfflineCheckActivity.this.progressView.setProgress((int) (1.0D * millisUntilFinished / TIMEOUT_MILLIS * 100.0D));
                OfflineCheckActivity.this.countText.setText(millisUntilFinished / 1000L + "");
            }

            // Reached only if the page stays resumed for the whole countdown; it opens the failure
            // page without finishing this one.
            public void onFinish() {
                OfflineFailActivity.start(OfflineCheckActivity.this, OfflineCheckActivity.this.deviceSerial, OfflineCheckActivity.this.deviceCode, OfflineCheckActivity.this.deviceType, OfflineCheckActivity.this.fromInput, OfflineCheckActivity.this.appId);
            }
        };
        if (this.countDownTimer != null) {
            this.countDownTimer.start();
        }

    }
}
