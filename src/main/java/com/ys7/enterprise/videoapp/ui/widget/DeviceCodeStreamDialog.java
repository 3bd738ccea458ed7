/*
 * Bottom sheet that lets the user pick one of two code stream options and hands the chosen
 * option's label to a listener. The listener is set at construction and can be replaced through
 * setListener before a tap. onCreate binds the three text views, and onClick maps each view to an
 * action, dismissing in every case.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;

public class DeviceCodeStreamDialog extends Dialog {
    @BindView(R2.id.tvCancel)
    TextView mTvCancel;
    @BindView(R2.id.tv_265)
    TextView mTv265;
    @BindView(R2.id.tv_264)
    TextView mTv264;
    private OnSelectListener listener;

    public DeviceCodeStreamDialog(@NonNull Context context, OnSelectListener listener) {
        super(context, R.style.ysBottomDialog);
        this.listener = listener;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Unlike the push dialog, a tap outside closes this sheet. Like Cancel, that tap notifies
        // the listener of nothing.
        setCanceledOnTouchOutside(true);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_dialog_code_stream);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.tvCancel, R2.id.tv_265, R2.id.tv_264})
    public void onClick(View view) {
        int id = view.getId();
        // The listener receives the resolved resource string, not a fixed code, so the value
        // passed depends on the current locale's translation of ys_code_stream_265 or
        // ys_code_stream_264.
        if (id == R.id.tv_265) {
            listener.onCodeStreamSelected(getContext().getResources().getString(R.string.ys_code_stream_265));
            dismiss();
        } else if (id == R.id.tv_264) {
            listener.onCodeStreamSelected(getContext().getResources().getString(R.string.ys_code_stream_264));
            dismiss();
        } else if (id == R.id.tvCancel) {
            dismiss();
        }
    }

    public interface OnSelectListener {
        void onCodeStreamSelected(String codeStream);
    }
}
