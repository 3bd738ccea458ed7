/*
 * Splits the live view into three roles. The Presenter exposes the camera, its PlayerDataHolder,
 * and the play, sound, quality, capture, record, talk, PTZ, lens and cloud actions. The View is
 * the operation holder that shows their outcome and holds the ViewPager. PlayerView is the pager
 * side, with one page per device, and PlayerViewPagerAdapter implements it. From a page, the
 * adapter calls the View's onPlayRequest and toggleOperateBar. It calls the Presenter's
 * setSurfaceView before a play, and its getDeviceSerial and getChannelNo to name saved captures.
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
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;

import java.util.List;

/** Live view: the operation holder (View), its presenter and the pager of player pages (PlayerView). */
public interface LivePlayerContract {

    interface View {
        void setPresenter(Presenter presenter);

        Activity getActivity();

        void finish();

        void showToast(int resId);

        void showToast(String text);

        void showWaitingDialog();

        void showWaitingDialog(String msg);

        void dismissWaitingDialog();

        ViewPager getViewPager();

        void setTitle(String title);

        void setDevices(List<? extends DeviceBean> devices);

        void setCurrentPage(int position);

        void refresh();

        void updatePages();

        void resetAdapter();

        void startPlay();

        /**
         * The pager adapter calls this when a page's play icon is clicked, and at the end of its
         * startPlay after it has handed the page surface to the presenter.
         */
        void onPlayRequest();

        void onPlayStarted();

        void onPlayStopped();

        void onPlayFailed(ErrorInfo errorInfo);

        void onProgress(int progress);

        void setLoading(boolean loading);

        void hidePlaceholder();

        void setPlayEnabled(boolean enabled);

        void resetPlayButton();

        void setPlayIconVisible(boolean visible);

        void updateControlsEnabled(boolean enabled);

        void showSoundOn();

        void showSoundOff();

        void setQualityText(String text);

        void showFlow(String rate, String size);

        void showTime(String time);

        void showHint(String text);

        void setRatio(int width, int height);

        void setDigital(boolean digital);

        void setAudioLevel(String audioLevel);

        void showCapture(Bitmap bitmap, boolean showFlash);

        void onRecordStarted();

        void onRecordStopped();

        void showTalkView();

        void enableTalkButton();

        void onVoiceTalkFailed(ErrorInfo errorInfo);

        void hideTalkPanel(boolean isResumePlay);

        void showPtzPanel();

        void showPtzFragment();

        void hidePtzPanel(boolean isResumePlay);

        void hidePtzFragment();

        void onPtzCommand(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action);

        void showPtzEnd(EZConstants.EZPTZCommand command);

        void togglePrivacy();

        void hideOperateBar();

        /**
         * The pager adapter calls this for a tap on a page; taps on the play icon go to
         * onPlayRequest instead.
         */
        void toggleOperateBar();

        void setDepositFlagVisible(boolean visible);

        void setPlaybackVisible(boolean visible);

        /**
         * Takes the PlayerDataHolder type that the presenter exposes through getDataHolder, the
         * object carrying device, play and cloud state.
         */
        void bindDataHolder(PlayerDataHolder dataHolder);

        void showActiveLayout(boolean open);

        void showActiveConfirm(int activeCount);

        void showActiveSucceed(String text);

        void showActiveFailed();

        void showCloudRecords(List<CloudVideoBean> list);

        void showCloudLoadFailed();

        void showCloudDredge();

        void showCloudServiceStopped();

        void showCloudRenew(String time);

        void showCloudExpiring(String time);

        void hideCloudEntry();
    }

    interface Presenter {
        void start();

        PlayerDataHolder getDataHolder();

        String getDeviceSerial();

        String getDeviceName();

        int getChannelNo();

        void addDeviceToList(DeviceBean bean);

        void findDevice(String deviceSerial, int channelNo, String validateCode);

        void selectDevice(int position);

        /**
         * PlayerViewPagerAdapter.startPlay passes the selected page's SurfaceView here before
         * calling the view's onPlayRequest, so the surface is set ahead of the request; without a
         * surface on the page the request still goes out.
         */
        void setSurfaceView(SurfaceView surfaceView);

        boolean startLivePlay();

        boolean stopLivePlay();

        EZPlayerStatus getPlayStatus();

        boolean isPlayerReady();

        boolean isPlaying();

        boolean isAutoStart();

        void setAutoStart(boolean autoStart);

        void onStart();

        void onStop();

        void restoreOnResume();

        void release();

        void toggleSound();

        List<EZVideoQualityInfo> getVideoQualities();

        EZConstants.EZVideoLevel getVideoLevel();

        void setVideoQuality(EZVideoQualityInfo info);

        Bitmap capturePicture(boolean save, boolean saveToLibrary);

        boolean isRecording();

        void startRecord();

        void stopRecord();

        void openAlbum();

        boolean isSupportTalk();

        void createTalkPlayer();

        boolean startVoiceTalk(boolean hd);

        boolean stopVoiceTalk();

        void setVoiceTalkEnabled(boolean enabled);

        boolean isVoiceTalking();

        void setVoiceTalking(boolean voiceTalking);

        void controlPtz(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action);

        void stopPtz();

        boolean isZoomed(int i);

        void setZoom(float zoom, RectF sourceRect, RectF rectF);

        void setValidateCode(String validateCode);

        /**
         * Has the YsCallback<Boolean> form of PlayerDataHolder.checkAvailability, which switches
         * the lens and reports whether it is open; recheckAvailability matches
         * PlayerDataHolder.recheck, which reads the state back.
         */
        void checkAvailability(YsCallback<Boolean> callback);

        void recheckAvailability(YsCallback<Boolean> callback);

        void checkDeviceLimit();

        void activateCamera(int activeCount);

        void requestCloudPay();

        void refreshCloudStorage();

        void syncCloudStorage();

        void tryOpenCloudVideoList();

        void openCloudVideoList();

        void openPlayback(boolean isDevice, CloudVideoBean bean);

        void openDeviceSettings();

        void openHelp();
    }

    /**
     * The pager side, implemented by PlayerViewPagerAdapter: each call acts on the page of the
     * position last given to onPageSelected, and does nothing while no page exists there.
     */
    interface PlayerView {
        void setDevices(List<? extends DeviceBean> devices);

        void onPageSelected(int position);

        void refresh();

        void updatePages();

        void reset();

        void startPlay(ViewPager viewPager);

        void stopPlay(ViewPager viewPager);

        /**
         * In the adapter this returns the selected page's device only after setLocked(true), until
         * onPageSelected or reset clears the lock; otherwise it returns null.
         */
        Object getEncryptInfo();

        void setPlayIconVisible(boolean visible);

        void setPlayIcon(int drawableRes);

        void setLocked(boolean locked);

        void setLoading(boolean loading);

        void onProgress(int progress);

        void hidePlaceholder();

        void showTime(String time);

        void showHint(String text);

        void showErrorHint();

        void setDigital(boolean digital);

        void setTalkMode(boolean talkMode);

        void setRecording(boolean recording);

        void setPrivacy(boolean privacy);

        void onPrivacyOpened();

        void onPtzCommand(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action);

        void setAudioLevel(String audioLevel);

        void showCapture(Bitmap bitmap, boolean showFlash);
    }
}
