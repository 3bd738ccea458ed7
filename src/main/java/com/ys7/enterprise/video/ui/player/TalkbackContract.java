/*
 * Declares the player screen's MVP contract as three nested interfaces. View extends YsBaseView
 * typed with this contract's Presenter, so a view and its presenter are bound at the type level.
 * Presenter gathers playback, voice talk, PTZ, recording, capture and cloud-video operations
 * together with lifecycle hooks. PlayerView is a separate widget-level interface addressed by page
 * index and a ViewPager, and nothing here links it to the Presenter.
 */
package com.ys7.enterprise.video.ui.player;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.SurfaceView;

import androidx.viewpager.widget.ViewPager;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;

import java.util.List;

/**
 * The outer interface declares no members of its own and only groups the three nested interfaces.
 */
public interface TalkbackContract {

    /**
     * Implementations are addressed by position through setPageIndex, onPageSelected and
     * onProgress, and can be given a ViewPager. getPlayerTag returns Object, so callers must cast
     * it themselves.
     */
    interface PlayerView {

        Object getPlayerTag();

        void setPageIndex(int position);

        void onPageSelected(int position);

        void hideControls();

        void setTalkVisible(boolean visible);

        void showPicture(Bitmap bitmap, boolean showTip);

        void showControls();

        void setSoundVisible(boolean visible);

        void setFullScreenVisible(boolean visible);

        void setStatusText(String text);

        void setTitleText(String title);

        void setErrorText(String error);

        void showDevices(List<? extends DeviceBean> devices);

        void setPtzVisible(boolean visible);

        /**
         * Takes the same command and action enum pair as Presenter.controlPtz, so a call can be
         * forwarded without conversion.
         */
        void controlPtz(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action);

        void setCaptureVisible(boolean visible);

        void setSwitchVisible(boolean visible);

        void setViewPager(ViewPager viewPager);

        void onProgress(int position);

        void setRecordVisible(boolean visible);

        void showLoading();

        void hideLoading();

        void setPlaybackVisible(boolean visible);
    }

    /**
     * Most controls come either as show/hide method pairs or as set...Visible/Enabled booleans. An
     * implementation has to keep the two styles consistent when both exist for one control, such
     * as talk, record and sound.
     */
    interface View extends YsBaseView<Presenter> {

        void setDeviceName(String deviceName);

        void setStatus(String e);

        /**
         * The boolean is named landscape here but showTip in PlayerView.showPicture. The
         * interfaces are independent, so the same name carries a different meaning in each.
         */
        void showPicture(Bitmap bitmap, boolean landscape);

        void setProgressValue(int value);

        void setSubtitle(String time);

        void setTimeText(String findex, String qindex);

        void showError(ErrorInfo errorInfo);

        void showTalk();

        void hideTalk();

        void setRecordEnabled(boolean recording);

        void showRecord();

        void hideRecord();

        void setSoundEnabled(boolean play);

        void showSound();

        void hideSound();

        void showFullScreen();

        void hideFullScreen();

        void showCapture();

        void hideCapture();

        void showSwitch();

        void hideSwitch();

        void showDeviceList(List<? extends DeviceBean> beans);

        void onPtzCommand(EZConstants.EZPTZCommand command);

        void showPtz();

        void hidePtz();

        void showEmpty();

        void setVideoSize(int width, int height);

        /**
         * Receives the same PlayerDataHolder type that Presenter.getDataHolder returns. This is
         * the one object type handed across both sides of the contract.
         */
        void bindDataHolder(PlayerDataHolder dataHolder);

        void onPtzAction(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action);

        void setPlayEnabled(boolean flag);

        void startPlay();

        void setLoadingVisible(boolean visible);

        void setCloudVisible(boolean visible);

        void setTalkEnabled(boolean enabled);

        void setPtzEnabled(boolean enabled);

        Activity getActivity();

        void showRetry();

        void hideRetry();

        void onProgress(int position);

        void setChannelIndex(int position);

        void showCloudVideos(List<CloudVideoBean> videos);

        void hideCloud();

        void hidePlayback();

        void setHint(String text);

        void setTip(String hint);

        void setTitle(String title);

        ViewPager getViewPager();

        void setSettingsVisible(boolean visible);

        void showSettings();

        void hideSettings();

        void setFooter(String footer);

        void showErrorDialog(ErrorInfo errorInfo);

        void showPlayback();
    }

    /**
     * Lifecycle hooks (onStart, onStop, release) sit beside the playback calls, so the hosting
     * screen is expected to forward its own lifecycle events here.
     */
    interface Presenter extends YsBasePresenter {
        PlayerDataHolder getDataHolder();

        void setVideoQuality(EZVideoQualityInfo qualityInfo);

        void setSurfaceView(SurfaceView surfaceView);

        void setLandscape(boolean landscape);

        void controlPtz(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action);

        String getDeviceSerial();

        EZPlayerStatus getPlayerStatus();

        EZConstants.EZVideoLevel getVideoLevel();

        List<EZVideoQualityInfo> getVideoQualities();

        void release();

        void playCloudVideo(boolean playProgress, CloudVideoBean cloudVideoBean);

        void setDeviceBean(DeviceBean deviceBean);

        /**
         * Returns the captured Bitmap, the same type that both view interfaces accept in
         * showPicture.
         */
        Bitmap capturePicture(boolean isLandscape, boolean fromUser);

        void stopPlay();

        void updateDeviceBean(DeviceBean deviceBean);

        boolean isPtzSupported();

        void setVolume(int progress);

        String getCameraName();

        void startRealPlay();

        void setSwitchCallback(YsCallback<Boolean> switchCameraSuccess);

        void setDeviceSerial(String deviceSerial);

        void onStart();

        void reconnect();

        void setZoomRect(float beginRatio, RectF beginRect, RectF finalRect);

        void setAudio(boolean hasAudio);

        boolean isLive();

        boolean isPlaying();

        /**
         * switchSound, stopVoiceTalk and the is... queries return results, whereas setMute,
         * startVoiceTalk and pauseVoiceTalk return nothing.
         */
        boolean switchSound(boolean play);

        boolean isPlayingBack();

        void refreshPlayer();

        void setTalkCallback(YsCallback<Boolean> callback);

        void startRecording();

        boolean isRecordingNow();

        boolean isTalkEnabled();

        /**
         * Sets serial, channel and camera name in one call. setDeviceSerial sets only the serial.
         */
        void setDeviceInfo(String deviceSerial, int channelNo, String cameraName);

        void openSettings();

        /**
         * Takes an int direction, unlike controlPtz, which uses the EZPTZCommand enum.
         */
        boolean canControl(int direction);

        void setMute(boolean mute);

        void onStop();

        int getPlayState();

        void stopLoading();

        void pausePlay();

        void resumePlay();

        void stopRecording();

        void loadCloudVideos();

        boolean isCloudEnabled();

        void startVoiceTalk();

        boolean stopVoiceTalk();

        void pauseVoiceTalk();

        boolean isTalking();
    }
}
