package com.ys7.enterprise.linking.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.http.response.app.DeviceSimple;
import com.ys7.enterprise.http.response.app.ProbDeviceInfoResponse;
import com.ys7.enterprise.http.response.opensdk.StepBean;

import java.io.Serializable;
import java.util.List;

/**
 * The device being added and how it joins a network: what the serial entry and the probe found, and
 * the model's guide (texts, pictures and voice prompts by key). It travels as the DEVICE_CONFIG extra.
 */
public class DeviceConfigInfo implements Serializable {
    /** Link type of the device's own hotspot (AP mode). */
    private static final int LINK_TYPE_AP = 2;

    private String deviceSerial;
    private String verifyCode;
    private String deviceType;
    private String appId;
    private String deviceName;
    private String probeModel;
    private int wifiSupport;
    private int apSupport;
    private int soundWaveSupport;
    private boolean wiredSupported;
    private int subDeviceType;
    private List<StepBean> configSteps;

    public void setDeviceInfo(String deviceSerial, String verifyCode, String deviceType, String appId) {
        this.deviceSerial = deviceSerial;
        this.verifyCode = verifyCode;
        this.deviceType = deviceType;
        this.appId = appId;
    }

    /** Keeps what the probe tells of the device; a failed probe leaves the values as they are. */
    public void setProbeInfo(ProbDeviceInfoResponse response) {
        if (response == null || response.data == null) {
            return;
        }
        probeModel = response.data.model;
        wifiSupport = response.data.supportWifi;
        apSupport = response.data.supportAp;
        soundWaveSupport = response.data.supportSoundWave;
        wiredSupported = response.data.supportWired > 0;
        subDeviceType = response.data.subDeviceType;
    }

    public void setConfigSteps(List<StepBean> configSteps) {
        this.configSteps = configSteps;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    /** The routed device type, else the model the probe found. */
    public String getDeviceModel() {
        return TextUtils.isEmpty(deviceType) ? probeModel : deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAppId() {
        return appId;
    }

    public DeviceSimple getDeviceSimple() {
        return new DeviceSimple(deviceSerial, verifyCode, getDeviceModel());
    }

    public boolean isWiredSupported() {
        return wiredSupported;
    }

    public int getWifiSupport() {
        return wifiSupport;
    }

    public int getApSupport() {
        return apSupport;
    }

    public int getSoundWaveSupport() {
        return soundWaveSupport;
    }

    public int getSubDeviceType() {
        return subDeviceType;
    }

    /** The way of joining is settled when the device knows only one. */
    public boolean isModeChosen() {
        int ways = (wifiSupport > 0 ? 1 : 0) + (apSupport > 0 ? 1 : 0) + (soundWaveSupport > 0 ? 1 : 0) + (wiredSupported ? 1 : 0);
        return ways == 1;
    }

    /** 2 when the device joins only through its own hotspot, 1 over Wi-Fi, else 0 (wired). */
    public int getLinkType() {
        if (apSupport > 0 && wifiSupport <= 0 && soundWaveSupport <= 0) {
            return LINK_TYPE_AP;
        }
        return getWifiMode() > 0 ? 1 : 0;
    }

    /** The Wi-Fi configuration the device supports (smart config, else sound wave); 0: none. */
    public int getWifiMode() {
        return wifiSupport > 0 ? wifiSupport : soundWaveSupport;
    }

    /** The first key when the guide has it, else the second. */
    public String selectKey(String key, String otherKey) {
        return step(key) != null ? key : otherKey;
    }

    public void showText(TextView textView, String key, String fallback) {
        String text = step(key);
        textView.setText(TextUtils.isEmpty(text) ? fallback : text);
    }

    public void showImage(ImageView imageView, String key, int fallbackRes, Context context) {
        String url = step(key);
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(fallbackRes);
        } else {
            Glide.with(context).load(url).apply(RequestOptions.placeholderOf(fallbackRes).error(fallbackRes)).into(imageView);
        }
    }

    /** The URL of the voice prompt of the key, or null. */
    public String getSound(String key) {
        return step(key);
    }

    private String step(String key) {
        if (configSteps != null) {
            for (StepBean step : configSteps) {
                if (step != null && TextUtils.equals(key, step.key)) {
                    return step.value;
                }
            }
        }
        return null;
    }
}
