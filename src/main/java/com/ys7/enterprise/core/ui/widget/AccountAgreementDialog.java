package com.ys7.enterprise.core.ui.widget;

import android.app.Dialog;
import android.content.Context;

/** The dialog asking to agree to the account agreement (the main screen only closes it). */
public class AccountAgreementDialog extends Dialog {

    public AccountAgreementDialog(Context context) {
        super(context);
    }
}
