/*
 * Drives recorded-video playback for one device channel, switching between cloud recordings and
 * recordings stored on the device, and keeps the view's list, time bar, progress, sound and
 * recording controls in step with an EZPlayer. initPlayer must run first, because it creates the
 * player that playback, seeking, sound, capture and recording all call, and bindSurface then gives
 * that player its drawing surface. A search for a day's records fills cloudVideoList or
 * deviceRecordList, picks a current item and starts it. The player reports back through the shared
 * Handler, whose start, failure, stop and finish codes update the state flags, retry, ask for a
 * verify code or move on to the next record. A one-second OSD timer copies the player's on-screen
 * time into currentPlaybackTime and playbackTime, which rewind and seeking then use.
 */
package com.ys7.enterprise.video.ui.playback;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.util.SDCardUtil;
import com.videogo.widget.CustomRect;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.NetworkUtil;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.opensdk.LocalVideoDay;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceStatusResponse;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.tools.DateTimeUtil;
import com.ys7.enterprise.tools.JSONUtil;
import com.ys7.enterprise.video.application.ValidateCodeManager;
import com.ys7.enterprise.video.opensdk.EZDataHelper;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.playback.listener.PlaybackPlayerManager;
import com.ys7.enterprise.video.util.ErrorCodeUtil;
import com.ys7.enterprise.videoapp.permission.PermissionManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves both as the screen's presenter and as its own PlaybackPlayerManager, which
 * getPlayerManager returns.
 */
public class PlaybackPresenter implements PlaybackContract.Presenter, PlaybackPlayerManager {

    /**
     * Message code for the simulated loading progress. It shares the handler with the player's
     * status codes 201, 205, 206 and 221, so it must stay distinct from them.
     */
    private static final int MSG_PROGRESS = 9999;
    /**
     * Rewind step of 10 seconds, subtracted from currentPlaybackTime.
     */
    private static final int REWIND_OFFSET_MS = 10000;

    private int channelNo;
    private String validateCode;
    private String deviceName;
    private PlaybackContract.View view;
    private EZPlayer player;
    private Disposable osdSubscription;
    private boolean isCloud;
    /**
     * Set by setVerifyCode and consumed at the next playback start by syncVerifyCode, which pushes
     * the new code to the server once.
     */
    public boolean verifyCodeChanged = false;
    /**
     * True after the last record of the day has finished. It makes resumePlayback do nothing and
     * makes the player's stop message be ignored until a new start arrives.
     */
    private boolean ended = false;
    public boolean recording = false;
    private boolean playing = false;
    /**
     * Becomes true at the first start message. Until then, resumePlayback starts the current cloud
     * bean instead of resuming.
     */
    private boolean started = false;
    /**
     * Set from the device-status query: true when the device reports a disk count of zero.
     */
    public boolean diskEmpty = false;
    private boolean continuousPlay = true;
    private int playType;
    /**
     * Target time for seeking. It holds absolute epoch ms when set by setPlaybackTime or by the
     * cloud OSD tick, but the device-record OSD tick stores the offset from the current file's
     * start.
     */
    private long playbackTime;
    /**
     * Latest on-screen time reported by the player, in epoch ms, refreshed each second while
     * playing.
     */
    private long currentPlaybackTime;
    /**
     * Together with seekPending, a seek to apply once a newly chosen file starts. playDeviceRecord
     * consumes it at once for device files, while cloud files wait for the start message.
     */
    private long seekTarget;
    private String deviceSerial;
    private boolean soundOpened = false;
    private CloudVideoBean currentCloudBean;
    private EZDeviceRecordFile currentDeviceFile;
    /**
     * Held in reverse of the order received, and each bean's position equals its index here (see
     * setCloudList).
     */
    private List<CloudVideoBean> cloudVideoList = new ArrayList<CloudVideoBean>();
    /**
     * In the order returned by the search, with the first start and the last stop clamped to the
     * searched day.
     */
    private List<EZDeviceRecordFile> deviceRecordList = new ArrayList<EZDeviceRecordFile>();
    private boolean seekPending = false;

