/*
 * Edits a name and sends it to the server as either a device name or a channel name, chosen by the
 * routed MODIFY_DEVICE flag. initData injects the router arguments and fills the text field.
 * initView binds the views, gives the title bar's right button a
 * ModifyChannelNameSubmitClickListener, and watches the text to show or hide the clear button.
 * That listener rejects blank names and calls submitName, which on success posts a
 * ModifyDeviceNameEvent or ModifyChannelNameEvent and closes the screen.
 */
package com.ys7.enterprise.setting.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.ModifyChannelNameEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;
import com.ys7.enterprise.videoapp.permission.PermissionManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 修改通道名称 <br>
 */
@Route(path ="/setting/ModifyChannelNameActivity")
public class ModifyChannelNameActivity extends YsBaseActivity {
    @BindView(R2.id.etName)
    EditText etName;
    @BindView(R2.id.title_bar)
    YsTitleBar titleBar;
    @BindView(R2.id.ib_delete)
    ImageButton ibDelete;

    /**
     * Chooses the API in submitName: true renames the device, false renames channel cameraNo.
     */
    @Autowired(name = "MODIFY_DEVICE")
    boolean modifyDevice;

    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;

    /**
     * Initial text placed in etName, whichever kind of name is being edited.
     */
    @Autowired(name = "DEVICE_NAME")
    String channelName;

    @Autowired(name = "CAMERA_NO")
    int cameraNo;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_modify_channel_name;
    }

    @Override
    protected void initData() {
        // inject fills the @Autowired fields and must precede setText, or channelName would still
        // be null.
        ARouter.getInstance().inject(this);
        etName.setText(channelName);
        // Puts the cursor at the end; for "Gate" the selection is 4.
        etName.setSelection(etName.getText().length());

    }

    @Override
    protected void initView() {
        // Binding has to run before initTitleBar and bindNameWatcher, which use titleBar, etName
        // and ibDelete.
        ButterKnife.bind(this);
        initTitleBar();
        bindNameWatcher();
    }

    private void initTitleBar() {
        titleBar.setTitle(R.string.ys_device_modify_name_title);
        // Submission goes through a separate listener, which applies the single-click hook and the
        // blank-name check before calling submitName.
        titleBar.setRightClickListener(new ModifyChannelNameSubmitClickListener(this));
    }

    private void bindNameWatcher() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Whitespace-only text counts as empty, so "  " hides the clear button.
                if (etName.getText().toString().trim().length() == 0) {
                    ibDelete.setVisibility(View.GONE);
                } else {
                    ibDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Package-visible so the submit listener can call it; when PermissionManager denies the
     * checked permission it returns with no request and no message.
     */
    final void submitName() {
        if (!PermissionManager.getInstance().hasPermission(17)) return;
        // The name is sent untrimmed; only the listener's emptiness check trims it.
        final String name = etName.getText().toString();
        showWaitingDialog(null);
        if (modifyDevice) {
            DeviceApi.modifyDeviceName(deviceSerial, name, new YsCallback<BaseResponse>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                }

                @Override
                public void onNext(BaseResponse response) {
                    dismissWaitingDialog();
                    if (response.succeed()) {
                        showToast(R.string.ys_modify_nickname_succeed);
                        // The event carries the serial and the new name so other screens can
                        // update without reloading.
                        EventBus.getDefault().post(new ModifyDeviceNameEvent(deviceSerial, name));
                        finish();
                    } else {
                        showToast(response.msg);
                    }
                }
            });
        } else {
            DeviceApi.changeCameraName(deviceSerial, name, cameraNo, new YsCallback<BaseResponse>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                }

                @Override
                public void onNext(BaseResponse response) {
                    dismissWaitingDialog();
                    if (response.succeed()) {
                        showToast(R.string.ys_modify_nickname_succeed);
                        // The channel event also carries cameraNo so receivers can find the
                        // channel.
                        EventBus.getDefault().post(new ModifyChannelNameEvent(deviceSerial, cameraNo, name));
                        finish();
                    } else {
                        showToast(response.msg);
                    }
                }
            });
        }
    }

    @OnClick(R2.id.ib_delete)
    public void onViewClicked(View view) {
        // Clearing the text fires onTextChanged, which hides this button again.
        etName.setText("");
    }
}
