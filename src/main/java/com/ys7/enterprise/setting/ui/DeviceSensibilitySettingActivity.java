/*
 * Shows a device's sensitivity as a seek bar from 0 to 6 with a text label, and lets the user
 * change it. initData queries the current level and sets the bar, the label and currentLevel from
 * it. Each user change goes through applySensitivity, which keeps the new level in currentLevel
 * only when the server accepts it and otherwise rolls the bar back to currentLevel. That rollback
 * calls setProgress from code, so the listener sees it as a non-user change and sends nothing.
 */
package com.ys7.enterprise.setting.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.opensdk.SensitivityDto;
import com.ys7.enterprise.monitor.R;

import java.util.List;

public class DeviceSensibilitySettingActivity extends YsBaseActivity {
    private TextView sensibilityText;
    private SeekBar seekBar;
    private String deviceSerial;
    /**
     * Last level confirmed by the device, from the query or from a successful set; it stays 0
     * until the query returns and is the value every rollback restores.
     */
    private int currentLevel = 0;
    /**
     * True while a finger is on the bar, so the many progress changes during a drag send no
     * request.
     */
    private boolean trackingTouch = false;

    /**
     * Maps a level to its label: 0 is off, 1 and 2 are low, 3 is medium, and 4 up to the bar's
     * maximum of 6 are high.
     */
    private void showLevelText(int level) {
        if (level == 0) {
            sensibilityText.setText("关闭");
        } else if (level < 3) {
            sensibilityText.setText("低");
        } else if (level == 3) {
            sensibilityText.setText("中");
        } else {
            sensibilityText.setText("高");
        }
    }

    /**
     * The label is not changed before the request, so while it is pending it still shows the last
     * confirmed level until success updates it.
     */
    private void applySensitivity(final int level) {
        OpenSdkApi.setSensitivity(deviceSerial, level, new YsCallback<BaseResponse<Boolean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("设置失败");
                // Restoring both the text and the bar keeps them matching currentLevel; this
                // setProgress reports fromUser as false, so it starts no new request.
                showLevelText(currentLevel);
                seekBar.setProgress(currentLevel);
            }

            @Override
            public void onNext(BaseResponse<Boolean> response) {
                if (response.succeed()) {
                    currentLevel = level;
                    showLevelText(level);
                } else {
                    showToast(response.msg);
                    // Only the bar needs resetting here, since the label was never moved off
                    // currentLevel.
                    seekBar.setProgress(currentLevel);
                }
            }
        });

    }

    @Override
    protected void initData() {
        showWaitingDialog();
        // Uses deviceSerial, which initView reads from the intent, so that must be set before this
        // request is made.
        OpenSdkApi.querySensitivity(deviceSerial, new YsCallback<BaseResponse<List<SensitivityDto>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<SensitivityDto>> response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    // An empty list ends here with a toast, leaving the bar and currentLevel at 0.
                    if (response.data.isEmpty()) {
                        showToast("查询不到当前灵敏度");
                        return;
                    }
                    // Only the first entry of the returned list is used.
                    SensitivityDto sensitivityDto = response.data.get(0);
                    showLevelText(sensitivityDto.value);
                    currentLevel = sensitivityDto.value;
                    seekBar.setProgress(sensitivityDto.value);
                } else {
                    showToast(response.msg);
                }

            }
        });
    }

    @Override
    protected void initView() {
        sensibilityText = findViewById(R.id.tv_sensibility);
        seekBar = findViewById(R.id.seek_bar);
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        // Bar steps 0 through 6 are sent as the level unchanged.
        seekBar.setMax(6);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls, from initData and from the rollback, are
                // filtered out here, so only a drag or tap sends a request. During a touch gesture
                // the request goes out once, when the touch ends.
                if (fromUser && !trackingTouch) {
                    applySensitivity(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                trackingTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                trackingTouch = false;
                // Sends the level where the finger lifted, even when it equals currentLevel, so a
                // tap-and-release without movement still makes a request.
                applySensitivity(seekBar.getProgress());
            }
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_device_sensibility_setting;
    }

    /**
     * Stores the serial under the same key that initView reads back.
     */
    public static void launch(Context context, String deviceSerial) {
        Intent intent = new Intent(context, DeviceSensibilitySettingActivity.class);
        intent.putExtra("deviceSerial", deviceSerial);
        context.startActivity(intent);
    }
}