    /**
     * Registers itself as the view's presenter at construction.
     */
    PlaybackPresenter(PlaybackContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public boolean isCloudMode() {
        return isCloud;
    }

    @Override
    public boolean hasNoDisk() {
        return diskEmpty;
    }

    /**
     * Before any stream has started, this starts the current cloud bean; after the day has ended
     * it does nothing. Otherwise the SDK resume call runs on a new thread, and on the main thread
     * a successful result marks playback as running and restarts the OSD timer.
     */
    @SuppressLint("CheckResult")
    @Override
    public boolean resumePlayback() {
        if (!started) {
            return playCurrentCloud();
        }
        if (ended) {
            return false;
        }
        final boolean[] result = {true};
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) {
                e.onNext(player.resumePlayback());
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            onPlaybackStarted();
                        }
                        result[0] = aBoolean;
                    }
                });
        return result[0];
    }

    @Override
    public boolean hasPlayableRecord() {
        return currentDeviceFile != null && !ended;
    }

    @Override
    public boolean pausePlayback() {
        // Local recording is stopped first, so the record flag, the view state and the timer are
        // cleared whenever playback pauses.
        if (recording) {
            stopLocalRecord();
        }
        boolean result = player.pausePlayback();
        if (result) {
            onPlaybackStopped();
        }
        return result;
    }

    @Override
    public void rewind() {
        // Steps back only when the pause succeeds. With the OSD at 12:00:30 the target becomes
        // 12:00:20, and seekToPlaybackTime finds the record covering that time.
        if (pausePlayback()) {
            view.showLoading(true);
            setPlaybackTime(currentPlaybackTime - REWIND_OFFSET_MS);
            seekToPlaybackTime(false);
        }
    }

    @Override
    public boolean playCurrentCloud() {
        // Starts the simulated loading progress first; it keeps ticking only while playing is
        // false.
        start();
        if (!NetworkUtil.isNetworkAvailable(YsCoreSDK.getInstance().getContext())) {
            view.showLoading(false);
            view.showErrorTip(R.string.ys_login_failed_network_unavailable_retry, true);
            return false;
        }
        // Without a current bean nothing is started and false is returned.
        if (currentCloudBean != null) {
            view.showLoading(true);
            return player.startPlayback(currentCloudBean.cloudRecordFile);
        }
        return false;
    }

    @Override
    public void openHelpPage() {
        ARouter.getInstance().build("/video/PlaybackHelpActivity")
                .withBoolean("IS_CLOUD", isCloud)
                .navigation();
    }

    @Override
    public long getCurrentPlaybackTime() {
        return currentPlaybackTime;
    }

    @Override
    public String getDisplayName() {
        // Falls back to the serial when no name was given.
        if (TextUtils.isEmpty(deviceName)) {
            return deviceSerial;
        }
        return deviceName;
    }

    @Override
    public int getCurrentPosition() {
        // position is the bean's index in cloudVideoList; the result is 0 when nothing is
        // selected.
        return currentCloudBean == null ? 0 : currentCloudBean.position;
    }

    @Override
    public String getDeviceSerial() {
        return deviceSerial;
    }

    @Override
    public void getLocalVideoDays(int batchId, String startTime, String endTime, String liteId) {
        // Asks the server which days have device recordings on this channel between the two times.
        // The view is updated only when the response succeeds and carries data; transport errors
        // are toasted.
        OpenSdkApi.getLocalVideoDays(channelNo, startTime, endTime, liteId, new YsCallback<BaseResponse<List<LocalVideoDay>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<List<LocalVideoDay>> localVideoDayListResponse) {
                if (localVideoDayListResponse.succeed() && localVideoDayListResponse.data != null) {
                    PlaybackPresenter.this.view.showLocalVideoDays(localVideoDayListResponse.data);
                }
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public List<CloudVideoBean> getCloudVideoList() {
        return cloudVideoList;
    }

    /**
     * Used only to randomize the simulated loading progress.
     */
    private SecureRandom random = new SecureRandom();
    /**
     * Seconds since the current local recording started; 75 is shown as 01:15.
     */
    private int recordSeconds = 0;

    @Override
    public boolean playDeviceRecord() {
        // The network is checked before anything else, so an offline device shows a retry tip and
        // nothing starts.
        if (!NetworkUtil.isNetworkAvailable(YsCoreSDK.getInstance().getContext())) {
            view.showLoading(false);
            view.showErrorTip(R.string.ys_login_failed_network_unavailable_retry, true);
            return false;
        }
        if (currentDeviceFile != null) {
            view.showLoading(true);
            // When seekPending is set, playback starts at seekTarget and runs to the file's stop
            // time, and the flag is cleared so the start message does not seek again. Otherwise
            // the whole file plays.
            if (seekPending) {
                seekPending = false;
                return player.startPlayback(DateTimeUtil.millisToCalendar(seekTarget), currentDeviceFile.getStopTime());
            }
            return player.startPlayback(currentDeviceFile);
        } else {
            // With no file selected, the case is reported as a play failure.
            view.showPlayFailed();
            return false;
        }
    }

    /**
     * Coming back to the screen resumes, or performs the first start; leaving it pauses, which
     * also ends any local recording.
     */
    @Override
    public void onResume() {
        resumePlayback();
    }

    @Override
    public void onStop() {
        pausePlayback();
    }

    @Override
    public void release() {
        // Does nothing until initPlayer has created the player. A running recording is stopped
        // before the player is released.
        if (player != null) {
            if (recording) {
                stopLocalRecord();
            }
            playing = false;
            player.release();
        }
    }

    @Override
    public void start() {
        // Sends the first progress message with no obj, which makes the handler pick a starting
        // percentage.
        handler.sendEmptyMessage(MSG_PROGRESS);
    }

    /**
     * Shared by every successful start or resume: marks playback as running, tells the view and
     * restarts the once-a-second OSD reading.
     */
    private void onPlaybackStarted() {
        playing = true;
        view.onPlaying();
        startOsdTimer();
    }

    private Disposable recordTimerDisposable;
    /**
     * Restarts the elapsed-time counter from zero and disposes any earlier timer so two never
     * count at once. The view shows 00:00 at once and then an update every second after the first.
     */
    private void startRecordTimer() {
        recordSeconds = 0;
        if (recordTimerDisposable != null && !recordTimerDisposable.isDisposed()) {
            recordTimerDisposable.dispose();
            recordTimerDisposable = null;
        }
        String displayTime = String.format("%02d:%02d", 0, 0);
        view.updateRecordTime(displayTime);
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        recordTimerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        recordSeconds++;
                        int minutes = recordSeconds / 60;
                        int seconds = recordSeconds % 60;
                        String displayTime = String.format("%02d:%02d", minutes, seconds);
                        view.updateRecordTime(displayTime);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shared stop path: ends the OSD timer, clears playing and tells the view.
     */
    private void onPlaybackStopped() {
        disposeOsdSubscription();
        playing = false;
        view.onPlayStopped();
    }

    /**
     * Runs on each start message but acts only after setVerifyCode. It reads the code saved under
     * serial plus channel and, if a code was already known and the saved one differs, keeps the
     * new one and sends it to the server; the server's reply is ignored.
     */
    private void syncVerifyCode() {
        if (verifyCodeChanged) {
            verifyCodeChanged = false;
            String validateCodeNew = ValidateCodeManager.getValidateCode(deviceSerial + channelNo);
            if (!TextUtils.isEmpty(validateCode) && !TextUtils.equals(validateCode, validateCodeNew)) {
                validateCode = validateCodeNew;
                DeviceApi.modifyValidateCode(deviceSerial, channelNo, validateCode, new YsCallback<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
            }
        }
    }

    @Override
    public Bitmap capturePicture(boolean printToast) {
        // SD card state and space are checked only when the caller wants a toast; a silent capture
        // goes straight to the player. The remaining size must reach 10*1024*1024, which is
        // 10485760.
        if (printToast) {
            if (!SDCardUtil.isSDCardUseable()) {
                view.showToast(R.string.ys_remoteplayback_SDCard_disable_use);
                return null;
            }
            if (SDCardUtil.getSDCardRemainSize() < 10 * 1024 * 1024) {
                view.showToast(R.string.ys_remoteplayback_capture_fail_for_memory);
                return null;
            }
        }
        // The captured bitmap goes to the view and is also returned to the caller.
        Bitmap bitmap = player.capturePicture();
        view.onPictureCaptured(bitmap, printToast);
        return bitmap;
    }

    @Override
    public void setContinuousPlay(boolean continuousPlay) {
        this.continuousPlay = continuousPlay;
    }

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that builds the
     * presenter. The player posts its status codes here through setHandler in initPlayer, and
     * start() posts the simulated progress.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            LG.d("====msg.what:" + msg.what + " msg.arg1:" + msg.arg1);
            int percent;
            switch (msg.what) {
                case MSG_PROGRESS:
                    // Simulated progress runs only while nothing plays, and it stops once playback
                    // starts or the total reaches 100. The first step picks 0-19, and each later
                    // step adds 0-29 and is re-sent after under 2 s; the view never sees more than
                    // 99. For example: 12, then 37, 66 and 94, then 111, which shows as 99 and
                    // sends nothing more.
                    if (!playing) {
                        Message message = new Message();
                        if (msg.obj == null) {
                            percent = random.nextInt(20);
                            message.obj = percent;
                        } else {
                            percent = (int) msg.obj;
                            percent += random.nextInt(30);
                            message.obj = percent;
                        }
                        view.onProgress(percent >= 100 ? 99 : percent);
                        message.what = MSG_PROGRESS;
                        if (percent < 100) {
                            handler.sendMessageDelayed(message, random.nextInt(2000));
                        }
                    }
                    break;
                case 205: // playback started
                    // A changed verify code is synced first, then the ended and started flags are
                    // reset for the new stream.
                    syncVerifyCode();
                    ended = false;
                    started = true;
                    // A pending cloud seek is applied now that the stream runs: pause, seek to
                    // seekTarget, then resume. The seek is cleared and playback reported only when
                    // all three succeed; otherwise loading stays shown and seekPending stays set.
                    if (seekPending) {
                        view.showLoading(true);
                        if (player.pausePlayback()) {
                            if (player.seekPlayback(DateTimeUtil.millisToCalendar(seekTarget))) {
                                if (player.resumePlayback()) {
                                    seekPending = false;
                                    seekTarget = 0;
                                    onPlaybackStarted();
                                    view.showLoading(false);
                                }
                            }
                        }
                    } else {
                        onPlaybackStarted();
                        view.showLoading(false);
                    }
                    // Runs on every start and opens sound, whatever the previous stream left in
                    // soundOpened.
                    soundOpened = false;
                    // With soundOpened forced false, toggleSound always tries to open sound here.
                    toggleSound();
                    break;
                case 206: // playback failed
                    // Marks playback as stopped and, when an error is present, logs it as JSON.
                    onPlaybackStopped();
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                    if (errorInfo != null) {
                        Logger.json(JSONUtil.toJson(errorInfo));
                    }
                    // Codes 400035 and 400036 make the view ask for a verify code. Code 380002
                    // retries the current cloud bean and returns before the failure view. Any
                    // other code, or a missing error, shows the tip from ErrorCodeUtil. In every
                    // case except the retry, the view then shows the failure.
                    if (errorInfo == null || errorInfo.errorCode != 400035 && errorInfo.errorCode != 400036) {
                        if (errorInfo != null && errorInfo.errorCode == 380002) {
                            playCurrentCloud();
                            return true;
                        }
                        view.showToast(ErrorCodeUtil.getErrorTip(errorInfo));
                    } else {
                        view.showVerifyCodeInput();
                    }
                    view.showPlayFailed();
                    break;
                case 221: // playback stopped
                    // Ignored once the day's playback has ended. Otherwise sound is marked closed
                    // and playback is reported stopped.
                    if (!ended) {
                        soundOpened = false;
                        onPlaybackStopped();
                    }
                    break;
                case 201: // playback finished
                    // 停止播放，同时停止本地录像
                    disposeOsdSubscription();
                    // An active local recording ends together with the finished record.
                    if (recording) {
                        stopLocalRecord();
                    }

                    // 设置下一个录像回放
                    if (isCloud &&
                            currentCloudBean.position < cloudVideoList.size() - 1 &&
                            cloudVideoList.get(currentCloudBean.position + 1) != null) {
                        // In cloud mode, playback moves on to the bean at the next position, with
                        // the waiting mask shown.
                        playCloudAt(currentCloudBean.position + 1, true);
                    } else if (isCloud ||
                            deviceRecordList.get(deviceRecordList.size() - 1) == currentDeviceFile) {
                        // The last cloud bean has finished, or the device file that is last in the
                        // list by reference has. The day is over: the player is stopped and both
                        // selections are cleared, so hasPlayableRecord turns false.
                        ended = true;
                        playing = false;
                        view.onPlaybackFinished();
                        player.stopPlayback();
                        currentCloudBean = null;
                        currentDeviceFile = null;
                    } else {
                        // Otherwise the finished device file is found by reference and the file
                        // after it is played. The loop stops one short of the end because the last
                        // file was handled above.
                        for (int index = 0; index < deviceRecordList.size() - 1; index++) {
                            if (deviceRecordList.get(index) == currentDeviceFile) {
                                playDeviceFile(deviceRecordList.get(index + 1));
                                break;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    public void setVerifyCode(String validateCode) {
        ValidateCodeManager.saveValidateCode(deviceSerial + channelNo, validateCode);
        verifyCodeChanged = true;
        player.setPlayVerifyCode(validateCode);
        if (isCloud) {
            for (CloudVideoBean bean : cloudVideoList) {
                bean.validateCode = validateCode;
            }
            view.refreshCloudVideoList(cloudVideoList);
            playCurrentCloud();
        } else {
            playDeviceRecord();
        }
    }

    /**
     * Replaces any running OSD timer with one that ticks each second on the main thread. A tick
     * acts only while playing, with an OSD time available and a current record in the active mode.
     */
    private void startOsdTimer() {
        disposeOsdSubscription();
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        osdSubscription = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                        if (playing && player != null && player.getOSDTime() != null &&
                                (isCloud ? currentCloudBean != null && currentCloudBean.cloudRecordFile != null
                                        : currentDeviceFile != null)) {
                            // 设置OSD时间
                            currentPlaybackTime = player.getOSDTime().getTimeInMillis();
                            view.updateOsdTime(currentPlaybackTime);

                            long startTime;
                            long endTime;
                            // Cloud: playbackTime keeps the absolute time, and the bean's progress
                            // is the fraction of its span. A start of 10:00:00, a stop of 10:10:00
                            // and an OSD of 10:05:00 give 0.5.
                            if (isCloud) {
                                startTime = currentCloudBean.cloudRecordFile.getStartTime().getTimeInMillis();
                                endTime = currentCloudBean.cloudRecordFile.getStopTime().getTimeInMillis();
                                playbackTime = currentPlaybackTime;

                                view.updateTimeBar(true, currentPlaybackTime);
                                view.updateCloudProgress(currentCloudBean.position, (currentPlaybackTime - startTime) / (double) ((endTime - startTime)), true, true);
                            } else {
                                startTime = currentDeviceFile.getStartTime().getTimeInMillis();
                                endTime = currentDeviceFile.getStopTime().getTimeInMillis();
                                // Device: playbackTime becomes the offset from the file's start.
                                // An OSD of 10:05:00 in a file starting at 10:00:00 stores 300000.
                                playbackTime = currentPlaybackTime - startTime;
                                view.updateTimeBar(true, currentPlaybackTime);
                            }

                            // 当前这条回放结束
                            if (currentPlaybackTime >= endTime) {
                                // Once the OSD reaches the stop time the ticks stop; nothing in
                                // the tick moves on to the next record.
                                disposeOsdSubscription();
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean isContinuousPlay() {
        return continuousPlay;
    }

    @Override
    public void openAlbum() {
        ARouter.getInstance().build("/video/AlbumActivity").navigation();
    }

    @Override
    public void toggleSound() {
        // soundOpened flips only when the player call succeeds, so a failed call leaves both the
        // state and the view unchanged.
        if (soundOpened) {
            if (player.closeSound()) {
                soundOpened = !soundOpened;
                view.onSoundClosed();
            }
        } else {
            if (player.openSound()) {
                soundOpened = !soundOpened;
                view.onSoundOpened();
            }
        }
    }

    @Override
    public void stopLocalRecord() {
        // The recording flag, the view and the timer change only when the player reports that the
        // recording has stopped.
        if (player.stopLocalRecord()) {
            recording = false;
            view.onRecordStopped();
            if (recordTimerDisposable != null && !recordTimerDisposable.isDisposed()) {
                recordTimerDisposable.dispose();
                recordTimerDisposable = null;
            }
        }
    }

    /**
     * Plays the record covering playbackTime in the active mode. A current record that already
     * covers it is sought to directly. Otherwise the list is scanned for a covering record, which
     * is started with seekPending set; failing that, the record whose start is closest is played
     * from its start.
     */
    @Override
    public void seekToPlaybackTime(boolean showMask) {
        view.showLoading(true);
        if (isCloud) {
            // 先在已经下载到列表中查找
            if (currentCloudBean != null &&
                    currentCloudBean.cloudRecordFile.getStartTime().getTimeInMillis() <= playbackTime &&
                    currentCloudBean.cloudRecordFile.getStopTime().getTimeInMillis() >= playbackTime) {
                playCloudAt(currentCloudBean.position, showMask);
                return;
            }
            // Nearest means the smallest distance between start and target. With starts at 09:00
            // and 11:00 and a target of 10:30, the 11:00 record (30 min away) beats the 09:00 one
            // (90 min away).
            int nearest = 0;
            long minDiff = Integer.MAX_VALUE;
            for (int i = 0; i < cloudVideoList.size(); i++) {
                EZCloudRecordFile file = cloudVideoList.get(i).cloudRecordFile;
                long startTime = file.getStartTime().getTimeInMillis();
                long endTime = file.getStopTime().getTimeInMillis();
                if (startTime <= playbackTime && endTime >= playbackTime) {
                    seekPending = true;
                    seekTarget = playbackTime;
                    playCloudAt(i, showMask);
                    return;
                } else {
                    long diff = Math.abs(startTime - playbackTime);
                    if (diff < minDiff) {
                        nearest = i;
                        minDiff = diff;
                    }
                }
            }
            // With an empty cloud list, playCloudBean(null) clears the selection and shows the
            // no-record state.
            if (cloudVideoList.size() == 0) {
                playCloudBean(null);
                return;
            }
            playCloudAt(nearest, showMask);
        } else {
            // An empty device list leaves playback unchanged.
            if (deviceRecordList.size() == 0) {
                return;
            }

            // 先在已经下载的录像中查找
            if (currentDeviceFile != null &&
                    currentDeviceFile.getStartTime().getTimeInMillis() <= playbackTime &&
                    currentDeviceFile.getStopTime().getTimeInMillis() >= playbackTime) {
                // The time bar moves, and playDeviceFile sees the same file, so it seeks and
                // resumes instead of restarting.
                view.updateTimeBar(showMask, playbackTime);
                playDeviceFile(currentDeviceFile);
                return;
            }

            int nearest = 0;
            long minDiff = Integer.MAX_VALUE;
            for (int i = 0; i < deviceRecordList.size(); i++) {
                EZDeviceRecordFile file = deviceRecordList.get(i);
                long startTime = file.getStartTime().getTimeInMillis();
                long endTime = file.getStopTime().getTimeInMillis();
                if (startTime <= playbackTime && endTime >= playbackTime) {
                    // A different covering file is started with seekPending set, which
                    // playDeviceRecord turns into a ranged start at seekTarget.
                    seekPending = true;
                    seekTarget = playbackTime;
                    view.updateTimeBar(showMask, playbackTime);
                    playDeviceFile(file);
                    return;
                } else {
                    long diff = Math.abs(startTime - playbackTime);
                    if (diff < minDiff) {
                        nearest = i;
                        minDiff = diff;
                    }
                }
            }
            // When no file covers the target, the time bar jumps to the nearest file's start and
            // that file plays from its start.
            view.updateTimeBar(showMask, deviceRecordList.get(nearest).getStartTime().getTimeInMillis());
            playDeviceFile(deviceRecordList.get(nearest));
        }
    }

    @Override
    public void setPlayInfo(String validateCode, String deviceName) {
        // The code is handed to the player only when it is non-empty.
        this.validateCode = validateCode;
        this.deviceName = deviceName;
        if (!TextUtils.isEmpty(this.validateCode)) {
            player.setPlayVerifyCode(this.validateCode);
        }
    }

    @Override
    public void loadCloudVideos(String deviceSerial, int channelNo, long time) {
        // Searches cloud records for the day of time. The chosen bean covers time, or else has the
        // stop time closest to it: with stops at 08:30 and 14:00 and a time of 12:00, the 14:00
        // bean wins (2 h against 3.5 h). An empty result or an error turns cloud mode off and
        // switches the view to device records for the same day.
        view.showListLoading(true);
        final Calendar calendar = DateTimeUtil.millisToCalendar(time);
        EZDataHelper.searchCloudRecords(view.getActivity(), deviceSerial, channelNo, calendar, validateCode, new YsCallback<List<CloudVideoBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                view.showListLoading(false);
                view.setCloudMode(isCloud = false);
                view.switchToDeviceRecords(calendar, true);

            }

            @Override
            public void onNext(List<CloudVideoBean> cloudVideoBeanList) {
                view.showListLoading(false);
                if (cloudVideoBeanList != null && cloudVideoBeanList.size() > 0) {
                    CloudVideoBean selectedCloudBean = null;
                    long minDiff = Integer.MAX_VALUE;
                    for (CloudVideoBean cloudVideoBean : cloudVideoBeanList) {
                        long startTime = cloudVideoBean.cloudRecordFile.getStartTime().getTimeInMillis();
                        long endTime = cloudVideoBean.cloudRecordFile.getStopTime().getTimeInMillis();
                        if (startTime <= time && endTime >= time) {
                            selectedCloudBean = cloudVideoBean;
                            break;
                        } else {
                            long diff = Math.abs(endTime - time);
                            if (diff < minDiff) {
                                selectedCloudBean = cloudVideoBean;
                                minDiff = diff;
                            }
                        }
                    }
                    view.setCloudMode(isCloud = true);
                    view.onCloudVideosLoaded(cloudVideoBeanList, selectedCloudBean, 0);
                } else {
                    view.setCloudMode(isCloud = false);
                    view.switchToDeviceRecords(calendar, true);
                }
            }
        });
    }

    /**
     * Does nothing without permission 14. The recording state and timer start only when the player
     * accepts the file path built from channel and serial.
     */
    @Override
    public void startLocalRecord() {
        if (!PermissionManager.getInstance().hasPermission(14)) {
            return;
        }
        if (player.startLocalRecordWithFile(FileUtil.getRecordFilePath(channelNo + "", deviceSerial))) {
            recording = true;
            startRecordTimer();
            view.onRecordStarted();
        }
    }

    /**
     * Disposes and clears the timer; a second call finds nothing to dispose.
     */
    private void disposeOsdSubscription() {
        if (osdSubscription != null && !osdSubscription.isDisposed()) {
            osdSubscription.dispose();
            osdSubscription = null;
        }
    }

    @Override
    public void initPlayer(String deviceSerial, int channelNo, boolean isCloud, String validateCode, String deviceName, int mPlayType) {
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.isCloud = isCloud;
        this.deviceName = deviceName;
        this.playType = mPlayType;
        if (mPlayType == 1) {
            EZOpenSDK.getInstance().setAccessToken(HttpCache.getInstance().getTrustAccessToken());
        } else {
            EZOpenSDK.getInstance().setAccessToken(HttpCache.getInstance().getEzAccessToken());
        }
        player = EZOpenSDK.getInstance().createPlayer(deviceSerial, channelNo);
        player.setHandler(handler);

        String verifyCode = ValidateCodeManager.getValidateCode(deviceSerial + channelNo);
        if (verifyCode != null) {
            this.validateCode = verifyCode;
        } else {
            this.validateCode = validateCode;
        }
        if (!TextUtils.isEmpty(this.validateCode)) {
            player.setPlayVerifyCode(this.validateCode);
        }
    }

    @Override
    public void loadRecordsForDate(final Calendar calendar, final boolean needMatchDate) {
        // Play type 1 loads the device records directly. Otherwise, when the date must be matched,
        // the device status is fetched first: a disk count above zero loads the records, a count
        // of zero sets diskEmpty and shows the no-disk state, and a failed response toasts its
        // message.
        if (playType == 1) {
            loadDeviceRecords(calendar, true, needMatchDate);
        } else {
            view.showWaitingDialog(null);
            if (needMatchDate) {
                OpenSdkApi.getDeviceStatus(deviceSerial, channelNo, new YsCallback<OpenSdkDeviceStatusResponse>() {
                    @Override
                    public void onNext(OpenSdkDeviceStatusResponse response) {
                        if (response.succeed() && response.data != null) {
                            if (response.data.diskNum > 0) {
                                PlaybackPresenter.this.diskEmpty = false;
                                loadDeviceRecords(calendar, true, needMatchDate);
                            } else {
                                view.dismissWaitingDialog();
                                PlaybackPresenter.this.diskEmpty = true;
                                view.showNoDisk();
                                view.showListLoading(false);
                            }
                        } else if (!response.succeed()) {
                            view.showToast(response.msg);
                            view.showListLoading(false);
                            view.dismissWaitingDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ErrorDealer.toastError(e);
                        view.dismissWaitingDialog();
                        view.showErrorTip(R.string.ys_remoteplayback_fail, true);
                        view.showListLoading(false);
                    }
                });
            } else {
                // Without date matching, the records load at once with no status check.
                loadDeviceRecords(calendar, true, needMatchDate);
            }
        }
    }

    @Override
    public Date nextDay(Date date) {
        // Moves exactly 86400000 ms forward, loads that day without time sync and returns the new
        // date for the view.
        Date day = new Date(date.getTime() + 24 * 60 * 60 * 1000);
        seekDate(day, false);
        return day;
    }

    @Override
    public int getChannelNo() {
        return channelNo;
    }

    @Override
    public void bindSurface(SurfaceView surface) {
        // The player gets the holder when the surface is created and null when it is destroyed, so
        // it is detached while no surface exists.
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setSurfaceHold(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setSurfaceHold(null);
            }
        });
    }

    @Override
    public PlaybackPlayerManager getPlayerManager() {
        return this;
    }

    @Override
    public void setPlaybackTime(long timeMilliSecond) {
        playbackTime = timeMilliSecond;
    }

    @Override
    public void setDisplayRegion(float mRatio, RectF mRectFGLView, RectF mRectFSelected) {
        try {
            // A ratio of 1 turns the display region off. Otherwise the view rect and the selected
            // rect are copied into CustomRect values and passed on; any exception is printed and
            // ignored.
            if (mRatio == 1) {
                player.setDisplayRegion(false, null, null);
            } else {
                CustomRect oRect = new CustomRect();
                oRect.setValue(mRectFGLView.left, mRectFGLView.top,
                        mRectFGLView.right,
                        mRectFGLView.bottom);
                CustomRect realRect = new CustomRect();
                realRect.setValue(mRectFSelected.left, mRectFSelected.top,
                        mRectFSelected.right,
                        mRectFSelected.bottom);

                player.setDisplayRegion(true, oRect, realRect);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void playCloudAt(int position, boolean showWaiting) {
        view.showLoading(true);
        // Switching to another position selects it, resets its progress to -1 and moves the time
        // bar to its start. Staying on the same position keeps the time bar at playbackTime. Then
        // playCloudBean starts or seeks.
        if (currentCloudBean == null || currentCloudBean.position != position) {
            view.selectCloudVideo(position);
            view.updateCloudProgress(position, -1, showWaiting, true);
            view.updateTimeBar(showWaiting, cloudVideoList.get(position).cloudRecordFile.getStartTime().getTimeInMillis());
        } else {
            view.updateTimeBar(showWaiting, playbackTime);
        }
        playCloudBean(cloudVideoList.get(position));
    }

    private void playCloudBean(CloudVideoBean cloudVideoBean) {
        // A null bean, or a bean at another position, becomes current and starts from its
        // beginning; with an empty list, the stopped no-record state is shown instead. The same
        // position is treated as a seek within the running stream: seek to playbackTime, then
        // resume.
        if (cloudVideoBean == null ||
                currentCloudBean == null ||
                currentCloudBean.position != cloudVideoBean.position) {
            currentCloudBean = cloudVideoBean;
            if (cloudVideoList.size() > 0) {
                playCurrentCloud();
            } else {
                onPlaybackStopped();
                view.showLoading(false);
                view.showListLoading(false);
                view.showNoRecord(true);
            }
        } else {
            currentCloudBean = cloudVideoBean;
            player.seekPlayback(DateTimeUtil.millisToCalendar(playbackTime));
            resumePlayback();
        }
    }

    @Override
    public void setCloudList(List<CloudVideoBean> cloudVideoList, CloudVideoBean cloudVideoBean, boolean selectFirst) {
        // Rebuilds cloudVideoList in reverse of the input and renumbers the beans themselves to
        // match. Input A, B, C becomes C at 0, B at 1 and A at 2.
        this.cloudVideoList.clear();
        if (cloudVideoList != null) {
            for (int i = cloudVideoList.size() - 1; i >= 0; i--) {
                cloudVideoList.get(i).position = cloudVideoList.size() - 1 - i;
                this.cloudVideoList.add(cloudVideoList.get(i));
            }
        }
        // A given bean is matched by file id to set its position and show the list there, then it
        // is played. Without one, selectFirst picks the last entry, which is the input's first
        // bean; otherwise entry 0, the input's last, is picked. An empty list plays null, which
        // shows no records.
        if (cloudVideoBean != null && this.cloudVideoList.size() > 0) {
            view.showNoRecord(false);
            for (int i = 0; i < this.cloudVideoList.size(); i++) {
                if (TextUtils.equals(this.cloudVideoList.get(i).cloudRecordFile.getFileId(), cloudVideoBean.cloudRecordFile.getFileId())) {
                    cloudVideoBean.position = i;
                    view.showCloudVideoList(this.cloudVideoList, i);
                    view.updateCloudProgress(i, -1, false, true);
                    break;
                }
            }
            playCloudBean(cloudVideoBean);
        } else if (this.cloudVideoList.size() > 0) {
            view.showNoRecord(false);
            CloudVideoBean firstCloudVideo;
            if (selectFirst) {
                firstCloudVideo = this.cloudVideoList.get(this.cloudVideoList.size() - 1);
                view.showCloudVideoList(this.cloudVideoList, this.cloudVideoList.size() - 1);
                view.updateCloudProgress(this.cloudVideoList.size() - 1, -1, false, true);
            } else {
                firstCloudVideo = this.cloudVideoList.get(0);
                view.showCloudVideoList(this.cloudVideoList, 0);
                view.updateCloudProgress(0, -1, false, true);
            }
            playCloudBean(firstCloudVideo);
        } else {
            playCloudBean((CloudVideoBean) null);
        }

        view.showListLoading(false);
    }

    @Override
    public void loadDeviceRecords(final Calendar calendar, final boolean selectLast, final boolean matchDate) {
        view.showWaitingDialog(null);
        view.showListLoading(true);
        // Searches the device for records from the start to the end of the calendar's day. An
        // error is handled as an empty result, and then the no-record state is shown.
        EZDataHelper.searchDeviceRecords(deviceSerial, channelNo, DateTimeUtil.dayStart(calendar.getTime()), DateTimeUtil.dayEnd(calendar.getTime()), new YsCallback<List<EZDeviceRecordFile>>() {
            @Override
            public void onNext(List<EZDeviceRecordFile> ezDeviceRecordFiles) {
                handleDeviceRecords(ezDeviceRecordFiles, selectLast, matchDate, calendar);
                view.dismissWaitingDialog();
                view.showListLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showListLoading(false);
                handleDeviceRecords(null, selectLast, matchDate, calendar);
                view.showNoRecord(true);
                view.dismissWaitingDialog();
            }
        });
    }

    @Override
    public void seekDate(final Date date, final boolean syncTime) {
        // Stops the player and clears the cloud selection before loading the date's records.
        player.stopPlayback();
        currentCloudBean = null;
        if (isCloud) {
            view.showWaitingDialog(null);
            view.showListLoading(true);
            EZDataHelper.searchCloudRecords(view.getActivity(), deviceSerial, channelNo, DateTimeUtil.dateToCalendar(date), validateCode, new YsCallback<List<CloudVideoBean>>() {
                @Override
                public void onNext(List<CloudVideoBean> cloudVideoBeanList) {
                    CloudVideoBean nearestCloudBean = null;
                    // With syncTime, the bean covering the date's time is picked, or else the one
                    // whose stop is closest. Without it, the null bean makes setCloudList fall
                    // back to entry 0.
                    if (syncTime && cloudVideoBeanList != null && cloudVideoBeanList.size() > 0) {
                        int nearestIndex = 0;
                        long dateTime = date.getTime();
                        long minDiff = Integer.MAX_VALUE;

                        for (int i = 0; i < cloudVideoBeanList.size(); i++) {
                            EZCloudRecordFile cloudRecordFile = cloudVideoBeanList.get(i).cloudRecordFile;
                            long startTime = cloudRecordFile.getStartTime().getTimeInMillis();
                            long endTime = cloudRecordFile.getStopTime().getTimeInMillis();

                            if (dateTime >= startTime && dateTime <= endTime) {
                                nearestIndex = i;
                                break;
                            } else {
                                long diff = Math.abs(endTime - dateTime);
                                if (diff < minDiff) {
                                    minDiff = diff;
                                    nearestIndex = i;
                                }
                            }
                        }

                        nearestCloudBean = cloudVideoBeanList.get(nearestIndex);
                    }

                    setCloudList(cloudVideoBeanList, nearestCloudBean, false);

                    view.dismissWaitingDialog();
                    view.showListLoading(false);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ErrorDealer.toastError(e);
                    view.showListLoading(false);
                    view.dismissWaitingDialog();
                    // On error the list is emptied, which shows the no-record state.
                    setCloudList(null, null, false);
                    view.showNoRecord(true);
                }
            });

        } else {
            // Device mode reloads that day with the first file selected and no time matching.
            loadDeviceRecords(DateTimeUtil.dateToCalendar(date), false, false);
        }
    }

    @Override
    public Date previousDay(Date date) {
        // A null date returns null and loads nothing.
        if (date == null) {
            return null;
        }
        Date day = new Date(date.getTime() - 24 * 60 * 60 * 1000);
        seekDate(day, false);
        return day;
    }

    private void playDeviceFile(final EZDeviceRecordFile deviceFile) {
        // The same file object, if already current, is treated as a seek: jump to playbackTime and
        // resume. Any other file becomes current and starts through playDeviceRecord, where a
        // pending seek is applied.
        if (currentDeviceFile != null &&
                currentDeviceFile == deviceFile) {
            player.seekPlayback(DateTimeUtil.millisToCalendar(playbackTime));
            resumePlayback();
        } else {
            currentDeviceFile = deviceFile;
            playDeviceRecord();
        }
    }

    private void handleDeviceRecords(List<EZDeviceRecordFile> ezDeviceRecordFiles, boolean selectLast, boolean matchDate, Calendar fakeStartTime) {
        // Replaces deviceRecordList with the result, where null counts as empty, picks
        // currentDeviceFile, moves the time bar to its start and starts it.
        deviceRecordList.clear();
        if (ezDeviceRecordFiles != null) {
            deviceRecordList.addAll(ezDeviceRecordFiles);
        }
        if (deviceRecordList.size() > 0) {
            // Records that cross midnight are clipped to the searched day. A first record starting
            // at 23:50 the day before gets the day's start, and a last record running past
            // midnight gets the day's end; those file objects are changed.
            if (!DateTimeUtil.isSameDay(fakeStartTime, deviceRecordList.get(0).getStartTime())) {
                deviceRecordList.get(0).setStartTime(DateTimeUtil.dayStart(fakeStartTime.getTime()));
            }
            if (!DateTimeUtil.isSameDay(fakeStartTime, deviceRecordList.get(deviceRecordList.size() - 1).getStopTime())) {
                deviceRecordList.get(deviceRecordList.size() - 1).setStopTime(DateTimeUtil.dayEnd(fakeStartTime.getTime()));
            }

            view.showDeviceRecords(deviceRecordList);
            view.showNoRecord(false);
            // With date matching, the file covering the calendar's time wins, or else the one
            // whose stop is closest. The fallbacks apply only while currentDeviceFile is still
            // null.
            if (matchDate) {
                long time = fakeStartTime.getTimeInMillis();
                long minDiff = Integer.MAX_VALUE;
                for (EZDeviceRecordFile deviceRecordFile : ezDeviceRecordFiles) {
                    long startTime = deviceRecordFile.getStartTime().getTimeInMillis();
                    long stopTime = deviceRecordFile.getStopTime().getTimeInMillis();

                    if (startTime <= time && stopTime >= time) {
                        currentDeviceFile = deviceRecordFile;
                        break;
                    } else {
                        long diff = Math.abs(stopTime - time);
                        if (diff < minDiff) {
                            currentDeviceFile = deviceRecordFile;
                            minDiff = diff;
                        }
                    }
                }
                if (currentDeviceFile == null && selectLast) {
                    currentDeviceFile = deviceRecordList.get(deviceRecordList.size() - 1);
                } else if (currentDeviceFile == null) {
                    currentDeviceFile = deviceRecordList.get(0);
                }
            } else {
                // Without matching, selectLast picks the day's last file; otherwise its first file
                // is picked.
                if (selectLast) {
                    currentDeviceFile = deviceRecordList.get(deviceRecordList.size() - 1);
                } else {
                    currentDeviceFile = deviceRecordList.get(0);
                }
            }
            view.updateTimeBar(false, currentDeviceFile.getStartTime().getTimeInMillis());
            playDeviceRecord();
        } else {
            // Empty result: the view shows no records and the selection is cleared, so
            // hasPlayableRecord is false.
            view.showNoRecord(true);
            view.showDeviceRecords(deviceRecordList);
            currentDeviceFile = null;
        }
    }
}
