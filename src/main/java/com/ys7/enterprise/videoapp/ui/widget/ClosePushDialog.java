/*
 * Bottom-sheet confirmation dialog with confirm and cancel buttons that reports the user's choice
 * to a listener given at construction. The constructor pins the window to the bottom at full
 * width. onCreate inflates the layout and binds the clicks. onClick forwards the tapped button to
 * the listener and then dismisses.
 */
package com.ys7.enterprise.videoapp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;

public class ClosePushDialog extends Dialog {
    private OnSelectListener listener;

    public ClosePushDialog(@NonNull Context context, OnSelectListener listener) {
        super(context, R.style.ysBottomDialog);
        this.listener = listener;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Outside taps do not close the dialog, so it ends through the two buttons or the back
        // key, and the back key notifies the listener of nothing.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_close_push_confirm);
        ButterKnife.bind(this);
    }

    /**
     * R2 ids feed the annotation while R ids drive the comparison, because ButterKnife needs R2
     * constants in library modules.
     */
    @OnClick({R2.id.tvConfirm, R2.id.tvCancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvConfirm) {
            listener.onConfirm();
            dismiss();
        } else if (id == R.id.tvCancel) {
            listener.onCancel();
            dismiss();
        }
    }


    public interface OnSelectListener {
        void onConfirm();

        void onCancel();
    }
}
