/*
 * Shows and changes a channel's night-vision mode and light level. initData injects the route
 * arguments and then makes two requests. The device capability decides which mode rows and whether
 * the light panel exist. The NightVision_Model config gives the current graphicType and luminance.
 * Tapping a different mode row, or releasing the seek bar, writes both values back through
 * setGraphicType, which updates graphicType and the marks only when the server accepts. finish
 * posts a NightVisionEvent with the last graphicType.
 */
package com.ys7.enterprise.setting.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ys7.enterprise.core.event.NightVisionEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.request.app.DevConfigRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.NightVisionInfo;
import com.ys7.enterprise.http.response.NightVisionValueInfo;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceCapacityResponse;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/setting/NightVisionSettingActivity")
public class NightVisionSettingActivity extends YsBaseActivity {

    @BindView(R2.id.title_bar)
    YsTitleBar titleBar;

    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;

    @Autowired(name = "CAMERA_NO")
    int cameraNo;
    @BindView(R2.id.llDefenceDetectionDefault)
    LinearLayout llDefenceDetectionDefault;
    @BindView(R2.id.iv_selected_default)
    ImageView ivSelectedDefault;
    @BindView(R2.id.llDefenceDetectionHuman)
    LinearLayout llDefenceDetectionHuman;
    @BindView(R2.id.iv_selected_human)
    ImageView ivSelectedHuman;
    @BindView(R2.id.seekBar_light)
    AppCompatSeekBar seekBarLight;
    @BindView(R2.id.llMute)
    LinearLayout llMute;
    @BindView(R2.id.iv_mute)
    ImageView ivMute;
    @BindView(R2.id.llBottomLight)
    LinearLayout llBottomLight;
    /**
     * Cleared by capability values "3" and "4"; once false, updateModeSelection never shows
     * llBottomLight again.
     */
    private boolean bottomLightEnabled = true;

