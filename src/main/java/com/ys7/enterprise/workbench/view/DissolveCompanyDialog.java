/*
 * Collects a free-text reason in a dialog and passes it to the listener on confirm; cancel passes
 * nothing.
 */
package com.ys7.enterprise.workbench.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.ys7.enterprise.core.ui.widget.EZDialog;

/** Asks why the user leaves the company. */
public class DissolveCompanyDialog {

    public interface InputListener {
        void onInput(String quitReason);
    }

    private final Activity activity;
    private final InputListener listener;

    public DissolveCompanyDialog(Activity activity, InputListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void showDialog() {
        // A new input field is made for each dialog, so text typed earlier does not carry over;
        // the text is read only on confirm and may be empty.
        final EditText input = new EditText(activity);
        new EZDialog.Builder(activity)
                .setTitle("退出原因")
                .setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onInput(input.getText().toString());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
