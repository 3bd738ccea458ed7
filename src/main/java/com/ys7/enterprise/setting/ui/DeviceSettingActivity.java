/*
 * Device settings screen that acts as the view side of DeviceSettingContract: it forwards row
 * clicks and EventBus events to the presenter and renders what the presenter pushes back through
 * the setter and dialog methods. initData injects router extras, creates the presenter and calls
 * init, loadDeviceInfo and loadDeviceStatus in that order. The presenter reaches this activity
 * only through setPresenter, so it must be set before init runs. Night-vision mode text is filled
 * from three paths: setNightVisionMode, NightVisionEvent and loadNightVisionConfig, all using the
 * same 0, 1, 2 mapping. Dialogs for deletion, activation and encryption collect confirmation here
 * and hand the action to the presenter.
 */
package com.ys7.enterprise.setting.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ys7.enterprise.core.event.DeviceDefenceChangedEvent;
import com.ys7.enterprise.core.event.DeviceUpgradeSucceedEvent;
import com.ys7.enterprise.core.event.ModifyChannelNameEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.event.NightVisionEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.SingleEditText;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.NightVisionInfo;
import com.ys7.enterprise.http.response.NightVisionValueInfo;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceCapacityResponse;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;
import com.ys7.enterprise.setting.ui.contract.DeviceSettingContract;
import com.ys7.enterprise.setting.ui.presenter.DeviceSettingPresenter;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.videoapp.permission.PermissionManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/setting/DeviceSettingActivity")
public class DeviceSettingActivity extends YsBaseActivity implements DeviceSettingContract.View {

    @BindView(R2.id.llDeviceInfo)
    LinearLayout llDeviceInfo;

    @BindView(R2.id.ivDeviceCover)
    ImageView ivDeviceCover;

    @BindView(R2.id.tvDeviceName)
    TextView tvDeviceName;

    @BindView(R2.id.tvDeviceSerial)
    TextView tvDeviceSerial;

    @BindView(R2.id.llDefence)
    LinearLayout llDefence;

    @BindView(R2.id.tvDefenceState)
    TextView tvDefenceState;

    @BindView(R2.id.llVersion)
    LinearLayout llVersion;

    @BindView(R2.id.ivVersionNotice)
    ImageView ivVersionNotice;

    @BindView(R2.id.ivVersionArrow)
    ImageView ivVersionArrow;

    @BindView(R2.id.tvVersionNewest)
    TextView tvVersionNewest;

    @BindView(R2.id.tvVersion)
    TextView tvVersion;

    @BindView(R2.id.llCloud)
    LinearLayout llCloud;

    @BindView(R2.id.tvCloudStatus)
    TextView tvCloudStatus;

    @BindView(R2.id.llTone)
    LinearLayout llTone;

    @BindView(R2.id.btnTone)
    Button btnTone;

    @BindView(R2.id.llLampStatus)
    LinearLayout llLampStatus;

    @BindView(R2.id.btnLampStatus)
    Button btnLampStatus;

    @BindView(R2.id.tvLampStatus)
    TextView tvLampStatus;

    @BindView(R2.id.llPtzFlip)
    LinearLayout llPtzFlip;

    @BindView(R2.id.ptzFlipParentLayout)
    LinearLayout ptzFlipParentLayout;

    @BindView(R2.id.btnEncryptStatus)
    Button btnEncryptStatus;

    @BindView(R2.id.llDelete)
    View llDelete;

    @BindView(R2.id.llStorage)
    LinearLayout llStorage;

    @BindView(R2.id.llActiveStatus)
    LinearLayout llActiveStatus;

    @BindView(R2.id.tvActiveStatus)
    TextView tvActiveStatus;

    @BindView(R2.id.ivActiveArrow)
    ImageView ivActiveArrow;

    @BindView(R2.id.llOfflineView)
    View llOfflineView;

    @BindView(R2.id.llOnlineView)
    View llOnlineView;

    @BindView(R2.id.llSetNightVisionContainer)
    LinearLayout llSetNightVisionContainer;

