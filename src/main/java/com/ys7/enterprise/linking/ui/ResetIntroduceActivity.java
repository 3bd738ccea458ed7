/*
 * Shows the reset instructions for a device, with text, an image and a prompt sound taken from the
 * DeviceConfigInfo passed in through ARouter. Next hands the same config on to the reset
 * confirmation screen.
 */
package com.ys7.enterprise.linking.ui;

import android.media.AudioManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
 * 重置爱看说明页面
 */
@Route(path = "/linking/ResetIntroduceActivity")
public class ResetIntroduceActivity extends LinkingBaseActivity {

    @BindView(R2.id.tv_tip)
    TextView tvTopTip;
    @BindView(R2.id.ivDevice)
    ImageView ivDevice;
    @BindView(R2.id.btnNext)
    Button btnNext;

    @Autowired(name = "DEVICE_CONFIG")
    DeviceConfigInfo mDeviceConfigInfo;
    private MediaPlayerUtil mediaPlayerUtil;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_auto_wifi_reset;
    }

    @Override
    protected void initData() {
        // Must run before the config is used below. The text and image calls also expect tvTopTip
        // and ivDevice to be bound already.
        ARouter.getInstance().inject(this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The string resource is passed along with a key chosen by selectKey from two candidates.
        mDeviceConfigInfo.showText(tvTopTip, mDeviceConfigInfo.selectKey("T20", "T4"),
                getString(R.string.device_reset_tip));
        mDeviceConfigInfo.showImage(ivDevice, "P3", R.drawable.device_reset, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new player is created on every start, so the prompt plays again each time the screen
        // comes back into view.
        if (mDeviceConfigInfo != null) {
            mediaPlayerUtil = new MediaPlayerUtil();
            mediaPlayerUtil.play(mDeviceConfigInfo
                    .getSound(mDeviceConfigInfo.selectKey("S20", "S4")));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayerUtil != null) {
            // Releasing in onStop pairs with the player created in onStart.
            mediaPlayerUtil.release();
        }
    }

    @OnClick(R2.id.btnNext)
    public void onViewClicked(View view) {
        // The same config object is passed on under the DEVICE_CONFIG key.
        ARouter.getInstance().
                build("/linking/ResetStepTwoActivity").
                withSerializable("DEVICE_CONFIG", mDeviceConfigInfo).
                navigation();
    }
}
