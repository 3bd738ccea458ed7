/*
 * Confirms a terminal state change by SMS. The user requests a code for the signed-in user's
 * mobile number, and the completed code is submitted with the target state that ARouter passes in.
 * Sending follows the same rules as on the add page: the button stays disabled during the request
 * and through a 90-second countdown after success, and is enabled again on failure or when the
 * countdown ends. On success, a TerminalAlterEvent carrying the state is posted and the page
 * closes. On failure, a toast is shown and the page stays.
 */
package com.ys7.enterprise.account.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jkb.vcedittext.VerificationAction;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.event.TerminalAlterEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.TerminalSwitchRequest;
import com.ys7.enterprise.http.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 设备状态变更短信确认页
 */
@Route(path = "/account/TerminalAlterSmsActivity")
public class TerminalAlterSmsActivity extends YsBaseActivity {

    @BindView(R.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R.id.etSmsCode)
    VerificationCodeEditText etSmsCode;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R.id.tvTargetTip)
    TextView tvTargetTip;

    /**
     * Target state injected from EXTRA_STATUS; sent in the request and repeated in the success
     * event.
     */
    @Autowired(name = "EXTRA_STATUS")
    int state;

    private Disposable timerDisposable;
    private String smsCode;
    private String resendText;

    @Override
    protected int provideLayoutId() {
        // Reuses the add-terminal layout, so the same view ids are bound.
        return R.layout.ys_account_terminal_add_sms;
    }

    @Override
    protected void initData() {
        // Fills state from the route extras before any submission reads it.
        ARouter.getInstance().inject(this);
        // The number comes from the stored user rather than the extras; tvTargetTip must already
        // be bound by initView.
        tvTargetTip.setText(String.format(getString(R.string.ys_send_sms_tip),
                PhoneUtil.maskPhone(UserData.getUser().mobile)));
        resendText = getString(R.string.ys_resend_code);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        etSmsCode.setOnVerificationCodeChangedListener(
                new VerificationAction.OnVerificationCodeChangedListener() {
                    @Override
                    public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void onInputCompleted(CharSequence s) {
                        // The keyboard is hidden first, then the code is saved and submitted as
                        // soon as the last character is entered.
                        ViewUtil.hideKeyboard(etSmsCode);
                        smsCode = s.toString();
                        submitTerminalAlter();
                    }
                });

        titleBar.setNavBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.tvSendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSendCode:
                requestSmsCode();
                break;
            default:
                break;
        }
    }

    private void requestSmsCode() {
        showWaitingDialog(null);
        // Stays disabled until the server answers, which blocks duplicate sends.
        tvSendCode.setEnabled(false);

        // Takes no phone number or password, unlike the add page's SMS request.
        UserApi.terminalSwitchSms(new YsCallback<BaseResponse>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
                tvSendCode.setText(getResources().getString(R.string.ys_resend_code_enable));
                tvSendCode.setEnabled(true);
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                // Success starts the countdown, which keeps the button off; a failed response
                // restores the enabled resend label.
                if (response.succeed()) {
                    startCountdown();
                } else {
                    showToast(response.msg);
                    tvSendCode.setText(getResources().getString(R.string.ys_resend_code_enable));
                    tvSendCode.setEnabled(true);
                }
            }
        });
    }

    private void startCountdown() {
        cancelCountdown();
        tvSendCode.setEnabled(false);
        // With start 1 and count 90, the last value is 90, so the label counts from 89 down to 0
        // over about 90 seconds before completion allows sending again.
        Observable.intervalRange(1, 90, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tvSendCode.setText(String.format(resendText, 90 - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvSendCode.setText(getResources().getString(
                                R.string.ys_resend_code_enable));
                        tvSendCode.setEnabled(true);
                    }
                })
                .subscribe(new YsCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the timer can be cancelled on restart or on destroy.
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Object value) {
                    }
                });
    }

    private void cancelCountdown() {
        // Does nothing when no timer exists or it has already been disposed, so repeated calls are
        // harmless.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        // Disposes the timer so completion cannot update the views of a destroyed page.
        cancelCountdown();
        super.onDestroy();
    }

    private void submitTerminalAlter() {
        showWaitingDialog(null);
        // The request carries only the target state and the entered code.
        TerminalSwitchRequest request = new TerminalSwitchRequest();
        request.setState(state);
        request.setSmsCode(smsCode);
        UserApi.terminalSwitch(request, new YsCallback<BaseResponse>() {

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
                    // Posts the state that was requested, so listeners know which state was
                    // applied.
                    EventBus.getDefault().post(new TerminalAlterEvent(state));
                    finish();
                } else {
                    // On failure the page stays open for another attempt.
                    showToast(response.msg);
                }
            }
        });
    }

    protected void hideKeyboard() {
        InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        if (null != imm) {
            imm.hideSoftInputFromWindow(etSmsCode.getWindowToken(), 0);
        }
    }


    @Override
    public void onBackPressed() {
        // Closes the keyboard before the default back handling finishes the page.
        hideKeyboard();
        super.onBackPressed();
    }
}
