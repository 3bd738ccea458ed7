/*
 * Offers a choice between taking a photo and picking one from the album in a full-width dialog at
 * the bottom of the screen. A choice forwards to the listener and then dismisses; cancel only
 * dismisses. Touching outside also closes it without calling the listener. Views are inflated and
 * bound in onCreate, so clicks are wired only once the dialog has been shown.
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

public class ChoosePhotoTypeDialog extends Dialog {

    /**
     * Receives the user's choice and is called without a null check.
     */
    private OnSelectPhotoTypeListener listener;

    public ChoosePhotoTypeDialog(@NonNull Context context, OnSelectPhotoTypeListener listener) {
        super(context, R.style.ysBottomDialog);
        this.listener = listener;

        //设置底部弹出
        getWindow().setGravity(Gravity.BOTTOM);
        // 设置内部布局
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Makes the window span the full width and only as tall as its layout.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);

        //点击外部可以消失
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.tvTypeTake, R.id.tvTypeSelect, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTypeTake:
                // The callback runs before dismiss, so any new screen it opens starts while the
                // dialog is still visible.
                listener.onTakePhoto();
                dismiss();
                break;
            case R.id.tvTypeSelect:
                listener.onSelectPhoto();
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
        setContentView(R.layout.ys_dialog_choose_photo_type);
        // Binding after setContentView connects the @OnClick ids to the inflated views.
        ButterKnife.bind(this);
    }

    /**
     * Callers get exactly one of these calls per option click, and no call on cancel or on an
     * outside touch.
     */
    public interface OnSelectPhotoTypeListener {
        /**
         * 拍照
         */
        void onTakePhoto();

        /**
         * 从相册
         */
        void onSelectPhoto();

    }
}
