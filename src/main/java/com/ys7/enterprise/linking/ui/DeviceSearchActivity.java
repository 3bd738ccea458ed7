/*
 * Shows a device-lookup screen in which a serial number, typed in or passed in through routing, is
 * sent to the presenter, and the presenter calls back into this view to switch panels, fill a
 * device card and open dialogs. ARouter extras are injected in initData before the presenter is
 * built and used. The `presenter` field is set only through setPresenter, so it must be assigned
 * by the time initData calls it. Each show-card method stores an integer tag on the result button,
 * and onViewClicked passes that tag back to the presenter. The high-risk dialog created in
 * initView is shared by several view callbacks.
 */
package com.ys7.enterprise.linking.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.event.QrLoginEvent;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.HighRiskDeviceDialog;
import com.ys7.enterprise.core.ui.widget.SingleEditText;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.AddTypeQueryRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.EquipmentIsolation;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.ui.contract.DeviceSearchContract;
import com.ys7.enterprise.linking.ui.presenter.DeviceSearchPresenter;
import com.ys7.enterprise.linking.util.DeviceAddLimitDialogUtil;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/linking/DeviceSearchActivity")
public class DeviceSearchActivity extends LinkingBaseActivity implements DeviceSearchContract.View {
    /**
     * Views are bound by ButterKnife in onCreate and again in initView, so none of them can be
     * used before onCreate has run.
     */
    @BindView(R2.id.ivDeviceIcon)
    ImageView ivDeviceIcon;
    @BindView(R2.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R2.id.tvStatus)
    TextView tvStatus;
    @BindView(R2.id.btnResult)
    Button btnResult;
    @BindView(R2.id.tvAlert)
    TextView tvAlert;
    @BindView(R2.id.et_series_number)
    EditText etSeriesNumber;
    @BindView(R2.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R2.id.rl_input_layout)
    LinearLayout rlInputLayout;
    @BindView(R2.id.tvComfirm)
    Button tvComfirm;
    @BindView(R2.id.llQueryingCamera)
    LinearLayout llQueryingCamera;
    @BindView(R2.id.btnRetry)
    Button btnRetry;
    @BindView(R2.id.llErrorPage)
    LinearLayout llErrorPage;
    @BindView(R2.id.tvFailedMsg)
    TextView tvFailedMsg;
    @BindView(R2.id.llCameraList)
    RelativeLayout llCameraList;
    @BindView(R2.id.tvHcNote)
    TextView tvHcNote;
    @BindView(R2.id.nav_bar)
    YsTitleBar titleBar;

    /**
     * These fields are filled from the route extras by ARouter.inject in initData. They keep their
     * Java defaults (false or null) until then.
     */
    @Autowired(name = "FROM_INPUT")
    boolean fromInput;
    @Autowired(name = "APP_ID")
    String appId;
    @Autowired(name = "IS_DETECTOR")
    boolean isDetector;
    @Autowired(name = "DEVICE_TYPE")
    String deviceType;
    /**
     * submitSerial overwrites this field and deviceVerifyCode with the user's input, so the
     * getters later return the typed values, not the routed ones.
     */
    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;
    @Autowired(name = "DEVICE_VERIFY_CODE")
    String deviceVerifyCode;

    /**
     * Assigned only by setPresenter. Every click and back-press path dereferences it without a
     * null check.
     */
    private DeviceSearchContract.Presenter presenter;
    /**
     * Created in initView. hideSearchStart and hideSearchEmpty use it without a null check, while
     * showSearchResult checks for null first.
     */
    private HighRiskDeviceDialog highRiskDialog;

