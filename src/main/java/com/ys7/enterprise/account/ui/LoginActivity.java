/*
 * Runs the phone-and-password login screen: it watches both inputs and enables the login button
 * only when the username has 11 characters, the password is non-empty and the agreement box is
 * ticked. It hands login, registration, forgotten-password and agreement actions to a
 * LoginContract.Presenter, and acts as that presenter's view for dialogs, progress and username
 * filling. It also logs in from event-bus messages sent after registration or when an auth code
 * arrives, and moves the content up when the soft keyboard would cover the login button. Eight
 * quick taps on the logo while the password field reads "env" open a platform-switch screen.
 */
package com.ys7.enterprise.account.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.ui.contract.LoginContract;
import com.ys7.enterprise.account.ui.presenter.LoginPresenter;
import com.ys7.enterprise.account.ui.widget.AccountAgreementDialog;
import com.ys7.enterprise.account.ui.widget.KeyboardHelper;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.enterprise.core.event.AccountRegisteredEvent;
import com.ys7.enterprise.core.event.AuthCodeEvent;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.PushNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.TopDialog;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.PackageConfigUtil;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.PrivateServiceUtil;
import com.ys7.enterprise.http.response.app.LoginRecord;
import com.ys7.enterprise.tools.SPUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
@Route(path = "/account/LoginActivity")
public class LoginActivity extends YsBaseActivity implements LoginContract.View {

    //账号登录记录
    @Autowired(name = "EXTRA_LOGIN_RECORD")
    LoginRecord loginRecord;

    /**
     * Filled by ButterKnife.bind in initView; every listener and the agreement text set there
     * depend on these being bound first.
     */
    @BindView(R2.id.etUsername)
    EditText etUsername;
    @BindView(R2.id.etPassword)
    EditText etPassword;
    @BindView(R2.id.ivLogo)
    ImageView ivLogo;
    @BindView(R2.id.btnLogin)
    Button btnLogin;
    @BindView(R2.id.ibVisibility)
    YsTextView ibVisibility;
    @BindView(R2.id.ibClearUsername)
    View ibClearUsername;
    @BindView(R2.id.ibClearPassword)
    View ibClearPassword;
    @BindView(R2.id.checkBox)
    YsTextView checkBox;
    @BindView(R2.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R2.id.tvAgreement)
    TextView tvAgreement;

    /**
     * Assigned only in setPresenter, so initData and every click handler rely on the
     * LoginPresenter built in initView having called it.
     */
    LoginContract.Presenter presenter;

    /**
     * Created anew on each loginWithPhonePermission call; onRequestPermissionsResult forwards
     * results only once it exists.
     */
    private PermissionHelper permissionHelper;
    private static final int DEFAULT_PERMISSION_REQUEST_CODE = 0x03;
    //隐私政策协议框
    private AccountAgreementDialog agreementDialog;
    //8次点击事件
    private long[] mHit = new long[8];

