/*
 * Top banner that walks through a batch of service expiry reminders one at a time and tells the
 * server each one was seen. addRemindList pushes the reminders onto a stack, shows the dialog and
 * displays the first one. Each Next tap reports the displayed reminder through
 * UserApi.stopServiceRemind and shows the next, and the banner dismisses once the stack is empty.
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

import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.ServiceRemind;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;

import java.util.List;
import java.util.Stack;

public class ServiceExpiredDialog extends Dialog {

    @BindView(R2.id.tvContent)
    TextView tvContent;
    private Stack<ServiceRemind> pendingReminds = new Stack<>();
    private ServiceRemind currentRemind;

    public ServiceExpiredDialog(@NonNull Context context) {
        super(context, R.style.ysTopDialog);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the banner reach the screen behind it. With
        // cancelling disabled, the banner leaves only through Next.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void addRemindList(List<ServiceRemind> remindList) {
        pendingReminds.addAll(remindList);
        // show() must come first because it runs onCreate, which inflates the layout and binds
        // tvContent before showNextRemind writes to it.
        show();
        showNextRemind();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_appvideo_dialog_service_expired);
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.tvNext)
    public void onClick(View view) {
        showNextRemind();
    }

    private void showNextRemind() {
        if (currentRemind != null) {
            UserApi.stopServiceRemind(currentRemind.id, new YsCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {

                }
            });
        }
        // The stack pops the newest entry first, so a list [A, B, C] is shown as C, B, A. The
        // server's stop response is ignored.
        currentRemind = pendingReminds.empty() ? null : pendingReminds.pop();
        if (currentRemind != null) {
            tvContent.setText(currentRemind.remindContent);
        } else {
            dismiss();
        }
    }
}