    /**
     * Routes clicks to the presenter. For btnResult the label is checked first: the sub-connect
     * label always calls onSearchFinish, whatever the tag. Otherwise a null tag loads history and
     * an integer tag is passed to setSearchType. For example, after showSearchPage(name, url,
     * false) the tag is 20002 and the label is not the sub-connect text, so the click calls
     * setSearchType(20002).
     */
    @OnClick({R2.id.tvComfirm, R2.id.btnResult, R2.id.btnRetry, R2.id.tvHcNote})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvComfirm) {
            submitSerial();
        } else if (id == R.id.btnRetry) {
            presenter.onSearchClear();
        } else if (id == R.id.btnResult) {
            // This compares the displayed text, so it depends on the show methods having set the
            // label with setText from the same string resource.
            if (TextUtils.equals(btnResult.getText().toString(), getString(R.string.ys_scan_connet_sub))) {
                presenter.onSearchFinish();
            } else {
                if (btnResult.getTag() == null) {
                    presenter.onSearchHistoryLoad();
                } else {
                    // The tags are stored as autoboxed Integers, so this cast unboxes them. A tag
                    // of any other type would fail the cast here.
                    presenter.setSearchType((int) btnResult.getTag());
                }
            }
        } else if (id == R.id.tvHcNote) {
            showHcNoticeDialog();
        }
    }



    @Override
    protected int provideLayoutId() {
        return R.layout.ys_device_search_activity;
    }

    /**
     * HC 提示弹框
     */
    private void showHcNoticeDialog() {
        // The decor padding is set to zero and both dimensions to WRAP_CONTENT so the dialog is
        // sized by its layout. The back key closes it, but a touch outside does not.
        final Dialog dialog = new Dialog(this, R.style.ysCommonDialog);
        dialog.setContentView(R.layout.ys_dialog_hc_notice);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 显示设备信息的图片和名称
     */
    private void showDeviceInfo(String modelName, String coverUrl) {
        // Clearing the old drawable first stops the previous device's image from staying visible
        // while Glide loads the new one.
        ivDeviceIcon.setImageDrawable(null);
        if (!TextUtils.isEmpty(coverUrl)) {
            // The default picture is used both while the URL loads and when it fails. An empty URL
            // loads the default picture directly.
            Glide.with(this).load(coverUrl).apply(RequestOptions.errorOf(R.drawable.results_pic_default).placeholder(R.drawable.results_pic_default)).into(ivDeviceIcon);
        } else {
            Glide.with(this).load(R.drawable.results_pic_default).into(ivDeviceIcon);
        }

        tvDeviceName.setText(modelName);
    }

    /**
     * 添加设备前校验添加方式
     *
     * @param serial 设备序列号
     */
    public void queryAddType(String serial) {

        // Posts a QrLoginEvent on the default EventBus before the add-type decision, on every
        // call.
        EventBus.getDefault().post(new QrLoginEvent());
        boolean isOldAdd = TextUtils.equals("1", "2");
        if (isOldAdd) {
            AddTypeQueryRequest query = new AddTypeQueryRequest();
            query.setDeviceSerial(serial);
            showWaitingDialog(null);

            // The waiting dialog shown above is dismissed on both the error and the response path.
            // Only a successful response with a nonzero addType moves on to onSearchClear.
            DeviceApi.equipmentIsolationQuery(query, new YsCallback<BaseResponse<EquipmentIsolation>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                }

                @Override
                public void onNext(BaseResponse<EquipmentIsolation> response) {
                    dismissWaitingDialog();
                    if (response.succeed()) {
                        if (response.data.addType == 0) {
                            showToast("无法添加该设备，请向您的供应商进行确认");
                        } else {
                            presenter.onSearchClear();
                        }
                    } else {
                        showToast(response.msg);
                    }

                }
            });
        } else {
            presenter.onSearchClear();
        }
    }

    /**
     * 提交序列号
     */
    private void submitSerial() {
        // The serial is uppercased before it is stored and searched, so "abc123" is sent as
        // "ABC123". The verification code is kept exactly as typed.
        deviceSerial = etSeriesNumber.getText().toString().toUpperCase();
        deviceVerifyCode = etVerificationCode.getText().toString();
        // Only an empty string is rejected here. This method is reached from both the confirm
        // button and the keyboard's search action.
        if (!TextUtils.isEmpty(deviceSerial)) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(etSeriesNumber.getWindowToken(), 0);
            // searchDevices hands the lookup parameters to the presenter before queryAddType leads
            // to onSearchClear, so the presenter already has them when that call runs.
            presenter.searchDevices(deviceSerial, deviceVerifyCode, deviceType, appId, isDetector);
            queryAddType(deviceSerial);
        } else {
            showToast(R.string.ys_device_search_wrong_serial);
        }
    }

    /**
     * 更新确定按钮状态
     */
    private void updateConfirmButton() {
        // The text is trimmed, so a serial made only of spaces leaves the confirm button disabled.
        // This runs on every text change from the watcher set up in initView.
        if (!TextUtils.isEmpty(etSeriesNumber.getText().toString().trim())) {
            tvComfirm.setEnabled(true);
        } else {
            tvComfirm.setEnabled(false);
        }
    }

    @Override
    public void showSearchStart() {
        // Shows the add-limit dialog from DeviceAddLimitDialogUtil for this activity.
        DeviceAddLimitDialogUtil.showDialog(this);
    }

    /**
     * Asks the user for a code in a dialog and, on confirm, passes the code and the smartHome flag
     * to presenter.loadSearchPage.
     */
    @Override
    public void setSearchEnabled(final boolean smartHome) {
        final int title;
        final int msg;
        title = R.string.ys_add_device_require_code_title;
        msg = R.string.ys_add_device_require_code_msg;
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogView = layoutInflater.inflate(R.layout.ys_device_add_require_code, null);
        final SingleEditText codeInput = dialogView.findViewById(R.id.new_password);
        // 过滤空格和换行
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted chunk is compared, so only a lone space or newline is
                // dropped. Typing "a b" key by key drops the space, but pasting "a b" keeps it.
                if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // The 50-character length filter is listed before the whitespace filter, and both apply to
        // each edit.
        codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), filter});
        final TextView message1 = dialogView.findViewById(R.id.message1);
        TextView message2 = dialogView.findViewById(R.id.message2);
        // Only message1 is used. It is filled with the require-code message, and message2 is
        // hidden.
        message2.setVisibility(View.GONE);
        message1.setText(msg);

        EZDialog.Builder builder = new EZDialog.Builder(this);
        if (title != 0) {
            builder.setTitle(title);
        }
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Each of the three exits (confirm, cancel, negative) hides the soft keyboard
                // opened for codeInput.
                InputMethodManager inputMethodManager = (InputMethodManager) DeviceSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
                presenter.loadSearchPage(codeInput.getText().toString(), smartHome);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                InputMethodManager inputMethodManager = (InputMethodManager) DeviceSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
            }
        });
        builder.setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                InputMethodManager inputMethodManager = (InputMethodManager) DeviceSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
            }
        });
        // The positive button starts disabled and grey (ys_c4) once the dialog is shown. The
        // watcher below enables it and turns it ys_c1 as soon as the input holds one or more
        // characters.
        final EZDialog dialog = builder.show();
        dialog.getPositiveButton().setEnabled(false);
        dialog.getPositiveButton().setTextColor(this.getResources().getColor(R.color.ys_c4));
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEnabled = s.length() > 0;
                dialog.getPositiveButton().setEnabled(isEnabled);
                dialog.getPositiveButton().setTextColor(DeviceSearchActivity.this.getResources().getColor(isEnabled ? R.color.ys_c1 : R.color.ys_c4));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void showSearchEmpty() {
        // Hides the error page.
        llErrorPage.setVisibility(View.GONE);
    }

    @Override
    public void hideSearchStart() {
        // Opens the shared high-risk dialog. Its buttons are wired in initView.
        highRiskDialog.showDialog();
    }

    @Override
    public void hideSearchEmpty() {
        highRiskDialog.dismiss();
    }

    @Override
    public void showSearchResult(String title, String content, String tip) {
        // Does nothing if initView has not yet created the dialog.
        if (highRiskDialog != null) {
            highRiskDialog.showInfo(title, content, tip);
        }
    }

    @Override
    public void setPresenter(DeviceSearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isSearchRunning() {
        return fromInput;
    }

    @Override
    public String getSearchText() {
        // A null or empty verification code is returned as "", so callers never receive null.
        // getAppId, getDeviceType and getDeviceSerial follow the same rule.
        if (TextUtils.isEmpty(deviceVerifyCode)) {
            return "";
        }
        return deviceVerifyCode;
    }

    @Override
    public String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            return "";
        }
        return appId;
    }

    @Override
    public String getDeviceType() {
        if (TextUtils.isEmpty(deviceType)) {
            return "";
        }
        return deviceType;
    }

    @Override
    public void showSearchProgress() {
        // Makes the error page visible.
        llErrorPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchProgress() {
        // Switches to the result layout: the title becomes the add-device text and the manual
        // input form is hidden. clearSearchText does the reverse.
        titleBar.setTitle(R.string.ys_add_device);
        rlInputLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSearchHistory() {
        // The next four callbacks each toggle one panel: this one hides the camera list,
        // hideSearchHistory hides the querying panel, showKeyboard shows it, and hideKeyboard
        // shows the camera list.
        llCameraList.setVisibility(View.GONE);
    }

    @Override
    public void hideSearchHistory() {
        llQueryingCamera.setVisibility(View.GONE);
    }

    @Override
    public void showKeyboard() {
        llQueryingCamera.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideKeyboard() {
        llCameraList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeviceModel(String modelName, String coverUrl) {
        showDeviceInfo(modelName, coverUrl);

        tvStatus.setText(R.string.ys_device_added_by_others);
        tvStatus.setVisibility(View.VISIBLE);
        btnResult.setVisibility(View.GONE);
        btnResult.setTag(20024);
        tvAlert.setVisibility(View.GONE);
        setHcNoteVisible(false);
    }

    @Override
    public void showDeviceCover(String modelName, String coverUrl) {
        showDeviceInfo(modelName, coverUrl);

        btnResult.setVisibility(View.GONE);
        setHcNoteVisible(false);

        // This dialog cannot be cancelled, so its confirm button, which finishes the activity, is
        // the only way to close it. The status text is left as it was.
        new EZDialog.Builder(this).setMessage(R.string.ys_smart_screen_offline_notice).setPositiveButton(
                getString(R.string.ys_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        DeviceSearchActivity.this.finish();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void showDeviceType(String modelName, String coverUrl) {
        showDeviceInfo(modelName, coverUrl);

        tvStatus.setText(R.string.ys_device_added_by_others);
        tvStatus.setVisibility(View.VISIBLE);
        btnResult.setVisibility(View.GONE);
        btnResult.setTag(20022);
        tvAlert.setVisibility(View.GONE);
        setHcNoteVisible(false);
    }

    public void setHcNoteVisible(boolean show) {
        tvHcNote.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeviceName(String modelName, String coverUrl) {
        showDeviceInfo(modelName, coverUrl);

        tvStatus.setText(R.string.ys_device_added);
        tvStatus.setVisibility(View.VISIBLE);
        btnResult.setVisibility(View.VISIBLE);
        // The button is shown with tag 20020, but its label is not changed, so it keeps whatever
        // text an earlier show method set.
        btnResult.setTag(20020);
        tvAlert.setVisibility(View.GONE);
        setHcNoteVisible(false);
    }

    @Override
    public String getDeviceSerial() {
        if (TextUtils.isEmpty(deviceSerial)) {
            return "";
        }
        return deviceSerial;
    }

    @Override
    public void clearSearchText() {
        titleBar.setTitle(R.string.ys_added_device_from_input);
        rlInputLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchPageWithRefresh(String modelName, String coverUrl, boolean flag, boolean isScreen) {
        showDeviceInfo(modelName, coverUrl);
        if (flag) {
            if (!TextUtils.isEmpty(appId)) {
                btnResult.setVisibility(View.GONE);
            } else {
                btnResult.setVisibility(View.VISIBLE);
            }
            btnResult.setTag(20020);
            btnResult.setText(isScreen ? R.string.ys_scan_connet_sub : R.string.ys_device_check);
            tvAlert.setVisibility(View.GONE);
        } else {
            btnResult.setVisibility(View.GONE);
            tvAlert.setVisibility(View.VISIBLE);
        }
        tvStatus.setText(R.string.ys_device_added);
        tvStatus.setVisibility(View.VISIBLE);
        setHcNoteVisible(false);
    }

    @Override
    public void showDeviceStatusWithRefresh(String modelName, String coverUrl, boolean flag, boolean isScreen) {
        showDeviceInfo(modelName, coverUrl);
        if (flag) {
            btnResult.setVisibility(View.VISIBLE);
            btnResult.setTag(20029);
            btnResult.setText(isScreen ? R.string.ys_scan_connet_sub : R.string.ys_scan_connet_network);
            tvAlert.setVisibility(View.GONE);
        } else {
            btnResult.setVisibility(View.GONE);
            tvAlert.setVisibility(View.VISIBLE);
        }
        tvStatus.setText(R.string.ys_device_added);
        tvStatus.setVisibility(View.VISIBLE);
        setHcNoteVisible(false);
    }

    @Override
    public void showSearchPage(String modelName, String coverUrl, boolean isScreen) {
        showDeviceInfo(modelName, coverUrl);
        // INVISIBLE rather than GONE keeps the status line's space in the layout. This is the only
        // card that shows the HC note.
        tvStatus.setVisibility(View.INVISIBLE);
        btnResult.setVisibility(View.VISIBLE);
        btnResult.setTag(20002);
        btnResult.setText(isScreen ? R.string.ys_scan_connet_sub : R.string.ys_scan_connet_network);
        tvAlert.setVisibility(View.GONE);

        setHcNoteVisible(true);
    }

    @Override
    public void showDeviceStatus(String modelName, String coverUrl, boolean isScreen) {
        showDeviceInfo(modelName, coverUrl);
        tvStatus.setVisibility(View.INVISIBLE);
        btnResult.setVisibility(View.VISIBLE);
        // A null tag makes a click on btnResult call onSearchHistoryLoad, unless the label is the
        // sub-connect text. The alert view is not touched here.
        btnResult.setTag(null);
        btnResult.setText(isScreen ? R.string.ys_scan_connet_sub : R.string.ys_scan_add);
        setHcNoteVisible(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // 返回手动输入界面
        if (presenter.isSearchEmpty() && rlInputLayout.getVisibility() != View.VISIBLE) {
            clearSearchText();
            showSearchHistory();
            showSearchEmpty();
            hideSearchHistory();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showDeviceSerial(String serial, String status) {
        // The serial is shown in the name slot with a null cover, so the default picture is used.
        // The result button's tag is left unchanged.
        showDeviceInfo(serial, null);

        tvStatus.setText(status);
        tvStatus.setVisibility(View.VISIBLE);
        btnResult.setVisibility(View.GONE);
        tvAlert.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Injection must come first, because the branch below and the presenter calls read the
        // routed fields.
        ARouter.getInstance().inject(this);
        new DeviceSearchPresenter(this);
        LG.d("fromInput===========================" + fromInput);
        // Manual entry starts with onSearchRefresh. A routed serial shows the querying panel,
        // starts searchDevices with the routed values and then calls onSearchClear.
        if (fromInput) {
            presenter.onSearchRefresh();
        } else {
            llQueryingCamera.setVisibility(View.VISIBLE);
            presenter.searchDevices(deviceSerial, deviceVerifyCode, deviceType, appId, isDetector);
            presenter.onSearchClear();
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Appends a 9-character limit without dropping the filters already on the field. With two
        // existing filters, for example, the new array has three and the limit sits at index 2.
        // With none, the limit is the only entry.
        InputFilter[] oldFilters = etSeriesNumber.getFilters();
        int len = oldFilters.length;
        InputFilter[] newFilters = new InputFilter[len + 1];
        if (len > 0) {
            System.arraycopy(oldFilters, 0, newFilters, 0, len);
        }
        InputFilter.LengthFilter userLengthFilter = new InputFilter.LengthFilter(9);
        newFilters[len] = userLengthFilter;
        etSeriesNumber.setFilters(newFilters);
        etSeriesNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action submits like the confirm button. Returning false
                // leaves the event to the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSerial();
                }
                return false;
            }
        });
        titleBar.setNavBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etSeriesNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        highRiskDialog = new HighRiskDeviceDialog(this);
        highRiskDialog.setOnButtonClickListener(new HighRiskDeviceDialog.OnButtonClickListener() {
            @Override
            public void onNegativeClick() {
                DeviceSearchActivity.this.finish();
            }

            @Override
            public void onPositiveClick() {
                // The positive choice opens the offline-remind screen with the current serial,
                // verification code, type, fromInput flag and appId, all normalised to non-null,
                // and then closes the dialog. The negative choice finishes the activity.
                DeviceOfflineRemindActivity.start(DeviceSearchActivity.this, getDeviceSerial(), getSearchText(), getDeviceType(), isSearchRunning(), getAppId());
                highRiskDialog.dismiss();
            }
        });
    }
}
