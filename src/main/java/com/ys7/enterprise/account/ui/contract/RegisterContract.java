/*
 * Pairs the register (account upgrade) screen's View with its Presenter. The view exposes the
 * SMS-code button's state and text, error and tip visibility, toasts, a waiting dialog and its
 * Activity. The presenter requests codes, cancels the countdown, goes to login and submits phone,
 * password, code and region.
 */
package com.ys7.enterprise.account.ui.contract;

import android.app.Activity;

/** The register (account upgrade) screen and its presenter. */
public interface RegisterContract {

    interface View {
        void setPresenter(Presenter presenter);

        void setGetCodeEnabled(boolean enabled);

        void setGetCodeText(String text);

        void setSmsCodeErrorVisible(boolean visible);

        void setRegisteredTipVisible(boolean visible);

        void showToast(String message);

        void showToast(int message);

        void showWaitingDialog(String message);

        void dismissWaitingDialog();

        Activity getActivity();
    }

    interface Presenter {
        void start();

        void cancelCountdown();

        void requestSmsCode(String phone);

        void toLogin();

        void register(String phone, String password, String smsCode, String regionCode);
    }
}