    /**
     * Mode values: 1 shows the default mark, 0 the human mark, 2 the mute mark; the field stays 0
     * until the config arrives.
     */
    private int graphicType;
    /**
     * Light level sent to the device; the seek bar shows this value minus 20.
     */
    private int luminance;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_night_vision_setting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Injection has to come before both loads, since they read deviceSerial and cameraNo.
        ARouter.getInstance().inject(this);
        loadDeviceCapacity();
        loadDevConfig();
        seekBarLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Adds 20 to the bar position, so position 30 gives luminance 50; the current mode
                // is then resent with the new level.
                luminance = seekBar.getProgress()+20;
                setGraphicType(graphicType);
            }
        });
    }

    private void loadDeviceCapacity() {
        OpenSdkApi.getDeviceCapacity(deviceSerial, new YsCallback<OpenSdkDeviceCapacityResponse>() {
            @Override
            public void onNext(OpenSdkDeviceCapacityResponse response) {
                if (response.succeed()) {
                    // Capability "0" hides all three mode rows, "1" shows all three, "2" hides
                    // only mute, "3" keeps only default and drops the light panel, "4" hides mute
                    // and the light panel; any other value, null included, changes nothing.
                    if (TextUtils.equals(response.data.support_smart_night_vision,"0")){
                        llDefenceDetectionDefault.setVisibility(View.GONE);
                        llDefenceDetectionHuman.setVisibility(View.GONE);
                        llMute.setVisibility(View.GONE);
                    }else if (TextUtils.equals(response.data.support_smart_night_vision,"1")) {
                        llDefenceDetectionDefault.setVisibility(View.VISIBLE);
                        llDefenceDetectionHuman.setVisibility(View.VISIBLE);
                        llMute.setVisibility(View.VISIBLE);
                    }else if (TextUtils.equals(response.data.support_smart_night_vision,"2")) {
                        llDefenceDetectionDefault.setVisibility(View.VISIBLE);
                        llDefenceDetectionHuman.setVisibility(View.VISIBLE);
                        llMute.setVisibility(View.GONE);
                    }else if (TextUtils.equals(response.data.support_smart_night_vision,"3")) {
                        llDefenceDetectionDefault.setVisibility(View.VISIBLE);
                        llDefenceDetectionHuman.setVisibility(View.GONE);
                        llMute.setVisibility(View.GONE);
                        // Hiding llBottomLight alone would not last, since updateModeSelection can
                        // show it again; the flag stops that.
                        bottomLightEnabled = false;
                        llBottomLight.setVisibility(View.GONE);
                    }else if (TextUtils.equals(response.data.support_smart_night_vision,"4")) {
                        llDefenceDetectionDefault.setVisibility(View.VISIBLE);
                        llDefenceDetectionHuman.setVisibility(View.VISIBLE);
                        llMute.setVisibility(View.GONE);
                        bottomLightEnabled = false;
                        llBottomLight.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                LG.d("获设备能力集=================error");
            }
        });
    }

    private void loadDevConfig() {
        OpenSdkApi.getDevconfig(cameraNo, deviceSerial, new YsCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (response != null && response.succeed()) {
                    Gson gson = new Gson();
                    // The config data is a JSON string whose valueInfo is itself JSON, so it is
                    // parsed twice.
                    NightVisionInfo info = gson.fromJson(response.data, NightVisionInfo.class);
                    if (info != null) {
                        NightVisionValueInfo valueInfo = gson.fromJson(info.valueInfo, NightVisionValueInfo.class);
                        graphicType = valueInfo.getGraphicType();
                        luminance = valueInfo.getLuminance();
                        updateModeSelection(graphicType);
                        // A luminance below 20 puts the bar at 0; for example, 15 shows 0 and 65
                        // shows 45.
                        seekBarLight.setProgress(luminance>=20?luminance-20:0);
                    }
                } else {
                    showToast(response.msg);
                }


            }
        });

    }


    /**
     * Serializes the requested type with the current luminance and a fixed duration as JSON and
     * writes it under NightVision_Model; on failure graphicType and the marks keep their old
     * state.
     */
    private void setGraphicType(int type) {
        showWaitingDialog("正在设置,请稍后...");
        DevConfigRequest request = new DevConfigRequest();
        NightVisionValueInfo valueInfo = new NightVisionValueInfo();
        valueInfo.setGraphicType(type);
        valueInfo.setLuminance(luminance);
        valueInfo.setDuration(90);
        Gson gson = new Gson();
        request.setAccessToken(HttpCache.getInstance().getEzAccessToken());
        request.setKey("NightVision_Model");
        request.setValue(gson.toJson(valueInfo, NightVisionValueInfo.class));
        OpenSdkApi.setDevconfig(cameraNo, deviceSerial, "NightVision_Model", gson.toJson(valueInfo, NightVisionValueInfo.class), new YsCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.succeed()) {
                    // graphicType changes only here, after success, so a rejected change leaves
                    // the old mark; after a seek-bar release the same type is applied again.
                    graphicType = type;
                    updateModeSelection(graphicType);
                    showToast("设置成功");
                } else {
                    showToast("设置失败");
                }
                // The dialog closes on both outcomes, and onError closes it too.
                dismissWaitingDialog();
            }
        });


    }

    /**
     * Clears all three marks and then shows one; mode 0 also hides the light panel, while 1 and 2
     * show it only when bottomLightEnabled; any other value leaves every mark hidden and the panel
     * as it was.
     */
    private void updateModeSelection(int type) {
        ivSelectedDefault.setVisibility(View.GONE);
        ivSelectedHuman.setVisibility(View.GONE);
        ivMute.setVisibility(View.GONE);
        switch (type) {
            case 0:
                ivSelectedHuman.setVisibility(View.VISIBLE);
                llBottomLight.setVisibility(View.GONE);
                break;
            case 1:
                ivSelectedDefault.setVisibility(View.VISIBLE);
                if (bottomLightEnabled){
                    llBottomLight.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                ivMute.setVisibility(View.VISIBLE);
                if (bottomLightEnabled){
                    llBottomLight.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void finish() {
        // Posted on every finish, even when nothing changed, carrying the last loaded or accepted
        // mode.
        EventBus.getDefault().post(new NightVisionEvent(graphicType));
        super.finish();
    }

    /**
     * A tap on the mode already in effect is ignored, so no request is sent for it.
     */
    @OnClick({R2.id.llDefenceDetectionDefault, R2.id.llDefenceDetectionHuman, R2.id.llMute})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.llDefenceDetectionDefault) {
            if (graphicType != 1) {
                setGraphicType(1);
            }
        } else if (id == R.id.llDefenceDetectionHuman) {
            if (graphicType != 0) {
                setGraphicType(0);
            }
        } else if (id == R.id.llMute) {
            if (graphicType != 2) {
                setGraphicType(2);
            }
        }
    }
}
