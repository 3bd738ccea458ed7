/*
 * Builds the agreement dialog entirely in code: a vertical layout holding the agreement text, an
 * agree button and a refuse button. The text is a spannable from PrivateServiceUtil built with the
 * service protocol and two privacy policies from PackageConfigUtil. Only the agree button calls
 * OnAgreeListener; refuse just dismisses.
 */
package com.ys7.enterprise.account.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.core.util.PackageConfigUtil;
import com.ys7.enterprise.core.util.PrivateServiceUtil;

/** The user agreement and privacy policy, with links, to agree to before logging in. */
public class AccountAgreementDialog extends Dialog {

    public AccountAgreementDialog(Activity activity, final OnAgreeListener listener) {
        super(activity);
        // Not cancelable, so back or an outside touch cannot close it and the user has to pick one
        // of the two buttons.
        setCancelable(false);
        setTitle(R.string.ys_agreement_suggests_title);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(activity);
        message.setText(PrivateServiceUtil.makeSpannableString(activity, false,
                activity.getString(R.string.ys_agreement_suggests), activity.getString(R.string.ys_agreement_suggests2),
                PackageConfigUtil.getServiceProtocol(), PackageConfigUtil.getPrivatePolicy(), PackageConfigUtil.getYsPrivatePolicy()));
        // Without LinkMovementMethod the link spans in the text would draw but not respond to
        // taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        layout.addView(message);
        Button agree = new Button(activity);
        agree.setText(R.string.ys_agreement);
        agree.setOnClickListener(v -> {
            // Dismissed before the listener runs, so the callback sees the dialog already closed.
            dismiss();
            listener.onAgree();
        });
        layout.addView(agree);
        Button refuse = new Button(activity);
        refuse.setText(R.string.ys_not_to_use);
        refuse.setOnClickListener(v -> dismiss());
        layout.addView(refuse);
        setContentView(layout);
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
