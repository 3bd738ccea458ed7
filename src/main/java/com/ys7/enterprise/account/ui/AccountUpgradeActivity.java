/*
 * Screen that collects a phone number, a password and an SMS code and hands them to a
 * RegisterContract presenter, which the screen creates itself. The presenter drives the screen
 * back through the View methods: the get-code button's state and label, the wrong-code hint and
 * the already-registered hint. Text watchers on the three fields keep the register button and each
 * field's clear icon in step with the input. An optional phone number passed through the router
 * prefills the phone field when it passes PhoneUtil.isValidPhone. The title bar's right action
 * finishes the screen, and destroying the screen cancels the presenter's countdown.
 */
package com.ys7.enterprise.account.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.ui.contract.RegisterContract;
import com.ys7.enterprise.account.ui.presenter.RegisterPresenter;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.PackageConfigUtil;
import com.ys7.enterprise.core.util.PrivateServiceUtil;

@Route(path = "/account/AccountUpgradeActivity")
public class AccountUpgradeActivity extends YsBaseActivity implements
        RegisterContract.View {

    @BindView(R2.id.etPhone)
    EditText etPhone;
    @BindView(R2.id.ibClearPhone)
    YsTextView ibClearPhone;
    @BindView(R2.id.etPassword)
    EditText etPassword;
    @BindView(R2.id.ibClearPassword)
    YsTextView ibClearPassword;
    @BindView(R2.id.ibVisibility)
    YsTextView ibVisibility;
    @BindView(R2.id.etCode)
    EditText etCode;
    @BindView(R2.id.tvCodeWrong)
    TextView tvCodeWrong;
    @BindView(R2.id.ibClearCode)
    YsTextView ibClearCode;
    @BindView(R2.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R2.id.btnRegister)
    Button btnRegister;
    @BindView(R2.id.llAccountExist)
    LinearLayout llAccountExist;
    @BindView(R2.id.tvAgreement)
    TextView tvAgreement;
    @Autowired(name = "EXTRA_PHONE_NUMBER")
    String phoneNumber;
    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.tvTip)
    TextView tvTip;

    /**
     * Built in initData and also replaceable through setPresenter; the click handler and onDestroy
     * call it without a null check.
     */
    private RegisterContract.Presenter presenter;

    /**
     * Joins the two agreement strings with the service protocol and privacy policy values from
     * PackageConfigUtil into one spannable text; how the links are laid out is decided inside
     * PrivateServiceUtil.
     */
    private SpannableString buildAgreementText() {
        String start = getResources().getString(R.string.ys_update_agreement);
        String end = getResources().getString(R.string.ys_update_agreement2);
        return PrivateServiceUtil.makeSpannableString(this, false, start, end, PackageConfigUtil.getServiceProtocol(), PackageConfigUtil.getPrivatePolicy(), PackageConfigUtil.getYsPrivatePolicy());
    }

    private void setupAgreementText() {
        tvAgreement.setText(buildAgreementText());
        // Clickable spans in the agreement only react to taps once LinkMovementMethod is set;
        // without it the text would show but the links would do nothing. The transparent highlight
        // stops a coloured block from appearing over a tapped link.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(
                getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setGetCodeEnabled(boolean enabled) {
        tvGetCode.setEnabled(enabled);
    }

    @Override
    public void setGetCodeText(String msg) {
        tvGetCode.setText(msg);
    }

    @Override
    public void setSmsCodeErrorVisible(boolean show) {
        // INVISIBLE rather than GONE keeps the hint's space reserved, so showing or hiding it does
        // not shift the views around it; the registered tip below works the same way.
        tvCodeWrong.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setRegisteredTipVisible(boolean show) {
        llAccountExist.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the presenter's countdown stops driving tvGetCode
        // once the screen is going away.
        presenter.cancelCountdown();
        super.onDestroy();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_account_upgrade;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // The prefill is skipped for a null or invalid number, which leaves the field empty for
        // the user to type.
        if(phoneNumber != null && PhoneUtil.isValidPhone(phoneNumber)){
            etPhone.setText(phoneNumber);
        }
        presenter = new RegisterPresenter(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setupAgreementText();
        // The close action goes through a listener that routes the click via SingleClickAspect
        // before finishing this activity.
        titleBar.setRightClickListener(new AccountUpgradeCloseClickListener(this));
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each of the three watchers re-evaluates the register button on every change, so
                // the button always reflects all three fields. The field's clear icon shows only
                // while that field holds text.
                updateRegisterButton();
                ibClearPhone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateRegisterButton();
                ibClearPassword.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateRegisterButton();
                ibClearCode.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void updateRegisterButton(){
        // Enabled only when phone, password and code are all non-empty. Whitespace counts as text,
        // so a code of " " (length 1) still enables the button; the phone format is checked later,
        // on click.
        btnRegister.setEnabled(!TextUtils.isEmpty(etPhone.getText().toString()) &&
                !TextUtils.isEmpty(etPassword.getText().toString()) &&
                !TextUtils.isEmpty(etCode.getText().toString()));
    }

    @OnClick({R2.id.ibClearPhone, R2.id.tvGoToLogin, R2.id.ibClearPassword, R2.id
            .ibVisibility, R2.id.ibClearCode, R2.id.tvGetCode, R2.id.btnRegister})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibVisibility) {
            // The selected state records whether the password is currently shown: selected means
            // plain text with the visible icon, unselected means masked with the invisible icon.
            if (ibVisibility.isSelected()) {
                ibVisibility.setSelected(false);
                ibVisibility.setText(R.string.ys_icon_password_invisible);
                etPassword.setTransformationMethod(
                        PasswordTransformationMethod.getInstance());
            } else {
                ibVisibility.setSelected(true);
                ibVisibility.setText(R.string.ys_icon_password_visible);
                etPassword.setTransformationMethod(
                        HideReturnsTransformationMethod.getInstance());
            }
            // Keeps the cursor at the end after the transformation changes. The length is taken
            // from the untrimmed text, so "abc  " (length 5) puts the cursor at 5.
            etPassword.setSelection(etPassword.getText().length());
        } else if (view.getId() == R.id.ibClearPhone) {
            etPhone.setText("");
        } else if (view.getId() == R.id.ibClearPassword) {
            etPassword.setText("");
        } else if (view.getId() == R.id.tvGetCode) {
            // No local phone check is made before asking the presenter for a code, unlike the
            // register branch below.
            presenter.requestSmsCode(etPhone.getText().toString());
        } else if (view.getId() == R.id.btnRegister) {
            String phone = etPhone.getText().toString();
            // An invalid phone aborts registration silently, with no message shown; the empty
            // fourth argument is passed to register as is.
            if(!PhoneUtil.isValidPhone(phone)){
                return;
            }
            presenter.register(etPhone.getText().toString(),
                    etPassword.getText().toString(), etCode.getText().toString(), "");
        }else if(view.getId() == R.id.tvGoToLogin){
            presenter.toLogin();
        }else if(view.getId() == R.id.ibClearCode){
            etCode.setText("");
        }
    }
}
