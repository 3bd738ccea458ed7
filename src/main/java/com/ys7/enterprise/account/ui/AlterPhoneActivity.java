/*
 * First step of changing the account phone number: the user types a new number, and the next
 * button is enabled while the field is non-empty. On click it rejects a number equal to the stored
 * mobile or one that fails PhoneUtil.isValidPhone, then routes to AlterPhoneCheckSmsActivity with
 * the trimmed number. The SMS code received through the router is passed along unchanged. The
 * screen listens on the event bus and finishes on any ModifyUserInfoEvent, which the next screen
 * posts after a successful change, so both screens close together.
 */
package com.ys7.enterprise.account.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.event.ModifyUserInfoEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.ModifyPhoneRequest;
import com.ys7.enterprise.http.response.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改手机号
 */
@Route(path = "/account/AlterPhoneActivity")
public class AlterPhoneActivity extends YsBaseActivity {

    @BindView(R2.id.etPhone)
    EditText etPhone;
    @BindView(R2.id.ibClearPhone)
    YsTextView ibClearPhone;
    @BindView(R2.id.btnNextStep)
    Button btnNextStep;
    /**
     * Code from an earlier verification step, injected by ARouter in initData; this screen only
     * forwards it as EXTRA_SMSCODE.
     */
    @Autowired(name = "EXTRA_SMSCODE")
    String smsCode;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_alter_phone;
    }

    @Override
    protected boolean registerEventBus() {
        // Opts into event bus registration so that onMessageEvent can receive ModifyUserInfoEvent.
        return true;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit so the next button and the clear icon track whether the field
                // holds any text.
                updateNextButton();
                ibClearPhone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Checks the new phone number on the server before moving on to the SMS step.
     */
    private void checkNewPhone() {
        // The waiting dialog is dismissed in both callbacks. A server failure shows its msg and
        // keeps the user here, while success navigates with the same trimmed number that was
        // checked.
        showWaitingDialog(null);
        ModifyPhoneRequest request = new ModifyPhoneRequest();
        request.setPhone(etPhone.getText().toString().trim());
        request.setSmsCode1(smsCode);
        UserApi.modifyPhoneChk(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    ARouter.getInstance().build("/account/AlterPhoneCheckSmsActivity")
                            .withString("EXTRA_PHONE_NUMBER", etPhone.getText().toString().trim())
                            .withString("EXTRA_SMSCODE", smsCode)
                            .navigation();
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    private void updateNextButton() {
        btnNextStep.setEnabled(!TextUtils.isEmpty(etPhone.getText().toString()));
    }

    @OnClick({R2.id.ibClearPhone, R2.id.btnNextStep})
    public void onClick(View view) {
        if (view.getId() == R.id.ibClearPhone) {
            etPhone.setText("");
        }else if (view.getId() == R.id.btnNextStep) {
            // Compares the untrimmed text and assumes getUser() and its mobile are non-null.
            if (UserData.getUser().mobile.equals(etPhone.getText().toString())) {
                showToast("待修改手机号与原手机号一致未变更");
                return;
            }
            // Only a number accepted by PhoneUtil.isValidPhone moves on; otherwise a toast asks
            // for a correct number and the user stays on this screen.
            if(PhoneUtil.isValidPhone(etPhone.getText().toString())){
                ARouter.getInstance().build("/account/AlterPhoneCheckSmsActivity")
                        .withString("EXTRA_PHONE_NUMBER", etPhone.getText().toString().trim())
                        .withString("EXTRA_SMSCODE", smsCode)
                        .navigation();
            }else{
                showToast("请输入正确的手机号");
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyUserInfoEvent event) {
        finish();
    }
}
