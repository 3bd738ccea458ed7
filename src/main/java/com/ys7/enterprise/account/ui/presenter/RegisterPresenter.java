/*
 * Runs a phone-number registration screen: it validates input, asks OpenAuthApi for an SMS code,
 * counts down on the get-code button, submits the registration and shows each outcome through the
 * view. The constructor registers itself with the view, so the view can call back as soon as the
 * presenter exists. The only mutable state is the countdown Disposable. startCountdown cancels any
 * earlier countdown first, and cancelCountdown stops ticks from reaching the view. A successful
 * registration posts AccountRegisteredEvent carrying the phone and password; this class does not
 * navigate afterwards.
 */
package com.ys7.enterprise.account.ui.presenter;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.ui.contract.RegisterContract;
import com.ys7.enterprise.account.util.CheckPasswordLevelUtils;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.enterprise.core.event.AccountRegisteredEvent;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.OpenAuthApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.openauth.OpenAuthBaseResponse;
import com.ys7.enterprise.tools.LibToolsSDK;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RegisterPresenter implements RegisterContract.Presenter {
    private final RegisterContract.View view;
    /**
     * Holds the running countdown subscription. It is null when no countdown is active or after
     * cancelCountdown.
     */
    private Disposable disposable;
    /**
     * Read once here so each countdown tick only formats the remaining seconds into the string.
     */
    private final String getCodeAgainFormat;

    public RegisterPresenter(RegisterContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        this.getCodeAgainFormat = this.view.getActivity().getResources().getString(R.string.ys_register_get_code_again);
    }

    @Override
    public void start() {

    }

    @Override
    public void cancelCountdown() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
            // Cleared so a second call finds nothing to dispose.
            this.disposable = null;
        }
    }


    @Override
    public void requestSmsCode(final String phone) {
        // isValidPhone toasts its own message for most failures, so the method just returns and
        // the button keeps its current state.
        if (!PhoneUtil.isValidPhone(phone)) {
            return;
        }
        // Disabled before the request so repeated taps do not send several SMS requests. It is
        // enabled again on an error or a failed answer, or when the countdown completes.
        this.view.setGetCodeEnabled(false);
        OpenAuthApi.registerSendSms(phone, new YsCallback<OpenAuthBaseResponse>() {
            @Override
            public void onNext(OpenAuthBaseResponse response) {
                // Hidden on every answer so a tip left from an earlier "-41" reply does not
                // linger.
                view.setRegisteredTipVisible(false);
                if (response.succeed()) {
                    startCountdown(90);   /*倒计时90秒*/
                } else if(response != null) {
                    view.setGetCodeEnabled(true);
                    // "-41" shows the registered tip instead of a toast. Any other failure code
                    // toasts the server message.
                    switch (response.retcode) {
                        case "-41":
                            view.setRegisteredTipVisible(true);
                            break;
                        default:
                            view.showToast(response.msg);
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                view.setGetCodeEnabled(true);
                // Restores the first-time label, not the reload label, because no countdown ran
                // for this request.
                view.setGetCodeText(view.getActivity().getResources().getString(R.string.ys_register_get_code));
                view.setRegisteredTipVisible(false);
            }

        });
    }

    @Override
    public void toLogin() {
        // Looks the login service up by router path on each call, then hands off to it.
        AccountNavigator.LoginService loginService = ARouterServiceProvider.provide(AccountNavigator.LoginService.class,
                "/LoginService/Login");
        loginService.toLogin();
    }

    private void startCountdown(final int seconds) {
        // Stops any previous countdown so two subscriptions never write to the same label.
        cancelCountdown();
        view.setGetCodeEnabled(false);
        // Emits 1..seconds with the first value at once and then one per second. Emission runs on
        // the io scheduler, and view updates are delivered on the main thread.
        Observable.intervalRange(1, seconds, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long index) throws Exception {
                        // With seconds = 90, the first tick is index 1 and shows 89, and the last
                        // is index 90 and shows 0.
                        long mod = seconds - index;
                        view.setGetCodeText(String.format(getCodeAgainFormat, mod));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only when the range finishes; a disposed countdown never reaches
                        // this, so the button stays disabled until something else enables it.
                        view.setGetCodeEnabled(true);
                        view.setGetCodeText(view.getActivity().getResources().getString(R.string.ys_register_get_code_reload));
                    }
                })
                .subscribe(new YsCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so cancelCountdown can stop this countdown. onNext is empty because
                        // the ticks are handled in doOnNext.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    @Override
    public void register(final String phone, final String password, String smsCode, final String regionCode) {
        if (!PhoneUtil.isValidPhone(phone)) {
            return;
        }
        // A weak password toasts here and stops before any network call or waiting dialog.
        if (!CheckPasswordLevelUtils.isPasswordLevelValid(password)) {
            view.showToast(R.string.ys_change_password_rank_fail);
            return;
        }
        // Dismissed in both onNext and onError, so every answer closes it.
        view.showWaitingDialog(null);

        OpenAuthApi.registerSubmit(phone, password, smsCode, regionCode, new YsCallback<OpenAuthBaseResponse>() {
            @Override
            public void onNext(OpenAuthBaseResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    // The analytics register call is made only when READ_PHONE_STATE is granted;
                    // otherwise it is skipped with no message.
                    if (ContextCompat.checkSelfPermission(LibToolsSDK.getInstance().getContext(), Manifest.permission.READ_PHONE_STATE)
                            == PackageManager.PERMISSION_GRANTED) {
                        TCAgent.onRegister(phone, TDAccount.AccountType.REGISTERED, phone);
                    }

                    view.showToast(R.string.ys_register_succeed);
                    // Subscribers receive the credentials; the waiting dialog is already closed at
                    // this point.
                    EventBus.getDefault().post(new AccountRegisteredEvent(phone, password));
                } else if(response != null){
                    switch (response.retcode) {
                        // "-51" marks the SMS code as wrong, "-41" shows the registered tip, and
                        // any other code toasts the server message.
                        case "-51":
                            view.setSmsCodeErrorVisible(true);
                            break;
                        case "-41":
                            view.setRegisteredTipVisible(true);
                            break;
                        default:
                            view.showToast(response.msg);
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                // Clears the registered tip so it does not stay visible after a network or parse
                // error.
                view.setRegisteredTipVisible(false);
                view.dismissWaitingDialog();
            }
        });
    }
}
