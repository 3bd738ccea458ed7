/*
 * Drives the login screen through LoginContract.View. The agreement dialog shows until
 * onAgreementAgreed stores its flag in SPUtil, and a non-null LoginRecord brings up the
 * forced-logout notice. login and loginWithAuthCode send the username, the password's MD5 and an
 * optional SMS code to UserApi.login. The reply then either completes the login in AccountManager,
 * opens the SMS terminal confirmation with the same MD5, or shows the server's message.
 */
package com.ys7.enterprise.account.ui.presenter;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.ui.contract.LoginContract;
import com.ys7.enterprise.account.util.AccountManager;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.app.LoginRecord;
import com.ys7.enterprise.tools.MD5Util;
import com.ys7.enterprise.tools.SPUtil;

/**
 * Presenter of the login screen: the agreement, the forced-logout notice, and the password login with
 * its terminal confirmation.
 */
public class LoginPresenter implements LoginContract.Presenter {
    /** The server's answer when this phone is not yet a login terminal of the account: confirm it by SMS. */
    public static final String CODE_NEW_TERMINAL = "1021";

    private final LoginContract.View view;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        // Registers itself with the view inside the constructor, so the view holds its presenter
        // as soon as this object exists.
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void initLoginRecord(LoginRecord loginRecord) {
        if (loginRecord != null) {
            view.showForceLogoutDialog("你的账号已在其他设备登录，如非本人操作，请及时修改密码");
        }
    }

    @Override
    public void onViewReady(Activity activity) {
        // The flag defaults to false, so the dialog shows on every ready view until
        // onAgreementAgreed has stored true under this same key.
        if (!SPUtil.getBoolean("KEY_AGREE_SUGGESTS", false)) {
            view.showAgreementDialog(activity.getString(R.string.ys_agreement_suggests_title));
        }
    }

    @Override
    public void onAgreementAgreed() {
        SPUtil.put("KEY_AGREE_SUGGESTS", Boolean.valueOf(true));
    }

    @Override
    public void forgetPassword(String phone) {
        ARouter.getInstance().build("/account/FindPasswordActivity").withString("EXTRA_PHONE_NUMBER", phone).navigation();
    }

    @Override
    public void register(String phone) {
        ARouter.getInstance().build("/account/AccountUpgradeActivity").withString("EXTRA_PHONE_NUMBER", phone).navigation();
    }

    @Override
    public void login(String username, String password) {
        // A plain login is the confirmation path with a null code.
        loginWithAuthCode(username, password, null);
    }

    /** The password goes as its MD5; code is the SMS code of a confirmation, null when there is none. */
    @Override
    public void loginWithAuthCode(final String username, String password, String code) {
        view.setUsername(username);
        view.hideKeyboard();
        view.showLoginProgress();
        // Hashed once and reused in the callback, so the confirmation screen receives this same
        // MD5 and never the plain password.
        final String passwordMD5 = MD5Util.md5(password);
        UserApi.login(username, passwordMD5, code, new YsCallback<LoginResponse>() {
            @Override
            public void onNext(LoginResponse response) {
                // Closes the waiting dialog before any branch runs, whether the reply is a
                // success, a new terminal or a failure.
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    AccountManager.onLoginSuccess(response);
                } else if (CODE_NEW_TERMINAL.equals(response.code)) {
                    // Code 1021 sends the user to the SMS screen, which receives the username and
                    // the hashed password.
                    ARouter.getInstance().build("/account/TerminalAddSmsActivity")
                            .withString("EXTRA_PHONE_NUMBER", username)
                            .withString("EXTRA_PASSWORD_MD5", passwordMD5)
                            .navigation();
                } else {
                    // Any other failure code shows the server's message text in a dialog.
                    view.showMessageDialog(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base callback's handling runs first, then the dialog closes and the error is
                // shown as a toast.
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }
        });
    }
}
