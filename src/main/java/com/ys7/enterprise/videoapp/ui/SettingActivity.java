/*
 * Shows and changes whether the user receives push messages. initData queries the current status
 * and sets the switch from it; turning the switch on saves at once, while turning it off first
 * asks for confirmation in ClosePushDialog. pushEnabled holds the state being requested, is
 * flipped back whenever the change is cancelled or fails, and refreshSwitch copies it onto the
 * switch.
 */
package com.ys7.enterprise.videoapp.ui;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.ielse.view.SwitchView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.ModifyPushEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.MessageApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.SetUserPushStatusRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.PushStatusResponse;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;
import com.ys7.enterprise.videoapp.ui.widget.ClosePushDialog;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ysAppVideo/SettingActivity")
public class SettingActivity extends YsBaseActivity {


    @BindView(R2.id.swTerminal)
    SwitchView swTerminal;


    /**
     * True until the status query returns; an isFree of 0 from the server maps to true.
     */
    private boolean pushEnabled = true;


    /**
     * Sends the current pushEnabled, mapped to isFree 0 when enabled and 1 when not, so turning
     * push off sends 1.
     */
    private void updatePushStatus() {
        showWaitingDialog(null);
        SetUserPushStatusRequest request = new SetUserPushStatusRequest();
        request.setIsFree(pushEnabled ? 0 : 1);
        MessageApi.setUserPushStatus(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
                // A failed request restores the previous value, so the switch goes back to the
                // state the server still holds.
                pushEnabled = !pushEnabled;
                refreshSwitch();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    // Other screens learn of the new value through ModifyPushEvent only when the
                    // server accepts it.
                    EventBus.getDefault().post(new ModifyPushEvent(pushEnabled));
                    refreshSwitch();
                } else {
                    showToast(baseResponse.msg);
                    pushEnabled = !pushEnabled;
                    refreshSwitch();
                }
            }
        });
    }


    private void refreshSwitch() {
        // Only the view changes here; no request is made.
        swTerminal.setOpened(pushEnabled);
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        showWaitingDialog(null);
        MessageApi.queryUserPushStatus(new YsCallback<PushStatusResponse>() {
            @Override
            public void onNext(PushStatusResponse pushStatusResponse) {
                dismissWaitingDialog();
                if (pushStatusResponse.succeed()) {
                    // On a failed response or missing data the field and the switch keep their
                    // initial state.
                    if (pushStatusResponse.data != null) {
                        pushEnabled = pushStatusResponse.data.isFree == 0;
                        refreshSwitch();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);


        swTerminal.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

            @Override
            public void toggleToOn(SwitchView view) {
                // The field is set before the request because updatePushStatus reads it.
                pushEnabled = true;
                updatePushStatus();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Set before the dialog opens so that confirming saves false and cancelling flips
                // it back to true.
                pushEnabled = false;
                ClosePushDialog dialog = new ClosePushDialog(SettingActivity.this, new ClosePushDialog.OnSelectListener() {
                    @Override
                    public void onCancel() {
                        pushEnabled = !pushEnabled;
                        refreshSwitch();
                    }

                    @Override
                    public void onConfirm() {
                        updatePushStatus();
                    }
                });
                dialog.show();
            }
        });


    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_setting;
    }

}
