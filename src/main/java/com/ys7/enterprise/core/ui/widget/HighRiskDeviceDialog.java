/*
 * Shows a centered, non-cancelable dialog with a device image, a title, a subtitle, and cancel and
 * commit buttons. Callers store content with showInfo, then call showDialog. showDialog shows the
 * window and fills the views, which findViews sets in onCreate, so filling must follow show().
 * Button taps go through CancelClickListener and CommitClickListener to the package-visible
 * mListener.
 */
package com.ys7.enterprise.core.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.R;

/**
 * 描述：常用提示功能dialog
 */

public class HighRiskDeviceDialog extends Dialog {

    private ImageView mImgDevice;
    private TextView mTvTitle;
    private TextView mTvSub;
    private TextView mTvCancel;
    private TextView mTvCommit;

    private String deviceUrl;

    private String title;
    private String sub;
    /**
     * Set it before or after showing; when it is null, both buttons do nothing.
     */
    OnButtonClickListener mListener;

    public HighRiskDeviceDialog(Context context) {
        super(context, R.style.ysCommonDialog);
        // Keeps the window centered, with no decor padding and sized to wrap its content.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        // The back key and outside taps don't close it, and the button handlers never dismiss it,
        // so closing is left to the caller.
        setCancelable(false);
    }

    private void findViews() {
        mImgDevice = findViewById(R.id.img_device);
        mTvTitle = findViewById(R.id.tv_title);
        mTvSub = findViewById(R.id.tv_sub);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvCommit = findViewById(R.id.tv_commit);
    }

    private void initListener(){
        mTvCancel.setOnClickListener(new CancelClickListener(this));
        mTvCommit.setOnClickListener(new CommitClickListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_dialog_high_risk_device);
        findViews();
        initListener();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener){
        this.mListener = listener;
    }

    /**
     * 显示
     */
    public void showDialog(){
        show();
        // A null or empty URL sets the fallback drawable directly, with no load.
        if (TextUtils.isEmpty(deviceUrl)) {
            mImgDevice.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ys_high_rish_empty));
        }else {
            // Glide shows the same fallback while loading and again if the load fails.
            Glide.with(getContext()).load(deviceUrl).apply(RequestOptions.errorOf(R.drawable.ys_high_rish_empty)
                    .placeholder(R.drawable.ys_high_rish_empty)).into(mImgDevice);
        }
        // A null or empty title clears the view, so text from an earlier showDialog never remains.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setText("");
        }else {
            mTvTitle.setText(title);
        }
        if (TextUtils.isEmpty(sub)) {
            mTvSub.setText("");
        }else {
            mTvSub.setText(sub);
        }
    }

    /**
     * Only stores the values; they reach the views on the next showDialog call.
     */
    public void showInfo(String deviceUrl, String title, String sub){
        this.deviceUrl = deviceUrl;
        this.title = title;
        this.sub = sub;
    }


    public interface OnButtonClickListener{
        void onNegativeClick();
        void onPositiveClick();

    }

}
