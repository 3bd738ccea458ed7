/*
 * Lets the user edit their nickname and save it to the server. Once the views are bound, the field
 * is set up: a text listener shows the clear button and enables the submit button, and an input
 * filter drops forbidden characters as they are typed or pasted. initData fills the field from the
 * cached user. On submit, the trimmed nickname is sent together with the cached birth date, gender
 * and portrait URL. On success the cached nickname is updated and the screen finishes with result
 * code 1.
 */
package com.ys7.enterprise.account.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.ModifyUserInfoRequest;
import com.ys7.enterprise.http.response.BaseResponse;

/**
 * 描述：修改昵称
 */

@Route(path = "/account/ModifyNicknameActivity")
public class ModifyNicknameActivity extends YsBaseActivity {

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ibDelete)
    ImageButton ibDelete;
    @BindView(R.id.tvHintTip)
    TextView tvHintTip;
    @BindView(R.id.btnNext)
    Button btnNext;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_modify_nickname;
    }

    @Override
    protected void initView() {
        // Binding has to happen before setupNameInput, because that method uses the bound views
        // etName, tvHintTip, ibDelete and btnNext.
        ButterKnife.bind(this);
        setupNameInput();

    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(UserData.getUser().nickName)) {
            etName.setText(UserData.getUser().nickName);
            String text = etName.getText().toString();
            // Puts the cursor after the prefilled nickname so typing continues at the end.
            etName.setSelection(text.length());
        }
    }

    private void setupNameInput() {
        tvHintTip.setText("昵称长度为2-20个字符，不能输入%<\"\\:?/*|&'>字符");
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the clear button while the field is empty.
                ibDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                // Only enforces a minimum of two characters, counted before trimming. For example,
                // "a" keeps the button disabled and "ab" enables it.
                btnNext.setEnabled(s.length() >= 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning null keeps the inserted text; otherwise the inserted text is returned with
        // each of these characters removed. Every inserted character is compared on its own.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                // Holds only the allowed characters from the inserted range [start, end).
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    String c = String.valueOf(source.charAt(i));
                    if (c.equals(" ") //空格
                            || c.contentEquals("\n") //回车
                            || c.equals("%")
                            || c.equals("<")
                            || c.equals(">")
                            || c.equals("\"")
                            || c.equals("\u201c")
                            || c.equals("\u201d")
                            || c.equals("|")
                            || c.equals("&")
                            || c.equals("*")
                            || c.equals(":")
                            || c.equals("?")
                            || c.equals("\\")
                            || c.equals("/")
                            || c.equals("'")
                            || c.equals("\uff1f")
                            || c.equals("\uff1a")) {
                        continue;
                    }
                    kept.append(c);
                }
                // If nothing was removed, null tells the framework to keep the input unchanged.
                // For example, typing "a b" gives kept "ab", length 2 against 3 inserted, so "ab"
                // is returned. Typing "ab" returns null.
                return kept.length() == end - start ? null : kept.toString();

            }
        };
        // Keeps the filters already on the field and adds this one last, instead of replacing
        // them.
        InputFilter[] filters = etName.getFilters();
        int length = filters.length;
        InputFilter[] newFilters = new InputFilter[length + 1];
        if (length > 0) {
            System.arraycopy(filters, 0, newFilters, 0, length);
        }
        newFilters[length] = filter;
        etName.setFilters(newFilters);
    }

    @OnClick({R.id.ibDelete, R.id.btnNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibDelete:
                // Clearing the text fires the listener, which hides this button and disables
                // submit.
                etName.setText("");
                break;
            case R.id.btnNext:
                submitNickname();
                break;

            default:
                break;
        }
    }

    private void submitNickname() {
        // The waiting dialog is dismissed in both onError and onNext.
        showWaitingDialog(null);
        ModifyUserInfoRequest request = new ModifyUserInfoRequest();
        request.setNickName(etName.getText().toString().trim());
        // The other profile fields come from the cached user, so the request sends their current
        // values along with the new nickname.
        request.setBirthYear(UserData.getUser().birthYear);
        request.setBirthMonth(UserData.getUser().birthMonth);
        request.setBirthDay(UserData.getUser().birthDay);
        request.setGender(UserData.getUser().gender);
        request.setHeadPortraitUrl(UserData.getUser().headPortraitUrl);

        UserApi.modifyUserInfo(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the dialog is closed and the error is shown
                // as a toast.
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    // Re-reads the field and trims it the same way as the request, so the cached
                    // nickname matches what was sent.
                    UserData.updateNickName(etName.getText().toString().trim());
                    showToast(R.string.ys_modify_nickname_succeed);
                    Intent intent = new Intent();
                    // Returns result code 1 with an empty intent to the launching screen.
                    setResult(1, intent);
                    finish();
                } else {
                    // A failed response with no message closes the dialog and shows nothing.
                    if (!TextUtils.isEmpty(baseResponse.msg)) {
                        showToast(baseResponse.msg);
                    }
                }
            }
        });
    }
}