    /**
     * Measured once in onCreate and added to the content height when working out the gap under the
     * login button.
     */
    private int navigationBarHeight;
    /**
     * 10dp in pixels; the smallest gap allowed between the bottom of the login button and the
     * keyboard before the content is shifted.
     */
    private int keyboardMargin;

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_login;
    }

    @Override
    protected void initView() {
        // Must run before setAgreementText and the listener setup, which all touch bound views.
        ButterKnife.bind(this);
        setAgreementText();
        // Fills loginRecord from the extras of the route that opened this screen, before initData
        // hands it to the presenter.
        ARouter.getInstance().inject(this);
        // The instance is not kept here; the presenter field gets it only through setPresenter.
        new LoginPresenter(this);
        //监听密码输入情况
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reapplies the masking on every edit to match the eye toggle, so pasted or
                // restored text follows the current visible or hidden choice.
                if(!ibVisibility.isSelected()) {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // The clear button is shown only while the field has text.
                ibClearPassword.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                //再判断登录按钮状态
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //监听手机号输入情况
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the password field: the clear button shows only when there is text.
                ibClearUsername.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                //再判断登录按钮状态
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //设置切换环境
        ivLogo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking keeps only the action code, so only the finger lift counts as one tap.
                switch(event.getAction() & MotionEvent.ACTION_MASK){
                    case MotionEvent.ACTION_UP:
                        //密码框输入"env"时，表示需要切换环境
                        if(TextUtils.equals(etPassword.getText().toString().toLowerCase(),"env")){
                            //8击事件用于环境切换
                            System.arraycopy(mHit, 1, mHit, 0, mHit.length-1);
                            //实现左移，然后最后一个位置更新距离开机的时间，如果最开始的时间在2000毫秒之内，即连续8次点击
                            mHit[mHit.length-1] = SystemClock.uptimeMillis();
                            // Sliding window of the last eight tap times. Taps at uptime 100000,
                            // 100200 … 101400 leave mHit[0]=100000, which is at least
                            // 101400-2000=99400, so the screen opens; with only seven taps mHit[0]
                            // is still 0 and the check fails.
                            if (mHit[0] >= (SystemClock.uptimeMillis()-2000)) {
                                //需要展示切换环境页面
                                ARouter.getInstance().build("/account/SwitchPlatformToolActivity").navigation();
                                //重置
                                mHit = new long[8];
                            }
                        }
                }
                // Consuming every touch means the logo never gets normal click handling.
                return true;
            }
        });
        //进入登录界面时停止推送
        PushNavigator.PushModuleService pushModuleService = ARouterServiceProvider.provide(PushNavigator.PushModuleService.class, "/push/service");
        // Push is stopped each time the login screen builds its views.
        pushModuleService.stopEzPush();
    }

    @Override
    protected void initData() {
        // start runs before the login record is applied, and then the record injected by ARouter
        // is passed on as it is.
        presenter.start();
        presenter.initLoginRecord(loginRecord);
        // Posting through the button queues onViewReady on the main thread behind the current
        // work, so it runs after setup has finished instead of inside it.
        btnLogin.post(new Runnable() {
            @Override
            public void run() {
                presenter.onViewReady(LoginActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 根据用户名和密码更新登录按钮状态
     */
    private void updateLoginButtonState() {
        // Length 11 is only a quick gate; "1380013800" (10 characters) keeps the button disabled,
        // and the real phone format check happens in PhoneUtil on click.
        btnLogin.setEnabled(!TextUtils.isEmpty(etUsername.getText()) && etUsername.getText().length() == 11
                && !TextUtils.isEmpty(etPassword.getText()) && checkBox.isFontSelected());
    }

    @Override
    public void showMessageDialog(String message) {
        // The confirm listener has an empty body; the dialog has no further effect on this screen.
        new EZDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ys_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .create().show();
    }

    @Override
    public void onDestroy() {
        // Dialogs tied to this activity are dismissed before super.onDestroy so no window outlives
        // it.
        if(agreementDialog != null) {
            agreementDialog.dismiss();
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void hideKeyboard() {
        ViewUtil.hideKeyboard(btnLogin);
    }

    @Override
    public void showWaitingDialog(String message) {
        // The text shown always comes from R.string.ys_logining_txt, whatever message is passed
        // in.
        super.showWaitingDialog(getResources().getString(R.string.ys_logining_txt));
    }

    @Override
    public void showLoginProgress() {
        // The idle handler fires once the main queue is empty; returning false removes it, so the
        // waiting dialog is shown once per call.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                showWaitingDialog("正在登录");
                return false;
            }
        });
    }

    @OnClick({R2.id.ibClearUsername, R2.id.ibClearPassword, R2.id.ibVisibility, R2.id.tvForgetPassword
                , R2.id.btnLogin, R2.id.tvRegister, R2.id.checkBox})
    public void onViewClicked(View view) {
        // Annotations use R2 ids, but the runtime comparison uses R ids, which hold the real view
        // ids.
        int id = view.getId();
        if (id == R.id.ibClearUsername) {
            etUsername.setText("");
        } else if (id == R.id.ibClearPassword) {
            etPassword.setText("");
        } else if (id == R.id.ibVisibility) {//小眼睛，用于切换是否可见
            // The eye toggle flips its selected state, icon text and masking together, and the
            // password watcher reads that same selected state.
            if(ibVisibility.isSelected()) {
                ibVisibility.setSelected(false);
                ibVisibility.setText(R.string.ys_icon_password_invisible);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                ibVisibility.setSelected(true);
                ibVisibility.setText(R.string.ys_icon_password_visible);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // The cursor moves to the end of the text, spaces included.
            etPassword.setSelection(etPassword.getText().length());
        } else if (id == R.id.tvForgetPassword) {//忘记密码
            presenter.forgetPassword(etUsername.getText().toString());
        } else if (id == R.id.btnLogin) {//密码登录
            // Checked again here because the click can still arrive although the button state
            // already includes the checkbox.
            if (!checkBox.isFontSelected()) {
                showToast("请阅读并勾选协议");
                return;
            }
            // These three monitor settings are reset before the phone check, so they are cleared
            // even when the login then stops on a bad number.
            SPUtil.put("key_video_monitor_type", 1);
            SPUtil.put("key_video_monitor_group_serial", "");
            SPUtil.put("key_video_monitor_group_name", "");
            String username = etUsername.getText().toString();
            String password = etPassword.getText().toString();
            //手机号不合法则不登录
            boolean isMatch = PhoneUtil.isValidPhone(username);
            // An invalid number ends the attempt quietly, with no toast or dialog.
            if(!isMatch) {return;}
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) return;
            presenter.login(username, password);
        } else if (id == R.id.tvRegister) {//注册
            // Registration gets a trimmed number, while login uses the raw field text.
            String phoneNumber = etUsername.getText().toString().trim();
            presenter.register(phoneNumber);
        } else if (id == R.id.checkBox) {
            // Flips the checkbox glyph and its selected flag, then recomputes the button because
            // the flag is part of its enable rule.
            if(checkBox.isFontSelected()) {
                checkBox.setFontRes(getResources().getString(R.string.ys_icon_cbx_nor), false);
            } else {
                checkBox.setFontRes(getResources().getString(R.string.ys_icon_cbx_sel), true);
            }
            updateLoginButtonState();
        }
    }

    /**
     * Kept in a field so onDestroy can dismiss it if it is still showing.
     */
    private TopDialog permissionDialog;
    //进行权限检查
    public void loginWithPhonePermission(String username, String password) {
        // With READ_PHONE_STATE granted it logs in at once; otherwise an explanation dialog is
        // shown and the request is made. Success and refusal both go on to log in, cancel only
        // releases the helper, and onRemind does nothing.
        permissionHelper = new PermissionHelper(this, new String [] {Manifest.permission.READ_PHONE_STATE}, DEFAULT_PERMISSION_REQUEST_CODE);
        if(permissionHelper.checkSelfPermission(new String [] {Manifest.permission.READ_PHONE_STATE})) {
            presenter.login(username, password);
        } else {
            permissionDialog = TopDialog.show(this, getResources().getString(R.string.permission_phone_title), getResources().getString(R.string.permission_phone_desc));
            permissionHelper.request(new PermissionHelper.PermissionCallback() {
                @Override
                public void onSuccess(boolean isSystem, String permission) {
                    permissionHelper.release();
                    presenter.login(username, password);
                }

                @Override
                public void onRemind(String permission, long intervalTime) {

                }

                @Override
                public void onFailure(boolean shouldRemindAgain, String permission, String permissionName) {
                    permissionHelper.release();
                    presenter.login(username, password);
                }

                @Override
                public void onCancel(String permission, long intervalTime) {
                    permissionHelper.release();
                }
            });
        }
    }

    @Override
    public void setUsername(String username) {
        // The caller must pass a non-null username because its length sets the cursor; setting the
        // text also fires the watcher, which updates the clear button and login button.
        etUsername.setText(username);
        etUsername.setSelection(username.length());
    }

    @Override
    public void showAgreementDialog(String text) {
        // Created on first use and reused after that, so the agree listener is wired only once.
        if(agreementDialog == null) {
            agreementDialog = new AccountAgreementDialog(this, new AccountAgreementDialog.OnAgreeListener() {
                @Override
                public void onAgree() {
                    // Agreement is handled only by the presenter; this view keeps no agreed flag
                    // of its own.
                    presenter.onAgreementAgreed();
                }
            });
        }
        agreementDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what makes the PermissionHelper callbacks in
        // loginWithPhonePermission fire.
        if(permissionHelper != null) permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixed values for the keyboard listener are worked out once, right after super.onCreate.
        navigationBarHeight = ViewUtil.getNavigationBarHeight(this);
        keyboardMargin = ViewUtil.dp2px(this, 10f);
        KeyboardHelper keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.attach();
        keyboardHelper.setOnKeyboardStatusChangeListener(new KeyboardHelper.OnKeyboardStatusChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                int[] locationInWindows = new int[2];
                btnLogin.getLocationOnScreen(locationInWindows);
                int loginY = locationInWindows[1];
                int contentHeight = layoutContent.getHeight();
                // Space below the button: with contentHeight 1800, navigation bar 120, button top
                // 1500 and height 150, leftHeight is 1800+120-1500-150=270 px; if keyboardMargin
                // is 30 px, no shift is needed.
                int leftHeight = contentHeight + navigationBarHeight - loginY - btnLogin.getHeight();
                if(leftHeight < keyboardMargin) { // 距离键盘边距小于10dp时
                    // A shortfall gives a negative margin: leftHeight 10 with margin 30 gives
                    // topMargin -20, pulling the content up 20 px.
                    int topMargin = leftHeight - keyboardMargin;
                    LinearLayout.MarginLayoutParams marginLayoutParams = (LinearLayout.MarginLayoutParams) layoutContent.getLayoutParams();
                    marginLayoutParams.topMargin = topMargin;
                    layoutContent.setLayoutParams(marginLayoutParams);
                } else { // 距离键盘边距不小于10dp时
                    LinearLayout.MarginLayoutParams marginLayoutParams = (LinearLayout.MarginLayoutParams) layoutContent.getLayoutParams();
                    // The layout is only reapplied when a shift is actually in place, to avoid a
                    // needless relayout.
                    if(marginLayoutParams.topMargin != 0) {
                        marginLayoutParams.topMargin = 0;
                        layoutContent.setLayoutParams(marginLayoutParams);
                    }
                }
            }

            @Override
            public void onKeyboardHidden(int height) {
                // Hiding the keyboard always undoes any upward shift made while it was shown.
                LinearLayout.MarginLayoutParams marginLayoutParams = (LinearLayout.MarginLayoutParams) layoutContent.getLayoutParams();
                if(marginLayoutParams.topMargin != 0) {
                    marginLayoutParams.topMargin = 0;
                    layoutContent.setLayoutParams(marginLayoutParams);
                }
            }
        });
    }

    /**
     * Delivered on the main thread; logs in with the credentials carried by the registration event
     * and no auth code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountRegisteredEvent event) {
        // 注册页面进入登录页面
        presenter.loginWithAuthCode(event.username, event.password, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuthCodeEvent event) {
        // 收到验证码之后自动登录
        String username = etUsername.getText().toString();
        // The auth code is paired with whatever is in the fields now; if either field is empty,
        // the code is dropped and no login is made.
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) return;
        presenter.loginWithAuthCode(username, password, event.code);
    }

    private void setAgreementText() {
        // Builds the agreement sentence with links to the service protocol and both privacy
        // policies taken from package config.
        SpannableString agreementString = PrivateServiceUtil.makeSpannableString(this, false
                , getResources().getString(R.string.ys_register_agreement)
                , getResources().getString(R.string.ys_register_agreement2)
                , PackageConfigUtil.getServiceProtocol()
                , PackageConfigUtil.getPrivatePolicy()
                , PackageConfigUtil.getYsPrivatePolicy());
        tvAgreement.setText(agreementString);
        // LinkMovementMethod makes the link spans respond to taps, and the transparent highlight
        // stops a coloured box from flashing on tap.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private final int hitCount = 8;
    private final long DURATION = 2000L;

    @Override
    public void showForceLogoutDialog(String message) {
        // Not cancelable, so the user has to press the acknowledge button, which dismisses the
        // dialog itself.
        new EZDialog.Builder(this)
            .setTitle(R.string.ys_login_force_out_title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ys_known), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            })
            .setCancelable(false)
            .create().show();
    }

}