    @BindView(R2.id.tvSetNightVision)
    TextView tvSetNightVision;
    @BindView(R2.id.llParams)
    LinearLayout mLlParamsSetting;
    /**
     * Filled by ARouter's inject call in initData from the DEVICE_NAME extra, and later replaced
     * by setDeviceName so openDeviceInfo receives the current name.
     */
    @Autowired(name = "DEVICE_NAME")
    String deviceName;
    /**
     * Filled by ARouter's inject call from the IS_NVR extra and passed on when the device info row
     * is opened.
     */
    @Autowired(name = "IS_NVR")
    boolean isNvr;
    /**
     * Read from the DEVICE_SERIAL extra in initData and used for night-vision requests and
     * routing.
     */
    String deviceSerial;
    /**
     * Camera number from the CAMERA_NO extra, 1 when the extra is absent.
     */
    int cameraNo;
    /**
     * Assigned only through setPresenter, so every call on it needs the presenter to have
     * registered itself first.
     */
    private DeviceSettingContract.Presenter presenter;

    @Override
    protected void initData() {
        // Injection must come before the name is shown, since it fills deviceName and isNvr.
        ARouter.getInstance().inject(this);
        // The instance is not kept here; the presenter field is set through setPresenter, and
        // presenter.init just below depends on that having happened during construction.
        new DeviceSettingPresenter(this);
        deviceSerial = getIntent().getStringExtra("DEVICE_SERIAL");
        cameraNo = getIntent().getIntExtra("CAMERA_NO", 1);
        tvDeviceName.setText(deviceName);
        // init gets the serial and camera number before either load call, which both depend on
        // them.
        presenter.init(deviceSerial, cameraNo);
        presenter.loadDeviceInfo();
        presenter.loadDeviceStatus();


    }


