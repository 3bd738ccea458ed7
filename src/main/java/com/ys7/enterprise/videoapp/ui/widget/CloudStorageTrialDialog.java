/*
 * Centered, full-width notice about a cloud storage trial. Its OK button closes it. Its terms link
 * opens the service terms page in an in-app web screen through an ARouter route, and the dialog
 * stays open underneath.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;

public class CloudStorageTrialDialog extends Dialog {

    public CloudStorageTrialDialog(@NonNull Context context) {
        super(context, R.style.ysCommonDialog);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Touches outside are ignored, so the notice stays until OK or back is pressed.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_dialog_cloud_storage_trial);
        ButterKnife.bind(this);
    }

    /**
     * Only these two views are wired, and an id matching neither branch does nothing.
     */
    @OnClick({R2.id.btnOk, R2.id.tvTerm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnOk) {
            dismiss();
        } else if (id == R.id.tvTerm) {
            ARouter.getInstance()
                    .build("/hybrid/YsWebActivity")
                    .withString("URL", "https://cloud-service.example/cloudstatic/serviceTerms.html")
                    .navigation();
        }
    }
}
