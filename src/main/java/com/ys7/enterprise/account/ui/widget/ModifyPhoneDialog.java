/*
 * Asks the user to confirm a phone change in a full-width dialog at the bottom of the screen.
 * Confirm calls the listener and then dismisses. Cancel or a touch outside the dialog closes it
 * without any callback. The layout and click bindings are set up in onCreate.
 */
package com.ys7.enterprise.account.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.account.R;

public class ModifyPhoneDialog extends Dialog {

    /**
     * Called only for the confirm button, with no null check.
     */
    private OnSelectListener listener;

    public ModifyPhoneDialog(@NonNull Context context, OnSelectListener listener) {
        super(context, R.style.ysBottomDialog);
        this.listener = listener;

        //设置底部弹出
        getWindow().setGravity(Gravity.BOTTOM);
        // 设置内部布局
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The window fills the screen width and wraps its content height.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);

        //点击外部可以消失
        setCanceledOnTouchOutside(true);
    }

    /**
     * The listener runs before dismiss, so it is called while the dialog is still showing.
     */
    @OnClick({R.id.tvConfirm, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                listener.onConfirm();
                dismiss();
                break;
            case R.id.tvCancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_modify_phone_dialog);
        // Must come after setContentView so the confirm and cancel ids resolve to real views.
        ButterKnife.bind(this);
    }

    /**
     * Has one callback because cancel needs no notification.
     */
    public interface OnSelectListener {

        void onConfirm();
    }
}
