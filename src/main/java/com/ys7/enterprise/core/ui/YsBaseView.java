package com.ys7.enterprise.core.ui;

import androidx.annotation.StringRes;

/**
 * Base of every view a presenter drives. BaseActivity and YsBaseFragment already hold the shared
 * methods, so a screen only has to add setPresenter.
 */
public interface YsBaseView<P> {
    void setPresenter(P presenter);

    void showToast(String text);

    void showToast(@StringRes int resId);

    void showWaitingDialog();

    void showWaitingDialog(String message);

    void dismissWaitingDialog();

    void finish();
}
