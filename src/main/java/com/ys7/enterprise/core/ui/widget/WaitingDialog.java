/*
 * Keeps at most one progress dialog per activity, reusing it across show calls and updating its
 * message and cancelability each time. The map holds both the activity and the dialog weakly, so
 * it keeps neither alive, and a dialog that has been collected is rebuilt.
 */
package com.ys7.enterprise.core.ui.widget;

import android.app.Activity;
import android.app.ProgressDialog;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/** One waiting (progress) dialog per activity. */
public class WaitingDialog {
    private static final WeakHashMap<Activity, WeakReference<ProgressDialog>> dialogs = new WeakHashMap<>();

    public static void showWaitingDialog(Activity activity, String message, boolean cancelable) {
        if (activity.isFinishing()) {
            return;
        }
        WeakReference<ProgressDialog> ref = dialogs.get(activity);
        ProgressDialog dialog = ref != null ? ref.get() : null;
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialogs.put(activity, new WeakReference<>(dialog));
        }
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismissWaitingDialog(Activity activity) {
        // Removing the entry means the first show after a dismiss builds a fresh dialog.
        WeakReference<ProgressDialog> ref = dialogs.remove(activity);
        ProgressDialog dialog = ref != null ? ref.get() : null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
