/*
 * Wraps an EZDialog that asks the user to rate the app. The constructor prepares a builder once,
 * with rate, suggest and refuse buttons that each forward their click to the listener. show
 * creates a dialog from that builder, and dismiss closes the last one shown.
 */
package com.ys7.enterprise.workbench.view;

import android.app.Activity;
import android.content.DialogInterface;

import com.ys7.enterprise.core.ui.widget.EZDialog;

/** Asks the user to rate the app, to give a suggestion, or neither. */
public class AppraiseDialog {

    public interface OnComfirmListener {
        void OnComfirm();

        void onCancel();

        void onSuggest();
    }

    private final EZDialog.Builder builder;
    /**
     * Read only when a button is clicked, so it needs to be set before show for clicks to reach a
     * handler.
     */
    private OnComfirmListener listener;
    private EZDialog dialog;

    public AppraiseDialog(Activity activity) {
        builder = new EZDialog.Builder(activity)
                .setTitle("喜欢这个应用吗？")
                .setPositiveButton("去评分", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The positive button maps to OnComfirm, the neutral to onSuggest and the
                        // negative to onCancel.
                        listener.OnComfirm();
                    }
                })
                .setNeutralButton("我要吐槽", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onSuggest();
                    }
                })
                .setNegativeButton("残忍拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel();
                    }
                });
    }

    public void setOnComfirmListener(OnComfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Keeps the shown dialog so dismiss can close it; before any show, dismiss does nothing.
        dialog = builder.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
