/*
 * Defines the two halves of the recording playback screen. A Presenter holds the camera (serial,
 * channel, verify code and name) and whether cloud or device-stored records are in use. A View is
 * fed by it with record lists, day lists, progress, play, record and sound state, and captures.
 * The view is given its presenter through setPresenter, and it reaches the player controls through
 * the presenter's getPlayerManager. Cloud records travel as CloudVideoBean lists with a selected
 * position, device records as EZDeviceRecordFile lists, and days with local video as LocalVideoDay
 * lists.
 */
package com.ys7.enterprise.video.ui.playback;

import android.app.Activity;
import android.graphics.Bitmap;

import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.ys7.enterprise.http.response.opensdk.LocalVideoDay;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.playback.listener.PlaybackPlayerManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Playback of a camera's cloud recordings or SD-card recordings by day. */
public interface PlaybackContract {

    /**
     * The screen side of the contract; every method is void except getActivity, so all data
     * reaches the screen as arguments pushed to it.
     */
    interface View {
        void setPresenter(Presenter presenter);

        Activity getActivity();

        void showToast(int resId);

        void showToast(String text);

        void showWaitingDialog(String text);

        void dismissWaitingDialog();

        void setCloudMode(boolean cloud);

        void switchToDeviceRecords(Calendar day, boolean matchDate);

        /**
         * Gets the loaded cloud list with the entry to select and its index, where
         * showCloudVideoList gets only the list and an index.
         */
        void onCloudVideosLoaded(List<CloudVideoBean> list, CloudVideoBean selected, int position);

        void showCloudVideoList(List<CloudVideoBean> list, int position);

        void refreshCloudVideoList(List<CloudVideoBean> list);

        void selectCloudVideo(int position);

        void updateCloudProgress(int position, double progress, boolean showWaiting, boolean playing);

        void showDeviceRecords(List<EZDeviceRecordFile> list);

        void showLocalVideoDays(List<LocalVideoDay> days);

        void showListLoading(boolean loading);

        void showLoading(boolean loading);

        void onProgress(int progress);

        void onPlaying();

        void onPlayStopped();

        void onPlaybackFinished();

        void showPlayFailed();

        void showErrorTip(int resId, boolean retry);

        void showNoRecord(boolean show);

        void showNoDisk();

        void showVerifyCodeInput();

        void updateOsdTime(long time);

        void updateTimeBar(boolean showMask, long time);

        void updateRecordTime(String time);

        void onRecordStarted();

        void onRecordStopped();

        void onSoundOpened();

        void onSoundClosed();

        void onPictureCaptured(Bitmap bitmap, boolean save);
    }

    /**
     * The logic side of the contract; the view reaches the player through getPlayerManager and
     * reads the cloud list and its position back through getCloudVideoList and getCurrentPosition.
     */
    interface Presenter {
        void start();

        PlaybackPlayerManager getPlayerManager();

        void initPlayer(String deviceSerial, int channelNo, boolean isCloud, String validateCode, String deviceName, int playType);

        void setPlayInfo(String validateCode, String deviceName);

        String getDeviceSerial();

        int getChannelNo();

        String getDisplayName();

        boolean isCloudMode();

        boolean hasNoDisk();

        boolean hasPlayableRecord();

        List<CloudVideoBean> getCloudVideoList();

        int getCurrentPosition();

        void setCloudList(List<CloudVideoBean> list, CloudVideoBean selected, boolean selectFirst);

        void loadCloudVideos(String deviceSerial, int channelNo, long time);

        void playCloudAt(int position, boolean showWaiting);

        boolean playCurrentCloud();

        void setContinuousPlay(boolean continuousPlay);

        boolean isContinuousPlay();

        /**
         * Takes a day and a match-date flag, the same pair that loadDeviceRecords and the view's
         * switchToDeviceRecords carry; loadDeviceRecords also adds selectLast.
         */
        void loadRecordsForDate(Calendar day, boolean needMatchDate);

        void loadDeviceRecords(Calendar day, boolean selectLast, boolean matchDate);

        boolean playDeviceRecord();

        /**
         * Takes its time range as strings, unlike the Calendar and Date values used by the day
         * methods around it.
         */
        void getLocalVideoDays(int batchId, String startTime, String endTime, String liteId);

        void seekDate(Date date, boolean syncTime);

        Date nextDay(Date date);

        Date previousDay(Date date);

        void setVerifyCode(String validateCode);

        void onResume();

        void onStop();

        void openAlbum();

        void openHelpPage();
    }
}
