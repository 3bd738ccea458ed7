/*
 * Forwards a tap on the dialog's commit view to the dialog's button listener as a positive click.
 */
package com.ys7.enterprise.core.ui.widget;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClick;

class CommitClickListener implements View.OnClickListener {

    final HighRiskDeviceDialog dialog;

    CommitClickListener(HighRiskDeviceDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The listener is read at tap time; when none is set, the tap does nothing.
        if (dialog.mListener != null){
            dialog.mListener.onPositiveClick();
        }
    }

}
