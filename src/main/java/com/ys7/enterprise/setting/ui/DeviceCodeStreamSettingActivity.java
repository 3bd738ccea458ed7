/*
 * Reads and writes a camera's "VideoCodec" device config through OpenSdkApi, for the serial and
 * camera number passed by launch. initView wires the row to a DeviceCodeStreamDialog, whose pick
 * goes to save. initData fetches the current value into tvCodeStream. save shows a waiting dialog
 * while it writes, updates the text only on success, and toasts the server message on failure.
 */
package com.ys7.enterprise.setting.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.videoapp.ui.widget.DeviceCodeStreamDialog;

/** The camera's stream parameters: the video codec (H.264 / H.265) picked in DeviceCodeStreamDialog. */
public class DeviceCodeStreamSettingActivity extends YsBaseActivity {
    /**
     * The same key is used by getDevconfig and setDevconfig, so the read and the write touch one
     * setting.
     */
    private static final String KEY_CODEC = "VideoCodec";
    private TextView tvCodeStream;
    private String deviceSerial;
    private int cameraNo;

    public static void launch(Context context, DeviceBean cameraInfo, String deviceSerial, int cameraNo) {
        Intent intent = new Intent(context, DeviceCodeStreamSettingActivity.class);
        intent.putExtra("CAMERA_BEAN", cameraInfo);
        // DEVICE_SERIAL and CAMERA_NO are the extras that initData reads back.
        intent.putExtra("DEVICE_SERIAL", deviceSerial);
        intent.putExtra("CAMERA_NO", cameraNo);
        context.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_device_code_stream_setting;
    }

    @Override
    protected void initView() {
        tvCodeStream = findViewById(R.id.tvCodeStream);
        // The dialog is built once and shown on every click; its callback hands the chosen value
        // to save.
        final DeviceCodeStreamDialog dialog = new DeviceCodeStreamDialog(this, codeStream -> save(codeStream));
        findViewById(R.id.llCodeStream).setOnClickListener(v -> dialog.show());
    }

    @Override
    protected void initData() {
        deviceSerial = getIntent().getStringExtra("DEVICE_SERIAL");
        // Camera 1 is used when the extra is absent.
        cameraNo = getIntent().getIntExtra("CAMERA_NO", 1);
        OpenSdkApi.getDevconfig(cameraNo, deviceSerial, KEY_CODEC, new YsCallback<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.succeed()) {
                    // tvCodeStream must already be found when this callback runs; on a failed read
                    // the text keeps its layout value and no toast appears.
                    tvCodeStream.setText(response.data);
                }
            }
        });
    }

    private void save(final String codeStream) {
        showWaitingDialog();
        OpenSdkApi.setDevconfig(cameraNo, deviceSerial, KEY_CODEC, codeStream, new YsCallback<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    // The text shows the value just sent, not a value read back from the device.
                    tvCodeStream.setText(codeStream);
                } else {
                    showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The waiting dialog is closed on both the success and the error path, so it
                // cannot stay up after a failed request.
                super.onError(e);
                dismissWaitingDialog();
            }
        });
    }
}
