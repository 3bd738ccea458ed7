/*
 * Gates startup on privacy consent: execute checks the stored KEY_AGREE_SUGGESTS flag and either
 * proceeds at once or shows a dialog built from the policy text that cannot be cancelled. Agreeing
 * stores true and proceeds; declining stores false and finishes the hosting activity, so the
 * action chain only moves on after consent.
 */
package com.ys7.enterprise.init;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;

import com.ys7.enterprise.R;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.PackageConfigUtil;
import com.ys7.enterprise.core.util.PrivateServiceUtil;
import com.ys7.enterprise.tools.SPUtil;

public class PrivacyAction extends AbsAction {
    private final Context context;

    public PrivacyAction(Context context) {
        this.context = context;
        // Auto-proceed is off because this action calls proceed() itself, either right away or
        // from the agree button.
        setAutoProceed(false);
    }

    private void showAgreementDialog() {
         String title = context.getResources().getString(R.string.ys_agreement_suggests_title);
        new EZDialog.Builder(context).setTitle(title)
                .setMessage(getPolicyMessage())
                .setPositiveButton(R.string.ys_agreement, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        SPUtil.put("KEY_AGREE_SUGGESTS", Boolean.valueOf(true));
                        proceed();
                    }
                })
                .setNegativeButton(R.string.ys_not_to_use, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Declining stores false and then finishes the context as an Activity, so
                        // a context that is not an Activity would throw ClassCastException here.
                        SPUtil.put("KEY_AGREE_SUGGESTS", Boolean.valueOf(false));
                        ((Activity) context).finish();
                    }
                })
                .setCancelable(false).create().show();
    }

    private SpannableString getPolicyMessage() {
        return buildPolicyText(PackageConfigUtil.getServiceProtocol(),
                PackageConfigUtil.getPrivatePolicy(),
                PackageConfigUtil.getYsPrivatePolicy());
    }

    @Override
    public void execute() {
        // The default of false means a first launch, with nothing stored, shows the dialog; once
        // true is saved, later launches skip it.
        if (!SPUtil.getBoolean("KEY_AGREE_SUGGESTS", false)) {
            showAgreementDialog();
        } else {
            proceed();
        }
    }

    private SpannableString buildPolicyText(final String agreement, final String privacy,
                                            final String ysPrivatePolicy) {
        String start = context.getResources().getString(R.string.ys_agreement_suggests);
        String end = context.getResources().getString(R.string.ys_agreement_suggests2);
        // The two resource strings and the three PackageConfigUtil values are handed together to
        // PrivateServiceUtil, with true as its flag.
        return PrivateServiceUtil.makeSpannableString(context,
                true, start, end, agreement, privacy, ysPrivatePolicy);
    }
}
