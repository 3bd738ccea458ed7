/*
 * Bottom-anchored, full-width dialog that offers three share targets plus cancel and reports the
 * chosen target to an OnSelectTypeListener. The constructor sizes the window, onCreate inflates
 * the layout and binds the click handler, and onClick calls the matching listener method and then
 * dismisses.
 */
package com.ys7.enterprise.hybird.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.hybird.R;

public class ShareChooseDialog extends Dialog {

    /**
     * Must be non-null for the three share options, because onClick calls it without a check.
     * Cancel and outside touches close the dialog without reaching it.
     */
    private OnSelectTypeListener listener;

    public ShareChooseDialog(@NonNull Context context, OnSelectTypeListener listener) {
        super(context, R.style.ysBottomDialog);
        this.listener = listener;
        // Window settings are applied in the constructor, before onCreate sets the content. Zero
        // decor padding and a MATCH_PARENT width let the sheet span the whole screen width at the
        // bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.ll_wechat, R.id.tvCancel, R.id.ll_wechat_circle, R.id.ll_qq})
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.ll_wechat) {
            listener.onWechatSelected();
            dismiss();

        } else if (id == R.id.tvCancel) {
            dismiss();
        }else if (id == R.id.ll_wechat_circle) {
            listener.onWechatCircleSelected();
            dismiss();
        }else if (id == R.id.ll_qq) {
            listener.onQqSelected();
            dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_dialog_choose_share);
        // The @OnClick handler is attached only by this bind, so the layout just set must contain
        // all four ids.
        ButterKnife.bind(this);
    }


    public interface OnSelectTypeListener{

        void onWechatSelected();

        void onWechatCircleSelected();

        void onQqSelected();

    }

}
