package com.ys7.enterprise.core.ui.widget;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.WeakHashMap;

/** One waiting (progress) dialog per activity. */
public class WaitingDialog {
    private static final WeakHashMap<Activity, ProgressDialog> dialogs = new WeakHashMap<>();

    public static void showWaitingDialog(Activity activity, String message, boolean cancelable) {
        if (activity.isFinishing()) {
            return;
        }
        ProgressDialog dialog = dialogs.get(activity);
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialogs.put(activity, dialog);
        }
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismissWaitingDialog(Activity activity) {
        ProgressDialog dialog = dialogs.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
