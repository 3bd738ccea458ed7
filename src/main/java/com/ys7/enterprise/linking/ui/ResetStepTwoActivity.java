/*
 * Asks the user to confirm that the device has been reset, using text, an image and a prompt sound
 * from the injected DeviceConfigInfo. When the link type is 2, an extra checkbox row must be
 * ticked before Next is enabled. In every other case Next is enabled at once and takes its label
 * from the config. Next then sends the user either to mode selection or on to the next setup
 * screen, based on the config.
 */
package com.ys7.enterprise.linking.ui;

import android.media.AudioManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.util.DeviceConfigInfo;
import com.ys7.enterprise.linking.util.MediaPlayerUtil;

/**
 * 重置爱看确认页面,针对智联AP模式
 */
@Route(path = "/linking/ResetStepTwoActivity")
public class ResetStepTwoActivity extends LinkingBaseActivity {
    @BindView(R2.id.ckb_check)
    CheckBox ckbCheck;
    @BindView(R2.id.tv_tip)
    TextView tvTopTip;
    @BindView(R2.id.tv_check)
    TextView tvCheck;
    @BindView(R2.id.ivDeviceReset)
    ImageView ivDevice;
    @BindView(R2.id.llCheck)
    LinearLayout llCheck;
    @BindView(R2.id.btnNext)
    Button btnNext;

    @Autowired(name = "DEVICE_CONFIG")
    DeviceConfigInfo mDeviceConfigInfo;
    private MediaPlayerUtil mediaPlayerUtil;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_auto_wifi_reset_step_two;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // Lets the volume keys adjust the media stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mDeviceConfigInfo.showText(tvTopTip, mDeviceConfigInfo.selectKey("T21", "T13"),
                getString(R.string.reset_step2_tip));

        mDeviceConfigInfo.showImage(ivDevice, mDeviceConfigInfo.selectKey("P7", "P5"), R.drawable.img_default_reset, this);

        // Example: with link type 2 the row is shown, the box starts unticked and Next stays
        // disabled. Tapping the row ticks the box, and the listener then enables Next.
        if (mDeviceConfigInfo.getLinkType() == 2) {
            llCheck.setVisibility(View.VISIBLE);
            mDeviceConfigInfo.showText(tvCheck, "T18", getString(R.string.reset_device_ok));
            ckbCheck.setChecked(false);
            btnNext.setEnabled(false);
        } else {
            llCheck.setVisibility(View.GONE);
            // Outside link type 2, the button label is set from the config instead of the row, and
            // the box is pre-ticked so Next starts enabled.
            mDeviceConfigInfo.showText(btnNext, mDeviceConfigInfo.selectKey("T18", "T2"),
                    getString(R.string.reset_device_ok));
            ckbCheck.setChecked(true);
            btnNext.setEnabled(true);
        }

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Keeps Next enabled exactly while the box is ticked, including when onViewClicked toggles
        // the box from a row tap.
        ckbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btnNext.setEnabled(isChecked);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mDeviceConfigInfo != null) {
            mediaPlayerUtil = new MediaPlayerUtil();
            mediaPlayerUtil.play(mDeviceConfigInfo
                    .getSound(mDeviceConfigInfo.selectKey("S21", "S13")));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayerUtil != null) {
            mediaPlayerUtil.release();
        }
    }

    @OnClick({R2.id.btnNext, R2.id.llCheck})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btnNext) {
            // The order of checks matters here. An unchosen mode always goes to mode selection
            // first, and after that link type 2 is checked before wifiMode.
            if (!mDeviceConfigInfo.isModeChosen()) {
                ARouter.getInstance().
                        build("/linking/ChooseModeActivity").
                        withSerializable("DEVICE_CONFIG", mDeviceConfigInfo).
                        navigation();
            } else {
                // 如果是智联AP模式
                if (mDeviceConfigInfo.getLinkType() == 2) {
                    // This is the same target as the branch below, but it adds MODE_AP set to
                    // true.
                    ARouter.getInstance().
                            build("/linking/AutoWifiNetConfigActivity").
                            withBoolean("MODE_AP", true).
                            withSerializable("DEVICE_CONFIG", mDeviceConfigInfo).
                            navigation();
                }else if (mDeviceConfigInfo.getWifiMode() > 0) {
                    ARouter.getInstance().
                            build("/linking/AutoWifiNetConfigActivity").
                            withSerializable("DEVICE_CONFIG", mDeviceConfigInfo).
                            navigation();
                } else {
                    // This is the only route that passes no config along.
                    ARouter.getInstance().
                            build("/linking/AutoLinePrepareActivity").
                            navigation();
                }
            }
        } else if (i == R.id.llCheck) {
            // Flipping the box here also fires its change listener, so Next follows the new state.
            ckbCheck.setChecked(!ckbCheck.isChecked());
        }
    }
}
