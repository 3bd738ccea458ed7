/*
 * Lets the user type a device serial and a verification code, then asks the server which app opens
 * that device and offers it in a dialog. Each edit of the serial field re-evaluates the confirm
 * button, which is enabled only while the trimmed serial is non-empty. A click runs
 * checkEquipmentIsolation, which calls queryDeviceApp unless a choose-app dialog is already
 * showing. queryDeviceApp sends both fields through DeviceApi, and on success showAppDialog builds
 * a ChooseDeviceAppDialog whose confirm hands the serial to AppHelper. The deviceAppDialog field
 * is the state that lets the click path see whether a dialog is already on screen.
 */
package com.ys7.enterprise.workbench.ui;

import android.os.Bundle;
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
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.AddTypeQueryRequest;
import com.ys7.enterprise.http.request.app.GetDeviceApplRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.DeviceEntity;
import com.ys7.enterprise.http.response.app.EquipmentIsolation;
import com.ys7.enterprise.http.response.workbench.AppDataBean;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.utils.AppHelper;
import com.ys7.enterprise.workbench.view.ChooseDeviceAppDialog;

@Route(path = "/workbench/EnterDeviceSerialActivity")
public class EnterDeviceSerialActivity extends YsBaseActivity {
    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.etDeviceSerial)
    EditText etDeviceSerial;
    @BindView(R2.id.etVerificationCode)
    EditText etVerificationCode;
    @BindView(R2.id.tvComfirm)
    Button tvComfirm;
    /**
     * Null until the first successful lookup and replaced by each later one; the click path reads
     * it so that no new lookup starts while it is visible.
     */
    ChooseDeviceAppDialog deviceAppDialog;
    /**
     * This field and the two below are filled from the named route extras by ARouter.inject in
     * initData.
     */
    @Autowired(name = "EXTRA_FEEDBACK")
    int isFeedBack;
    @Autowired(name = "EXTRA_REASON")
    String reason;
    @Autowired(name = "EXTRA_APPID")
    long appId;

    @Override
    protected void initData() {
        // Must run before any @Autowired field is read, because it copies the routed extras into
        // them.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_qrcode_enter_device_serial;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Only the serial field has a watcher, so the verification code never affects whether the
        // button is enabled.
        etDeviceSerial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Sends the serial and code exactly as typed, without trimming, while a waiting dialog covers
     * the screen; the error path and the response path both dismiss it.
     */
    private void queryDeviceApp() {
        showWaitingDialog(null);
        GetDeviceApplRequest request = new GetDeviceApplRequest();
        request.setDeviceSerial(etDeviceSerial.getText().toString());
        request.setDeviceVerifyCode(etVerificationCode.getText().toString());
        DeviceApi.getDeviceApp(request, new YsCallback<BaseResponse<AppDataBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();

                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<AppDataBean> response) {
                dismissWaitingDialog();
                // Only a successful response carries the app data that the dialog is built from.
                if (response.succeed()) {
                    showAppDialog(response.data);
                } else {
                    // For the server code saas-60091 the user is sent to the device category
                    // screen and the server message is still toasted; any other failure only shows
                    // the message.
                    if (TextUtils.equals(response.code, "saas-60091")) {
                        ARouter.getInstance().build("/workbench/DeviceCategoryActivity").navigation();
                        showToast(response.msg);
                    } else {
                        showToast(response.msg);
                    }
                }
            }
        });
    }


    /**
     * Whitespace-only input counts as empty: a serial of three spaces trims to an empty string and
     * disables the button.
     */
    private void updateConfirmButton() {
        if (!TextUtils.isEmpty(etDeviceSerial.getText().toString().trim())) {
            tvComfirm.setEnabled(true);
        } else {
            tvComfirm.setEnabled(false);
        }
    }

    @OnClick({R2.id.tvComfirm})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.tvComfirm) {
            checkEquipmentIsolation();
        }

    }

    public void checkEquipmentIsolation() {
        showWaitingDialog(null);
        boolean needCheckIsIsolation = TextUtils.equals("1", "2");
        if (needCheckIsIsolation) {
            AddTypeQueryRequest request = new AddTypeQueryRequest();

            request.setDeviceSerial(etDeviceSerial.getText().toString());

            DeviceApi.equipmentIsolationQuery(request, new YsCallback<BaseResponse<EquipmentIsolation>>() {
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
                            if (deviceAppDialog == null || (deviceAppDialog != null && !deviceAppDialog.isShowing())) {
                                queryDeviceApp();
                            }
                        }
                    } else {
                        showToast(response.msg);
                    }
                }
            });
        } else {
            // Skips the lookup while a dialog from an earlier success is on screen, so repeated
            // taps cannot stack dialogs; once that dialog is closed, the next tap queries again.
            if (deviceAppDialog == null || (deviceAppDialog != null && !deviceAppDialog.isShowing())) {
                queryDeviceApp();
            }
        }
    }


    /**
     * Every call creates a new dialog and overwrites deviceAppDialog.
     */
    public void showAppDialog(AppDataBean appData) {
        deviceAppDialog = new ChooseDeviceAppDialog(this, appData);
        deviceAppDialog.setOnComfirmListener(new ChooseDeviceAppDialog.OnComfirmListener() {
            @Override
            public void OnComfirm() {
                // The serial is read again at confirm time rather than at lookup time, and the
                // DeviceEntity carries only the serial, with both other arguments null.
                new AppHelper().openDeviceApp(appData, new DeviceEntity(etDeviceSerial.getText().toString(), null, null), EnterDeviceSerialActivity.this);
            }
        });
        deviceAppDialog.show();
    }
}
