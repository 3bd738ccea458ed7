/*
 * Shows a full-width dialog anchored to the bottom with two option buttons and a cancel button.
 * The take and select buttons each call the listener and then close the dialog; cancel only closes
 * it. The layout is inflated and ButterKnife bound in onCreate, so the click bindings exist only
 * once the dialog is first shown.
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

public class ChooseGenderDialog extends Dialog {

    /**
     * Set once in the constructor and called on each option click without a null check.
     */
    private OnSelectPhotoTypeListener listener;

    public ChooseGenderDialog(@NonNull Context context, OnSelectPhotoTypeListener listener) {
        super(context, R.style.ysBottomDialog);
        this.listener = listener;

        //设置底部弹出
        getWindow().setGravity(Gravity.BOTTOM);
        // 设置内部布局
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Stretches the window to the screen width while its height follows the content.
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
    @OnClick({R.id.tvTypeTake, R.id.tvTypeSelect, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTypeTake:
                listener.onTakeOption();
                dismiss();
                break;
            case R.id.tvTypeSelect:
                listener.onSelectOption();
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
        setContentView(R.layout.ys_dialog_choose_gender);
        // Must follow setContentView, because binding needs the inflated views that carry these
        // ids.
        ButterKnife.bind(this);
    }

    public interface OnSelectPhotoTypeListener {
        void onTakeOption();

        void onSelectOption();

    }
}
