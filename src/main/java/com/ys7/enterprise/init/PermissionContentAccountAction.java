/*
 * Startup step that shows an authorization notice, with title and content filled from string
 * resources, and then continues the chain. A stored person_auth_is_agree flag skips the notice.
 * Auto-proceed is off because the chain must wait for a button.
 */
package com.ys7.enterprise.init;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ys7.enterprise.R;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.tools.SPUtil;

public class PermissionContentAccountAction extends AbsAction {

    private final Context context;

    public PermissionContentAccountAction(Context context) {
        this.context = context;
        setAutoProceed(false);
    }

    @Override
    public void execute() {
        checkAuthorization();
    }

    private void checkAuthorization() {
        // A missing flag reads as false, so a fresh install shows the dialog.
        boolean isAgree = SPUtil.getBoolean("person_auth_is_agree", false);
        if (isAgree) {
            proceed();
        } else {
            showAuthorizationDialog();
        }
    }

    private void showAuthorizationDialog() {
        // Inflated without a parent because the dialog supplies its own container.
        View view = LayoutInflater.from(context).inflate(R.layout.permission_alter_layout, null);
        TextView titleTv = view.findViewById(R.id.title);
        TextView contentTv = view.findViewById(R.id.content);

        // The same app-name argument fills the placeholder in both resources.
        String title = context.getResources().getString(R.string.ys_permission_alert_title, "示例应用");
        String content = context.getResources().getString(R.string.ys_permission_alert_content, "示例应用");
        titleTv.setText(title);
        contentTv.setText(content);

        // Not cancelable, so back or outside taps cannot close it and leave the chain waiting
        // without a proceed call.
        new EZDialog.Builder(context).setView(view).setCancelable(false).setPositiveButton("同意",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SPUtil.put("person_auth_is_agree", true);
                        proceed();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            // Cancel also dismisses and continues, so the notice never blocks startup.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SPUtil.put("person_auth_is_agree", true);
                proceed();
            }
        }).create().show();
    }
}