    /**
     * Shows the night-vision row when the capacity response says the device supports a
     * night-vision mode and hides it otherwise; a failed response or an error leaves the row's
     * visibility unchanged.
     */
    private void loadNightVisionCapacity() {
        OpenSdkApi.getDeviceCapacity(deviceSerial, new YsCallback<OpenSdkDeviceCapacityResponse>() {
            @Override
            public void onNext(OpenSdkDeviceCapacityResponse response) {
                if (response.succeed()) {
                    if (response.data.supportNightVisionMode()) {
                        llSetNightVisionContainer.setVisibility(View.VISIBLE);
                    } else {
                        llSetNightVisionContainer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

    }

    /**
     * Returns without any dialog when the permission check with code 19 fails.
     */
    private void confirmDeleteDevice() {
        if (!PermissionManager.getInstance().hasPermission(19))
            return;
        // The dialog cannot be cancelled by back or outside taps, so only its two buttons close
        // it, and only confirm reaches presenter.deleteDevice.
        new EZDialog.Builder(this)
                .setMessage(R.string.ys_device_delete_dialog_title)
                .setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.deleteDevice();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    @OnClick({R2.id.llDeviceInfo, R2.id.llDefence, R2.id.llVersion, R2.id.btnTone, R2.id.btnLampStatus, R2.id.llPtzFlip, R2.id.btnEncryptStatus, R2.id.llDelete, R2.id.llStorage, R2.id.llActiveStatus, R2.id.llSetNightVisionContainer, R2.id.llParams})
    public void onViewClicked(View view) {
        // Compared with R.id values, which are the ids the views carry at runtime, rather than the
        // R2 ids used in the annotation.
        int i = view.getId();
        if (i == R.id.llDeviceInfo) {
            presenter.openDeviceInfo(isNvr, deviceName);

        } else if (i == R.id.llDefence) {
            presenter.onDefenceClicked();

        } else if (i == R.id.llVersion) {
            presenter.onVersionClicked();

        } else if (i == R.id.btnTone) {
            presenter.switchTone();

        } else if (i == R.id.btnLampStatus) {
            presenter.switchLamp();

        } else if (i == R.id.llPtzFlip) {
            presenter.flipPtz();

        } else if (i == R.id.btnEncryptStatus) {
            presenter.onEncryptClicked();

        } else if (i == R.id.llDelete) {
            confirmDeleteDevice();

        } else if (i == R.id.llStorage) {
            presenter.openStorage();

        } else if (i == R.id.llActiveStatus) {
            presenter.onActiveStatusClicked();
        } else if (i == R.id.llSetNightVisionContainer) {

            // Passes the same serial and camera number this screen was opened with.
            ARouter.getInstance().build("/setting/NightVisionSettingActivity")
                    .withString("DEVICE_SERIAL", deviceSerial)
                    .withInt("CAMERA_NO", cameraNo)
                    .navigation();
        } else if (i == R.id.llParams) {
            // The stream settings screen gets its camera data from the presenter rather than from
            // this activity's fields.
            DeviceCodeStreamSettingActivity
                    .launch(this,
                            presenter.getCameraInfo(),
                            presenter.getDeviceSerial(),
                            presenter.getCameraNo());
        }
    }

    /**
     * The response data is a JSON string holding a NightVisionInfo, whose valueInfo field is
     * itself a JSON string parsed a second time to reach graphicType.
     */
    private void loadNightVisionConfig(int cameraNo) {
        OpenSdkApi.getDevconfig(this.cameraNo, deviceSerial, new YsCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (null == response) return;
                if (response.succeed()) {
                    Gson gson = new Gson();
                    NightVisionInfo model = gson.fromJson(response.data, NightVisionInfo.class);
                    NightVisionValueInfo info = gson.fromJson(model.valueInfo, NightVisionValueInfo.class);

                    if (null != model) {

                        // 0 shows black-and-white, 1 full-colour and 2 smart night vision; any
                        // other value leaves the existing text as it is.
                        int graphicType = info.getGraphicType();
                        if (graphicType == 0) {
                            tvSetNightVision.setText("黑白夜视");
                        } else if (graphicType == 1) {
                            tvSetNightVision.setText("全彩夜视");
                        } else if (graphicType == 2) {
                            tvSetNightVision.setText("智能夜视");
                        }
                    }
                }
            }
        });
    }


    @Override
    protected int provideLayoutId() {
        return R.layout.ys_device_setting_page;
    }

    @Override
    public void showDeviceSerial(String status) {
        tvDeviceSerial.setText(status);
    }

    @Override
    public void setDefenceStatus(boolean online, int defenceState) {
        if (online) {
            // Defence states 0 and 8 both count as off; every other value shows on.
            if (defenceState == 0 || defenceState == 8) {
                tvDefenceState.setText(R.string.ys_off);
                tvDefenceState.setTextColor(getResources().getColor(R.color.ys_common_sub_text));
                tvDefenceState.setCompoundDrawables(null, null, null, null);
            } else {
                tvDefenceState.setText(R.string.ys_on);
                tvDefenceState.setTextColor(getResources().getColor(R.color.ys_green));
                Drawable drawable = getResources().getDrawable(R.drawable.ys_goout_ico);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the icon
                // gets its minimum size here first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDefenceState.setCompoundDrawables(drawable, null, null, null);
            }
            llDefence.setVisibility(View.VISIBLE);
        } else {
            // When the device is offline the defence row is hidden whatever the state.
            llDefence.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVersion(String version, boolean isUpToDate) {
        // An up-to-date device shows the newest-version label instead of the arrow and update
        // notice; the version text is set in both cases.
        if (isUpToDate) {
            ivVersionArrow.setVisibility(View.GONE);
            ivVersionNotice.setVisibility(View.GONE);
            tvVersionNewest.setVisibility(View.VISIBLE);
        } else {
            ivVersionArrow.setVisibility(View.VISIBLE);
            ivVersionNotice.setVisibility(View.VISIBLE);
            tvVersionNewest.setVisibility(View.GONE);
        }
        tvVersion.setText(version);
    }

    @Override
    public void showCloud(boolean show) {
        llCloud.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCloudStatus(String status) {
        tvCloudStatus.setText(status);
    }

    @Override
    public void showTone(boolean show) {
        llTone.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setToneStatus(boolean on) {
        btnTone.setBackgroundResource(on ? R.drawable.ys_autologin_on : R.drawable.ys_autologin_off);
    }

    @Override
    public void showLampStatus(boolean show) {
        llLampStatus.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLampStatus(boolean on) {
        btnLampStatus.setBackgroundResource(on ? R.drawable.ys_autologin_on : R.drawable.ys_autologin_off);
    }

    @Override
    public void showPtzFlip(boolean show) {
        ptzFlipParentLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEncryptStatus(boolean on) {
        btnEncryptStatus.setBackgroundResource(on ? R.drawable.ys_autologin_on : R.drawable.ys_autologin_off);
    }

    @Override
    public void setOnlineStatus(boolean online) {
        if (online) {
            llOnlineView.setVisibility(View.VISIBLE);
            llOfflineView.setVisibility(View.GONE);
        } else {
            llOnlineView.setVisibility(View.GONE);
            llOfflineView.setVisibility(View.VISIBLE);
        }
        // The delete row depends on the stored monitor type, default 1: 1 shows it, 2 hides it,
        // and any other value keeps its current visibility.
        int monitorType = SPUtil.getInt("key_video_monitor_type", 1);
        if (monitorType == 1) {
            llDelete.setVisibility(View.VISIBLE);
        } else if (monitorType == 2) {
            llDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void showActiveConfirmDialog(final int activeNo) {
        new EZDialog.Builder(this)
                .setTitle(R.string.ys_video_player_active_title)
                .setMessage(R.string.ys_video_player_active_confirm_txt)
                .setSubMessage(String.format(getString(R.string.ys_video_player_active_confirm_format), activeNo + ""))
                .setNegativeButton(R.string.ys_cancel, null)
                .setPositiveButton(R.string.ys_video_player_active_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.activeDevice(activeNo);
                    }
                })
                .show();
    }

    @Override
    public void onPtzMirrorSucceed() {
        showToast(R.string.ys_ptz_mirror_succeed);
    }

    @Override
    public void showActiveSucceedDialog(String ip) {
        new EZDialog.Builder(this)
                .setTitle(R.string.ys_video_player_active_succeed_title)
                .setMessage(String.format(getString(R.string.ys_video_player_active_succeed_format), ip))
                .setPositiveButton(R.string.ys_known, null)
                .show();
    }

    @Override
    public void showEncryptDialog(final boolean isEncrypt) {
        // true means encryption is on now, so this branch asks for a password to turn it off; the
        // else branch only asks to confirm turning it on.
        if (isEncrypt) {
            final int msgId = R.string.ys_device_encrypt_title;
            View dialogView = LayoutInflater.from(this).inflate(R.layout.ys_device_setting_decrypt_layout, null);
            final SingleEditText passwordInput = dialogView.findViewById(R.id.new_password);
            // Rejects a typed space or line break
            InputFilter noBlackSpace = new InputFilter() {
                // Returning null keeps the inserted text as typed; returning an empty string drops
                // it, which here happens only when the inserted text is exactly one space or one
                // line break.
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n"))
                        return "";
                    return null;
                }

            };
            // Input is capped at 16 characters before the space filter is applied.
            passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), noBlackSpace});

            TextView message = dialogView.findViewById(R.id.message1);
            TextView message2 = dialogView.findViewById(R.id.message2);

            message.setText(R.string.ys_device_encrypt_close_title);
            message2.setVisibility(View.GONE);

            EZDialog.Builder encryptDialogBuilder = new EZDialog.Builder(this);
            if (0 != msgId) {
                encryptDialogBuilder.setTitle(msgId);
            }
            encryptDialogBuilder.setView(dialogView);
            encryptDialogBuilder.setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // All three ways out of this dialog hide the soft keyboard, since it stays up
                    // from the password field.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
                    // The typed password goes to the presenter as is; the positive button can only
                    // be pressed once at least one character is entered.
                    presenter.setEncrypt(passwordInput.getText().toString());
                }
            });
            encryptDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
                }
            });
            encryptDialogBuilder.setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
                }
            });
            final EZDialog dialog = encryptDialogBuilder.show();
            // The positive button starts disabled and greyed out, because the field is empty when
            // the dialog opens.
            dialog.getPositiveButton().setEnabled(false);
            dialog.getPositiveButton().setTextColor(getResources().getColor(R.color.ys_c4));
            passwordInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Any non-empty text enables confirm and switches it to the active colour;
                    // clearing the field disables it again.
                    boolean goodLength = charSequence.length() > 0;
                    dialog.getPositiveButton().setEnabled(goodLength);
                    dialog.getPositiveButton().setTextColor(
                            getResources().getColor(goodLength ? R.color.ys_c1 : R.color.ys_c4));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } else {
            new EZDialog.Builder(this)
                    .setView(R.layout.ys_device_setting_encrypt_layout)
                    .setNegativeButton(getString(R.string.ys_cancel), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(getString(R.string.ys_confirm), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // null is passed because turning encryption on needs no password.
                            presenter.setEncrypt(null);
                        }
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void showActiveFailedDialog() {
        new EZDialog.Builder(this)
                .setTitle(R.string.ys_video_player_active_failed_title)
                .setMessage(R.string.ys_video_player_active_failed_tip)
                .setPositiveButton(R.string.ys_known, null)
                .show();
    }

    @Override
    public void setActiveStatus(boolean isOpen) {
        // When active, the arrow is made invisible but keeps its space, and the parameters row
        // appears; when inactive, the parameters row is removed.
        if (isOpen) {
            tvActiveStatus.setText(R.string.ys_sets_active_status_on);
            ivActiveArrow.setVisibility(View.INVISIBLE);
            mLlParamsSetting.setVisibility(View.VISIBLE);

        } else {
            tvActiveStatus.setText(R.string.ys_sets_active_status_off);
            ivActiveArrow.setVisibility(View.VISIBLE);
            mLlParamsSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDeviceName(String devicesName) {
        // Kept in the field as well as the view so later clicks pass the new name.
        deviceName = devicesName;
        tvDeviceName.setText(devicesName);
    }

    @Override
    public void setDeviceCover(String coverUrl) {
        // The application context is used for loading, and the same device placeholder is shown
        // while loading and when loading fails.
        Glide.with(getApplicationContext())
                .load(coverUrl)
                .apply(new RequestOptions().placeholder(R.drawable.ys_device_other).error(R.drawable.ys_device_other))
                .into(ivDeviceCover);
    }

    @Override
    public void showNightVision(boolean isShow) {
        // Showing the row also asks the presenter to load the current mode so the row has text.
        if (isShow) {
            llSetNightVisionContainer.setVisibility(View.VISIBLE);
            presenter.loadNightVisionMode();
        } else {
            llSetNightVisionContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNightVisionMode(int graphicType) {
        if (graphicType == 0) {
            tvSetNightVision.setText("黑白夜视");
        } else if (graphicType == 1) {
            tvSetNightVision.setText("全彩夜视");
        } else if (graphicType == 2) {
            tvSetNightVision.setText("智能夜视");
        }
    }

    @Override
    public void setPresenter(DeviceSettingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected boolean registerEventBus() {
        // Returns true to opt in to EventBus registration, which the @Subscribe handlers below
        // depend on.
        return true;
    }

    /**
     * Each handler runs on the main thread, so it may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceUpgradeSucceedEvent event) {
        presenter.refreshVersion();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceDefenceChangedEvent event) {
        presenter.updateDefenceStatus(event.defenceStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyDeviceNameEvent event) {
        // Both name events go through modifyName.
        presenter.modifyName(event.deviceName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyChannelNameEvent event) {
        presenter.modifyName(event.channelName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NightVisionEvent event) {
        // Same mapping as setNightVisionMode, applied directly without the presenter.
        int graphicType = event.VisionType;
        if (graphicType == 0) {
            tvSetNightVision.setText("黑白夜视");
        } else if (graphicType == 1) {
            tvSetNightVision.setText("全彩夜视");
        } else if (graphicType == 2) {
            tvSetNightVision.setText("智能夜视");
        }
    }
}
