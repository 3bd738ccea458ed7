/*
 * Shows a one-item list dialog whose single entry calls the listener's onCloseSelected; the dialog
 * is built once in the constructor.
 */
package com.ys7.enterprise.workbench.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** Offers to close (stop) an app. */
public class ChooseCloseAppDialog {

    public interface OnSelectTypeListener {
        void onCloseSelected();
    }

    private final AlertDialog dialog;

    public ChooseCloseAppDialog(Activity activity, final OnSelectTypeListener listener) {
        dialog = new AlertDialog.Builder(activity).setItems(new String[]{"停用应用"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // The tapped position is ignored, since the list has only one entry.
                listener.onCloseSelected();
            }
        }).create();
    }

    public void show() {
        dialog.show();
    }
}
