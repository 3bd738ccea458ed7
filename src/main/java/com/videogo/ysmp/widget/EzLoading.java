/*
 * Keeps at most one non-cancelable spinner dialog in a static field. show replaces any current
 * spinner, and dismiss closes and clears it.
 */
package com.videogo.ysmp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * One loading spinner over the current screen.
 */
public class EzLoading {
    private static Dialog dialog;

    public static void show(Activity activity) {
        // Runs first, so a null activity just hides any current spinner.
        dismiss();
        if (activity == null) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
