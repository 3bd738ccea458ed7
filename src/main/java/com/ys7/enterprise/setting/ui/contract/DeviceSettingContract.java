/*
 * MVP contract for the device settings page. The View side covers the device's state: serial,
 * name, cover, online and defence status, version, cloud storage, tone, lamp, PTZ flip,
 * encryption, activation and night vision. It also covers the confirm and result dialogs. The
 * Presenter side covers loading that state, acting on taps and giving back the cached serial,
 * camera number and camera info.
 */
package com.ys7.enterprise.setting.ui.contract;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.http.response.app.DeviceBean;

/** Device settings page: the page shows, the presenter loads and changes the device's settings. */
public interface DeviceSettingContract {

    interface View extends YsBaseView<Presenter> {
        void showDeviceSerial(String serial);

        /**
         * online gates how the defence state is shown; state is the raw defence code.
         */
        void setDefenceStatus(boolean online, int state);

        void setVersion(String version, boolean upToDate);

        void showCloud(boolean show);

        void setCloudStatus(String status);

        void showTone(boolean show);

        void setToneStatus(boolean on);

        void showLampStatus(boolean show);

        void setLampStatus(boolean on);

        void showPtzFlip(boolean show);

        void setEncryptStatus(boolean on);

        void setOnlineStatus(boolean online);

        /**
         * activeNo is the count from the activation-limit query.
         */
        void showActiveConfirmDialog(int activeNo);

        void onPtzMirrorSucceed();

        void showActiveSucceedDialog(String ip);

        void showEncryptDialog(boolean isEncrypt);

        void showActiveFailedDialog();

        void setActiveStatus(boolean isOpen);

        void setDeviceName(String name);

        void setDeviceCover(String coverUrl);

        void showNightVision(boolean show);

        void setNightVisionMode(int graphicType);
    }

    interface Presenter extends YsBasePresenter {
        /**
         * Must run before any load or action, since all of them use the serial and camera number
         * stored here.
         */
        void init(String deviceSerial, int cameraNo);

        void loadDeviceInfo();

        void loadDeviceStatus();

        void deleteDevice();

        void openDeviceInfo(boolean isNvr, String name);

        void onDefenceClicked();

        void onVersionClicked();

        void switchTone();

        void switchLamp();

        void flipPtz();

        void onEncryptClicked();

        void openStorage();

        void onActiveStatusClicked();

        DeviceBean getCameraInfo();

        String getDeviceSerial();

        int getCameraNo();

        /**
         * The success dialog shows activeNo - 1.
         */
        void activeDevice(int activeNo);

        /** Turns the video encryption off with the device's verify code, or on when the code is null. */
        void setEncrypt(String validateCode);

        void loadNightVisionMode();

        void refreshVersion();

        void updateDefenceStatus(int defenceStatus);

        void modifyName(String name);
    }
}
