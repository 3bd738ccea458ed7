/*
 * Second step of changing the phone number: it requests an SMS code for the new number as soon as
 * data is initialised, shows the masked number, and allows a resend after a 90-second countdown.
 * The verification field takes four figures, and completing it submits the new phone, the code
 * carried from the previous step and the entered code together. On success the cached user's
 * mobile is updated and a ModifyUserInfoEvent is posted, which also closes the previous screen.
 * The countdown subscription is kept in one field so that a resend or onDestroy can dispose of it.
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
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.event.ModifyUserInfoEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.ModifyPhoneRequest;
import com.ys7.enterprise.http.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/account/AlterPhoneCheckSmsActivity")
public class AlterPhoneCheckSmsActivity extends YsBaseActivity {

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.tvTargetTip)
    TextView tvTargetTip;
    @BindView(R2.id.etSmsCode)
    VerificationCodeEditText etSmsCode;
    @BindView(R2.id.tvSendCodeTip)
    TextView tvSendCodeTip;
    @BindView(R2.id.tvSendCode)
    TextView tvSendCode;
    @Autowired(name = "EXTRA_PHONE_NUMBER")
    String phone;
    /**
     * First verification code, forwarded from the previous screen and sent with both the SMS
     * request and the final modification.
     */
    @Autowired(name = "EXTRA_SMSCODE")
    String smsCode1;

    /**
     * Holds the running countdown subscription; it is null before the first countdown and after
     * disposeCountdown.
     */
    private Disposable countdownDisposable;
    private String verificationCode;
    /**
     * Format string read once in initData and filled with the seconds remaining on each countdown
     * tick.
     */
    private String resendCodeFormat;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_account_terminal_add_sms;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        tvTargetTip.setText(String.format(getString(R.string.ys_send_sms_tip), PhoneUtil.maskPhone(phone)));
        resendCodeFormat = getString(R.string.ys_resend_code);
        // The first code is requested straight away, so a message is already on its way when the
        // screen appears.
        requestSmsCode();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        titleBar.setTitle("修改手机号");
        tvSendCode.setVisibility(View.VISIBLE);
        etSmsCode.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onInputCompleted(CharSequence s) {
                ViewUtil.hideKeyboard(etSmsCode);
                verificationCode = s.toString();
                submitModifyPhone();
            }
        });
        titleBar.setNavBackListener(new AlterPhoneCheckSmsBackClickListener(this));
        // Completion is reached at four figures, which is when onInputCompleted fires.
        etSmsCode.setFigures(4);
        tvSendCodeTip.setText(getResources().getString(R.string.ys_send_sms_input_txt));
    }

    @OnClick(R2.id.tvSendCode)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvSendCode) {
            requestSmsCode();
        }
    }

    private void requestSmsCode() {
        showWaitingDialog(null);
        // Disabled for the whole request so repeated taps cannot send several codes. Both failure
        // paths restore it with the resend label, while success leaves it to the countdown.
        tvSendCode.setEnabled(false);
        ModifyPhoneRequest request = new ModifyPhoneRequest();
        request.setPhone(phone);
        request.setSmsCode1(smsCode1);
        UserApi.modifyNewPhoneSms(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
                tvSendCode.setText(getResources().getString(R.string.ys_resend_code_enable));
                tvSendCode.setEnabled(true);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    startCountdown();
                } else {
                    showToast(baseResponse.msg);
                    tvSendCode.setText(getResources().getString(R.string.ys_resend_code_enable));
                    tvSendCode.setEnabled(true);
                }
            }
        });
    }


    private void startCountdown() {
        // Any earlier countdown is disposed of first, so a resend never leaves two timers writing
        // to the same label.
        disposeCountdown();
        tvSendCode.setEnabled(false);
        // Emits 1 through 90, the first at once and then one per second, so the label reads 89, 88
        // … 0 and completion follows the 90th emission, about 89 seconds in. Ticks are produced on
        // the io scheduler and handled on the main thread.
        Observable.intervalRange(1, 90, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tvSendCode.setText(String.format(resendCodeFormat, 90 - aLong));
                    }
                }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                tvSendCode.setText(getResources().getString(R.string.ys_resend_code_enable));
                tvSendCode.setEnabled(true);
            }
        }).subscribe(new YsCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                countdownDisposable = d;
            }

            @Override
            public void onNext(Object s) {

            }

        });
    }

    private void disposeCountdown() {
        if (countdownDisposable != null &&
                !countdownDisposable.isDisposed()) {
            // Nulled after disposal so the field no longer points at a finished subscription.
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void submitModifyPhone() {
        showWaitingDialog(null);
        ModifyPhoneRequest request = new ModifyPhoneRequest();
        request.setPhone(phone);
        request.setSmsCode1(smsCode1);
        // Carries the new phone, the first code from the earlier step and the four-figure code
        // just entered.
        request.setSmsCode2(verificationCode);
        UserApi.modifyPhone(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    // The cached user is updated before the event is posted, so anything reading
                    // UserData afterwards sees the new number; the event also makes
                    // AlterPhoneActivity finish.
                    UserData.getUser().setMobile(phone);
                    EventBus.getDefault().post(new ModifyUserInfoEvent(5, phone));
                    showToast("修改成功");
                    finish();
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    protected void hideSmsKeyboard() {
        // getSystemService may return null, hence the check before hiding the keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etSmsCode.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before leaving the screen; the title bar's back arrow also ends
        // up here through its listener.
        hideSmsKeyboard();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its callbacks no longer touch tvSendCode after the activity is
        // destroyed.
        disposeCountdown();
        super.onDestroy();
    }
}
