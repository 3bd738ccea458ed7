/*
 * Shows a one-button notice whose title and message come from string resources.
 */
package com.ys7.enterprise.linking.util;

import android.app.Activity;

import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.linking.R;

/** The notice that the company may add no more devices. */
public class DeviceAddLimitDialogUtil {

    /**
     * The button is given no listener of its own; the dialog is built and shown in one call.
     */
    public static void showDialog(Activity activity) {
        new EZDialog.Builder(activity)
                .setTitle(R.string.ys_device_add_limit_title)
                .setMessage(R.string.ys_device_add_limit_msg)
                .setPositiveButton(R.string.ys_confirm, null)
                .show();
    }
}
