/*
 * Declares the two sides of the login screen. The View is what the presenter drives: dialogs, the
 * keyboard, progress and the username field. The Presenter is what the view calls on user actions,
 * and it hands itself to the view through setPresenter.
 */
package com.ys7.enterprise.account.ui.contract;

import android.app.Activity;

import com.ys7.enterprise.http.response.app.LoginRecord;

/** The login screen and its presenter. */
public interface LoginContract {

    interface View {
        void setPresenter(Presenter presenter);

        void showMessageDialog(String message);

        void hideKeyboard();

        void showWaitingDialog(String message);

        void dismissWaitingDialog();

        void showLoginProgress();

        void setUsername(String username);

        void showAgreementDialog(String text);

        void showForceLogoutDialog(String message);
    }

    interface Presenter {
        void start();

        void initLoginRecord(LoginRecord loginRecord);

        void onViewReady(Activity activity);

        void forgetPassword(String phone);

        void login(String username, String password);

        void register(String phone);

        void onAgreementAgreed();

        /**
         * code is the SMS code of a terminal confirmation; a plain login passes null here.
         */
        void loginWithAuthCode(String username, String password, String code);
    }
}
