/*
 * Prompts the user to certify the company. show builds a new dialog on each call, with a confirm
 * button that calls the listener if one is set. dismiss closes the most recently shown dialog.
 */
package com.ys7.enterprise.workbench.view;

import android.app.Activity;
import android.content.DialogInterface;

import com.ys7.enterprise.core.ui.widget.EZDialog;

/** Asks the user to certify the company. */
public class CompanyAuthDialog {

    public interface OnComfirmListener {
        void OnComfirm();
    }

    private final Activity activity;
    private OnComfirmListener listener;
    /**
     * Null until show, so a dismiss before show does nothing.
     */
    private EZDialog dialog;

    public CompanyAuthDialog(Activity activity) {
        this.activity = activity;
    }

    public void setOnComfirmListener(OnComfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog = new EZDialog.Builder(activity)
                .setTitle("企业认证")
                .setMessage("完成企业认证后可使用更多功能")
                .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Without a listener, the confirm tap calls nothing.
                        if (listener != null) {
                            listener.OnComfirm();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
