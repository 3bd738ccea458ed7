/*
 * Runs a live-view screen for one camera channel at a time. selectDevice takes an entry from
 * DeviceDataHolder's list and setupDevice builds a fresh PlayerDataHolder and EZPlayer for it; the
 * view then starts play through startLivePlay. Both the live and talk players post events to one
 * Handler, whose switch updates the shared holder, reports play outcomes, drives the view and runs
 * a timed fake loading bar. RxJava subscriptions time local recordings, sample stream traffic each
 * second and count down before stopping a camera whose serviceStatus is 0. Methods that use
 * livePlayer directly, such as startLivePlay and setSurfaceView, need a device selected first.
 */
package com.ys7.enterprise.video.ui.player;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.videogo.util.SDCardUtil;
import com.videogo.widget.CustomRect;
import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.event.VerifyCodeSetEvent;
import com.ys7.enterprise.core.util.AESUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.request.app.ActivateCameraRequest;
import com.ys7.enterprise.http.request.app.DeviceReq;
import com.ys7.enterprise.http.request.app.SynchroServerCloudRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.ActiveDeviceLimitRemainBean;
import com.ys7.enterprise.http.response.app.CloudH5ParamResponse;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceStorageResponse;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.tools.DateTimeUtil;
import com.ys7.enterprise.tools.JSONUtil;
import com.ys7.enterprise.video.application.ValidateCodeManager;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoDataHolder;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;
import com.ys7.enterprise.video.util.ErrorCodeUtil;
import com.ys7.enterprise.videoapp.permission.PermissionManager;
import com.ys7.enterprise.videoapp.util.CaptureForDeviceListUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * The constructor registers this presenter with its view. All state for the current device lives
 * in dataHolder, which is replaced whole each time a device is selected.
 */
public class LivePlayerPresenter implements LivePlayerContract.Presenter {
    /**
     * Only activateCamera reads this field: when it is set, a successful activation marks its
     * serviceStatus as 1.
     */
    public DeviceBean device;
    /**
     * Replaced by a new instance in setupDevice on every selection, so per-device flags such as
     * playSuccessReported, validateCodeRetried and ptzControlling start over for each device.
     */
    public PlayerDataHolder dataHolder;
    /**
     * Passed as the last argument of every controlPTZ call, in both controlPtz and stopPtz.
     */
    private static final int DEFAULT_FLAG = 1;
    private final LivePlayerContract.View view;
    /**
     * Formats the zoom hint with one decimal place, so 1.5f shows as "1.5" and 3f as "3.0" before
     * setZoom appends "X".
     */
    private final DecimalFormat zoomFormat = new DecimalFormat("##0.0");
    /**
     * 模拟实时播放进度
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Holds the recording clock's subscription; set in onSubscribe, then disposed and nulled by
     * startRecordTimer before a new clock starts and by stopRecord.
     */
    private Disposable recordDisposable;
    /**
     * Holds the per-second traffic sampler started on each play success; stopFlowTimer disposes it
     * but keeps the reference, so later checks rely on isDisposed.
     */
    private Disposable flowDisposable;
    /**
     * Holds the activation countdown so stopCountDown can cancel it from setupDevice and release
     * before it stops the wrong player.
     */
    private Disposable countDownDisposable;
    /**
     * Created per device in setupDevice and released there before the replacement is made, and
     * again in release.
     */
    private EZPlayer livePlayer;
    /**
     * Created lazily by createTalkPlayer; setupDevice rebuilds it for the new device only if one
     * already existed.
     */
    private EZPlayer talkPlayer;

    /**
     * Read only by restoreOnResume, where it chooses between showPtzFragment and showPtzPanel.
     */
    private boolean autoStart = true;
    /**
     * Built without an explicit Looper, so it binds to the thread that constructs the presenter.
     * Both players and the progress chain post here, and each case then touches the view and
     * dataHolder from that one thread.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            LG.d("msg.what:" + msg.what + " msg.arg1:" + msg.arg1);
            ErrorInfo errorInfo = null;
            // Only messages whose obj really is an ErrorInfo get one; the progress steps are sent
            // empty and leave errorInfo null.
            if (msg.obj instanceof ErrorInfo) {
                errorInfo = (ErrorInfo) msg.obj;
            }
            if (errorInfo != null) {
                Logger.json(JSONUtil.toJson(errorInfo));
            }
            switch (msg.what) {
                case 102:
                    // 播放成功
                    updateProgress(100);
                    // updateProgress caps at 99, so a successful start leaves the bar at 99. The
                    // status is then set to playing, which onStop checks before pausing.
                    dataHolder.playStatus = EZPlayerStatus.STATUS_PLAYING;
                    view.updateControlsEnabled(true);
                    view.onPlayStarted();
                    // Traffic sampling runs only between a success and a failure or stop; both of
                    // those cases call stopFlowTimer.
                    startFlowMonitor();
                    // Because the stop case below resets soundOn to false, each success that
                    // follows a stop calls openSound and shows the sound-on state.
                    toggleSound();
                    // Runs only after a successful start, so a verification code entered through
                    // setValidateCode is pushed to the server only once it has actually opened the
                    // stream.
                    updateValidateCode();
                    // A device with serviceStatus 0 may play for only a three-second countdown,
                    // after which startActivateCountDown stops play and shows the activation
                    // layout.
                    if (dataHolder.deviceBean.serviceStatus == 0) {
                        startActivateCountDown();
                    }
                    // playSuccessReported stays true for the life of this holder, so later
                    // successes on the same device, such as restarts after onStop, do not report
                    // again.
                    if (!dataHolder.playSuccessReported) {
                        dataHolder.playSuccessReported = true;
                        dataHolder.playReporter.onPlaySuccess();
                    }
                    // Grabs a frame right after play starts and stores it through
                    // CaptureForDeviceListUtil keyed by serial and channel.
                    saveCaptureFile(dataHolder.deviceSerial, dataHolder.channelNo);
                    break;
                case 103:
                    // Retries at most once per device: only when a code is stored locally, the
                    // failure carries error 400035 or 400036, and no retry has happened yet. The
                    // retry re-applies the code through setValidateCode, which also sets
                    // validateCodeChanged, and starts play again.
                    if (!dataHolder.validateCodeRetried
                            && !TextUtils.isEmpty(dataHolder.validateCode)
                            && errorInfo != null
                            && (errorInfo.errorCode == 400035 || errorInfo.errorCode == 400036)
                            ) {
                        /**
                         * 播放失败本地保存了一次验证码则再次尝试使用新验证码播放一次
                         */
                        dataHolder.validateCodeRetried = true;
                        setValidateCode(dataHolder.validateCode);
                        startLivePlay();
                    } else {
                        dataHolder.playStatus = EZPlayerStatus.STATUS_STOPED;
                        view.updateControlsEnabled(false);
                        view.onPlayFailed(errorInfo);
                        stopFlowTimer();
                    }
                    // Runs on both branches, so an attempt that leads to a retry still reports a
                    // failure, and release later skips onPlayCancel because playFailReported is
                    // set.
                    dataHolder.playFailReported = true;
                    dataHolder.playReporter.onPlayFail(errorInfo);
                    break;
                case 133:
                    // Clears soundOn together with the status so the next success turns sound back
                    // on through toggleSound.
                    dataHolder.soundOn = false;
                    dataHolder.playStatus = EZPlayerStatus.STATUS_STOPED;
                    view.onPlayStopped();
                    stopFlowTimer();
                    break;
                case 113:
                    // Cases 113 to 115 come from the talk player, which shares this handler. They
                    // set voiceTalkStarted, which isPlaying and restoreOnResume read.
                    dataHolder.voiceTalkStarted = true;
                    view.showTalkView();
                    break;
                case 114:
                    dataHolder.voiceTalkStarted = false;
                    // Casts msg.obj directly rather than using the errorInfo checked above, so
                    // this case expects the talk player to attach an ErrorInfo.
                    view.onVoiceTalkFailed(((ErrorInfo) msg.obj));
                    break;
                case 115:
                    dataHolder.voiceTalkStarted = false;
                    view.enableTalkButton();
                    break;
                // 100、125、126、127: 模拟加载进度
                case 100:
                    updateProgress(20 + random.nextInt(10));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(125);
                        }
                    }, 500);
                    break;
                case 125:
                    updateProgress(40 + random.nextInt(10));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(126);
                        }
                    }, 600);
                    break;
                case 126:
                    updateProgress(60 + random.nextInt(10));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(127);
                        }
                    }, 700);
                    break;
                case 127:
                    // nextInt(20) yields 0 to 19, so this last step shows 80 to 99 and never
                    // reaches the cap in updateProgress.
                    updateProgress(80 + random.nextInt(20));
                    break;
                default:
                    break;
            }
            // Returning true marks every message as handled, including unknown codes that fall to
            // the default case.
            return true;
        }
    });

    /**
     * Acts only after setValidateCode has flagged a change. It reads the stored code under the key
     * serial plus channel, so serial "ABC" with channel 1 uses "ABC1", and posts
     * VerifyCodeSetEvent. If the cached cloud videos carry a different code, it rewrites every one
     * and redisplays them. The server is updated only when the code is non-empty and differs from
     * dataHolder.validateCode.
     */
    private void updateValidateCode() {
        if (dataHolder.validateCodeChanged) {
            dataHolder.validateCodeChanged = false;
            String validateCode = ValidateCodeManager.getValidateCode(dataHolder.deviceSerial + dataHolder.channelNo);
            EventBus.getDefault().post(new VerifyCodeSetEvent(dataHolder.deviceSerial));
            // The first video stands for the whole list: only its code is compared before every
            // entry is rewritten.
            if (dataHolder.cloudVideos != null && dataHolder.cloudVideos.size() > 0 && !TextUtils.equals(dataHolder.cloudVideos.get(0).validateCode, validateCode)) {
                for (CloudVideoBean cloudVideoBean : dataHolder.cloudVideos) {
                    cloudVideoBean.validateCode = validateCode;
                }
                view.showCloudRecords(dataHolder.cloudVideos);
            }
            if (TextUtils.isEmpty(validateCode)) {
                return;
            }
            // The handler's retry path re-saves the same code that dataHolder already holds, so it
            // stops here without a server call.
            if (TextUtils.equals(dataHolder.validateCode, validateCode)) {
                return;
            }
            dataHolder.validateCode = validateCode;
            // The server's answer is ignored: dataHolder.validateCode was already updated above,
            // whatever the request returns.
            DeviceApi.modifyValidateCode(dataHolder.deviceSerial, dataHolder.channelNo, validateCode, new YsCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {

                }
            });
        }
    }

    /**
     * Package-private; it wires the presenter into the view, but dataHolder and livePlayer stay
     * null until selectDevice runs.
     */
    LivePlayerPresenter(LivePlayerContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * The contract's start hook does nothing; play begins through selectDevice and the view's
     * startPlay instead.
     */
    @Override
    public void start() {

    }

    /**
     * Restarts the recording clock from zero: it shows "00:00" at once, then ticks every second on
     * the main thread. 75 seconds gives minute 1 and second 15, shown as "01:15". Minutes are not
     * wrapped, so 3600 seconds shows "60:00".
     */
    private void startRecordTimer() {
        dataHolder.recordSeconds = 0;
        // Disposing any earlier clock first keeps two tickers from incrementing recordSeconds at
        // the same time.
        if (recordDisposable != null && !recordDisposable.isDisposed()) {
            recordDisposable.dispose();
            recordDisposable = null;
        }
        final String time = String.format("%02d:%02d", 0, 0);
        view.showTime(time);
        Observable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                recordDisposable = d;
            }

            @Override
            public void onNext(Long o) {
                dataHolder.recordSeconds++;
                int minute = dataHolder.recordSeconds / 60;
                int second = dataHolder.recordSeconds % 60;
                final String time = String.format("%02d:%02d", minute, second);
                view.showTime(time);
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
     * Cancels the traffic sampler started by startFlowMonitor; it is called on play failure, on
     * play stop and from release.
     */
    private void stopFlowTimer() {
        if (flowDisposable != null && !flowDisposable.isDisposed()) {
            flowDisposable.dispose();
        }
    }

    /**
     * intervalRange(0, 4, 0, 1) emits 0, 1, 2 and 3, the first at once and then one per second.
     * Each emission shows 3 minus the value, giving 3, 2, 1, 0. When the range completes, live
     * play is stopped and the activation layout shown.
     */
    private void startActivateCountDown() {
        Observable.intervalRange(0, 4, 0, 1,
                TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LG.e("countDownTimer==" + aLong);

                        // The expression is evaluated as (3 - aLong) + "", so aLong = 1 gives the
                        // string "2" for the format argument.
                        view.showHint(String.format(view.getActivity()
                                .getString(R.string.ys_video_player_active_format), 3 - aLong + ""));
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        stopLivePlay();
                        view.showActiveLayout(true);
                    }
                })
                .subscribe(new YsCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * Picks one of two fixed cloud purchase pages by testing whether the current API host starts
     * with a given prefix. Both results end with "?" so openCloudPayWeb can append its query
     * parameters directly.
     */
    private String getCloudH5Url() {
        if (HttpCache.getInstance().getHost().startsWith("https://es.service.example")) {
            return "https://i.service.example/h5/cloud/index.html?";
        } else {
            return "https://test.service.example/h5/cloud/index.html?";
        }
    }

    /**
     * Every second it reads the player's cumulative byte count and subtracts the previous sample.
     * If the last sample was 1,048,576 and the current one is 1,150,976, the difference of 102,400
     * shows as "100.00" per second and the total as "1.10".
     */
    private void startFlowMonitor() {
        Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        flowDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        double currentFlow = livePlayer.getStreamFlow();
                        // The difference is taken before a non-positive reading is replaced, so a
                        // zero reading yields a negative difference that is clamped to 0 and the
                        // stored total does not drop.
                        double currentSecond = (currentFlow - dataHolder.lastStreamFlow);
                        if (currentSecond < 0) {
                            currentSecond = 0;
                        }
                        if (currentFlow <= 0) {
                            currentFlow = dataHolder.lastStreamFlow;
                        }
                        view.showFlow(String.format("%.2f", currentSecond / 1024)
                                , String.format("%.2f", currentFlow / 1024 / 1024));
                        dataHolder.lastStreamFlow = currentFlow;
                    }
                });
    }

    /**
     * Fetches the purchase parameters; the waiting dialog is dismissed on both error and response,
     * and only a successful response with data opens the pay page.
     */
    @Override
    public void requestCloudPay() {
        view.showWaitingDialog();
        DeviceApi.getCloudH5PayParams(new YsCallback<CloudH5ParamResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
            }

            @Override
            public void onNext(CloudH5ParamResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed() && response.data != null) {
                    openCloudPayWeb(response.data.openPlatformId, response.data.uid);
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    /**
     * With no holder it reports failure at once. NVR devices use the status and expiry already on
     * the DeviceBean through showServiceStatus. Other devices query storage first, record its
     * status, update the cloud entry, and load cloud videos only for status 0, 1 or 2.
     */
    @Override
    public void refreshCloudStorage() {
        if (dataHolder == null) {
            view.showCloudLoadFailed();
            return;
        }
        if (dataHolder.isNvr) {
            showServiceStatus(dataHolder.deviceBean.cloudStatus, dataHolder.deviceBean.expireTime);
        } else {
            dataHolder.loadDeviceStorage(dataHolder.deviceBean.isTrust, new YsCallback<OpenSdkDeviceStorageResponse>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.showCloudLoadFailed();
                }

                @Override
                public void onNext(final OpenSdkDeviceStorageResponse orginResponse) {
                    if (orginResponse.succeed() && orginResponse.data != null) {
                        final int status = orginResponse.data.status;
                        dataHolder.storageStatus = status;
                        showStorageStatus(orginResponse.data);

                        if (status == 1 || status == 0 || status == 2) {
                            Calendar calendar = Calendar.getInstance();
                            // For status 2 the search start moves back by |validDays| when that is
                            // below totalDays. The 24L keeps the product in long: 30 days is
                            // 2,592,000,000 ms, which is larger than the int maximum of
                            // 2,147,483,647.
                            if (status == 2) {
                                int days = Math.abs(orginResponse.data.validDays);
                                if (days < orginResponse.data.totalDays) {
                                    calendar.setTimeInMillis(calendar.getTimeInMillis() - (days * 24L * 60 * 60 * 1000));
                                }
                            }
                            dataHolder.loadCloudVideos(view.getActivity(), calendar, dataHolder.validateCode, new YsCallback<List<CloudVideoBean>>() {
                                @Override
                                public void onNext(List<CloudVideoBean> cloudVideoBeans) {
                                    dataHolder.cloudVideos = cloudVideoBeans;

                                    // After either hint the list is still passed to
                                    // showCloudRecords, even when it is null or empty, unlike in
                                    // showServiceStatus, where the records call sits in an else
                                    // branch.
                                    if (status == 2 && (cloudVideoBeans == null ||
                                            cloudVideoBeans.size() == 0)) {
                                        view.showCloudExpiring(DateTimeUtil.formatTime(orginResponse.data.expireTime,
                                                        "yyyy-MM-dd") +
                                                        "到期");
                                    } else if (status == 0 && (cloudVideoBeans == null
                                            || cloudVideoBeans.size() == 0)) {
                                        view.showCloudServiceStopped();
                                    }
                                    view.showCloudRecords(cloudVideoBeans);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    view.showCloudLoadFailed();
                                }
                            });
                        }
                    } else {
                        view.showCloudLoadFailed();
                    }
                }
            });
        }
    }

    /**
     * Opens the help page as the current API host followed by "/h5/help.html" in the hybrid web
     * screen.
     */
    @Override
    public void openHelp() {
        ARouter.getInstance().build("/hybrid/YsWebActivity")
                .withString("URL", HttpCache.getInstance().getHost() + "/" + "h5/help.html")
                .navigation();
    }

    /**
     * Reads playerReady from the holder; stopLivePlay checks the same flag before resetting the
     * play button.
     */
    @Override
    public boolean isPlayerReady() {
        return dataHolder.playerReady;
    }

    /**
     * On resume any running recording is stopped. The talk view is shown again if the talk player
     * has started, and while voice talk is on, autoStart chooses which PTZ control is shown.
     */
    @Override
    public void restoreOnResume() {
        if (isRecording()) {
            stopRecord();
        }
        if (isPlaying()) {
            view.showTalkView();
        }

        if (isVoiceTalking()) {
            if (autoStart) {
                view.showPtzFragment();
            } else {
                view.showPtzPanel();
            }
        }
    }

    /**
     * Returns without navigating only when all three hold: no cached videos, the storage response
     * is missing or has status -1, and the device is not an NVR or its serviceStatus is -1. A
     * non-NVR with status -1 and no videos stays put; an NVR with serviceStatus 1 opens the list
     * even when it is empty.
     */
    @Override
    public void tryOpenCloudVideoList() {
        if (dataHolder.cloudVideos == null || dataHolder.cloudVideos.size() <= 0) {
            if (dataHolder.storageResponse == null
                    || dataHolder.storageResponse.data == null
                    || ((OpenSdkDeviceStorageResponse.Data) (dataHolder.storageResponse.data)).status == -1) {
                if (dataHolder.deviceBean.isNvr != 1 || dataHolder.deviceBean.serviceStatus == -1) {
                    return;
                }
            }
        }
        openCloudVideoList();
    }

    /**
     * Publishes the converted and raw video lists to the CloudVideoDataHolder singleton, keyed by
     * serial, before navigating, so the list screen reads them there rather than from extras.
     */
    @Override
    public void openCloudVideoList() {
        CloudVideoDataHolder.getInstance().setConvertedVideos(dataHolder.deviceSerial, CloudVideoDataHolder.convertVideos(dataHolder.cloudVideos));
        CloudVideoDataHolder.getInstance().setCloudVideos(dataHolder.deviceSerial, dataHolder.cloudVideos);
        ARouter.getInstance().build("/video/CloudVideoListActivity")
                .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                .withString("VALIDATE_CODE", dataHolder.validateCode)
                .withInt("CAMERA_NO", dataHolder.channelNo)
                .withString("CAMERA_NAME", dataHolder.deviceInfo != null ? dataHolder.deviceInfo.getDeviceName() : "")
                .navigation();
    }

    /**
     * Fire-and-forget sync of cloud storage for the current channel; the channel number is sent as
     * a string, and the user hears back only when the server reports failure.
     */
    @Override
    public void syncCloudStorage() {
        if(dataHolder==null)
            return;
        SynchroServerCloudRequest request = new SynchroServerCloudRequest();
        request.deviceSerial = dataHolder.deviceSerial;
        request.channelNo= dataHolder.channelNo + "";
        DeviceApi.synchroServerCloudStorage(request, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(final BaseResponse device) {
                if (!device.succeed()) {
                    view.showToast(device.msg);
                }
            }
        });
    }

    @Override
    public String getDeviceSerial() {
        return dataHolder.deviceSerial;
    }

    @Override
    public String getDeviceName() {
        return dataHolder.deviceInfo != null ? dataHolder.deviceInfo.getDeviceName() : "";
    }
    /**
     * The talk player is created once per selected device and reused. It shares the handler, so talk start, failure
     * and stop arrive in the same switch as live play messages.
     */
    @Override
    public void createTalkPlayer() {
        if (talkPlayer == null) {
            talkPlayer = EZOpenSDK.getInstance().createPlayer(dataHolder.deviceSerial, dataHolder.channelNo);
            talkPlayer.setHandler(handler);
            talkPlayer.setPlayVerifyCode(dataHolder.validateCode);
        }
    }

    /**
     * Shows 10 at once and starts the timed progress chain, then returns whether startRealPlay was
     * accepted. The real outcome arrives later as handler message 102 or 103. The handler's retry
     * and setVideoQuality also call this.
     */
    @Override
    public boolean startLivePlay() {
        updateProgress(10);
        handler.sendEmptyMessageDelayed(100, 500);
        if(dataHolder!=null)
            dataHolder.playReporter.onPlayStart(dataHolder.deviceSerial, dataHolder.channelNo);
        return livePlayer.startRealPlay();
    }

    /**
     * Reports voiceTalkStarted, which the handler sets on talk start and clears on talk failure or
     * end; it is false when no device is selected.
     */
    @Override
    public boolean isPlaying() {
        return dataHolder != null && dataHolder.voiceTalkStarted;
    }

    /**
     * Pairs with onStop: play restarts through the view only if onStop paused it, and the marker
     * is then cleared so later onStart calls do nothing.
     */
    @Override
    public void onStart() {
        if (dataHolder != null && dataHolder.pausedStatus == EZPlayerStatus.STATUS_PAUSED) {
            view.setLoading(true);
            view.startPlay();
            dataHolder.pausedStatus = null;
        }
    }

    /**
     * Only a playing device is marked paused, so a screen that was idle or failed when stopped
     * stays idle when it returns.
     */
    @Override
    public void onStop() {
        if (dataHolder != null && dataHolder.playStatus == EZPlayerStatus.STATUS_PLAYING) {
            dataHolder.pausedStatus = EZPlayerStatus.STATUS_PAUSED;
            stopLivePlay();
        }
    }

    /**
     * Does nothing before a device is selected and shows a toast for devices with isTrust equal to
     * 1. NVR channels open camera settings with the whole DeviceBean. Other devices open device
     * settings, where IS_NVR is always false because this branch runs only when isNvr is false.
     */
    @Override
    public void openDeviceSettings() {
        if (dataHolder == null) {
            return;
        }
        if (dataHolder.deviceBean != null && dataHolder.deviceBean.isTrust == 1) {
            view.showToast("托管设备暂不支持");
            return;
        }
        if (dataHolder.isNvr) {
            ARouter.getInstance().build("/setting/CameraSettingActivity")
                    .withString("DEVICE_SERIAL", dataHolder.deviceSerial) .withInt("CAMERA_NO", dataHolder.channelNo)
                    .withSerializable("CAMERA_BEAN", dataHolder.deviceBean) .navigation();
        } else{
            ARouter.getInstance().build("/setting/DeviceSettingActivity")
                    .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                    .withString("DEVICE_NAME",dataHolder.deviceBean.channelName)
                    .withInt("CAMERA_NO", dataHolder.channelNo)
                    .withBoolean("IS_NVR", dataHolder.isNvr )
                    .navigation();
        }
    }
    /**
     * Returns null when no device is selected or its camera info has not loaded yet.
     */
    @Override
    public EZConstants.EZVideoLevel getVideoLevel() {
        return dataHolder != null && dataHolder.cameraInfo != null ? dataHolder.cameraInfo.getVideoLevel() : null;
    }

    @Override
    public PlayerDataHolder getDataHolder() {
        return dataHolder;
    }

    /**
     * Recording is stopped while livePlayer still exists, and the timers are cancelled before the
     * players are released. onPlayCancel fires only when this device's attempt reported neither
     * success nor failure.
     */
    @Override
    public void release() {
        if (isRecording()) {
            stopRecord();
        }
        stopFlowTimer();
        stopCountDown();
        livePlayer.release();
        if (talkPlayer != null) {
            talkPlayer.release();
        }
        if (dataHolder != null && !dataHolder.playSuccessReported && !dataHolder.playFailReported) {
            dataHolder.playReporter.onPlayCancel();
        }
    }

    /**
     * Clears ptzControlling at once so the next controlPtz is accepted, then sends STOP for the
     * last recorded command on an io thread. The view gets a STOP notice with a null command
     * whenever the call emits, whether the result is true or false.
     */
    @Override
    public void stopPtz() {
        dataHolder.ptzControlling = false;
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                e.onNext(EZOpenSDK.getInstance().controlPTZ(dataHolder.deviceSerial, dataHolder.channelNo, dataHolder.lastPtzCommand, EZConstants.EZPTZAction.EZPTZActionSTOP, DEFAULT_FLAG));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        view.onPtzCommand(null, EZConstants.EZPTZAction.EZPTZActionSTOP);
                    }
                });
    }

    /**
     * Uses talkPlayer directly, so createTalkPlayer must have run for the current device.
     */
    @Override
    public boolean stopVoiceTalk() {
        return talkPlayer.stopVoiceTalk();
    }

    @Override
    public List<EZVideoQualityInfo> getVideoQualities() {
        return dataHolder != null && dataHolder.cameraInfo != null ? dataHolder.cameraInfo.getVideoQualityInfos() : null;
    }

    @Override
    public boolean isVoiceTalking() {
        return dataHolder != null && dataHolder.voiceTalking;
    }

    @Override
    public EZPlayerStatus getPlayStatus() {
        return dataHolder.playStatus;
    }

    @Override
    public boolean isRecording() {
        return dataHolder != null && dataHolder.recording;
    }

    /**
     * Any recording is stopped first, and the play button resets when the player is ready. If the
     * status is already stopped it returns true without calling the SDK; otherwise it returns
     * stopRealPlay's result, and the handler's stop case later updates the status.
     */
    @Override
    public boolean stopLivePlay() {
        if (isRecording()) {
            stopRecord();
        }
        if (dataHolder.playerReady) {
            view.resetPlayButton();
        }
        if (dataHolder.playStatus == EZPlayerStatus.STATUS_STOPED) {
            return true;
        }
        return livePlayer.stopRealPlay();
    }

    /**
     * Only full-duplex talkback counts as supported; every other capability value returns false.
     */
    @Override
    public boolean isSupportTalk() {
        return dataHolder != null && dataHolder.deviceInfo != null &&
                dataHolder.deviceInfo.isSupportTalk() == EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex;
    }

    /**
     * 进度最多显示到99
     * @param i
     */
    private void updateProgress(int i) {
        // The handler's success case passes 100 here, so the view receives 99.
        if (i >= 100){
            i=99;
        }
        view.onProgress(i);
    }

    @Override
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    /**
     * soundOn flips only when the SDK call returns true, so a failed open or close leaves both the
     * flag and the icon as they were.
     */
    @Override
    public void toggleSound() {
        if (dataHolder.soundOn) {
            if (livePlayer.closeSound()) {
                dataHolder.soundOn = !dataHolder.soundOn;
                view.showSoundOff();
            }
        } else if (livePlayer.openSound()) {
            dataHolder.soundOn = !dataHolder.soundOn;
            view.showSoundOn();
        }
    }

    /**
     * Returns silently without permission 14. Otherwise it records to a path built from channel
     * and serial, and sets recording, starts the clock and notifies the view only when the SDK
     * accepts the file.
     */
    @Override
    public void startRecord() {
        if(!PermissionManager.getInstance().hasPermission(14)){
            return;
        }
        String fileName = FileUtil.getRecordFilePath(dataHolder.channelNo + "", dataHolder.deviceSerial);
        if (livePlayer.startLocalRecordWithFile(fileName)) {
            dataHolder.recording = true;
            startRecordTimer();
            view.onRecordStarted();
        }
    }

    /**
     * Returns silently without permission 26. With no activations left (0 or fewer) the failure
     * dialog is shown; otherwise the confirmation shows the remaining count.
     */
    @Override
    public void checkDeviceLimit() {

        if(!PermissionManager.getInstance().hasPermission(26)){
            return;
        }
        view.showWaitingDialog(null);
        DeviceApi.queryActiveDeviceLimitRemain(new YsCallback<BaseResponse<ActiveDeviceLimitRemainBean>>() {
            @Override
            public void onNext(BaseResponse<ActiveDeviceLimitRemainBean> response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    if (response.data.devicExistNum <= 0) {
                        view.showActiveFailed();
                    } else {
                        view.showActiveConfirm(response.data.devicExistNum);
                    }
                } else {
                    view.showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }
        });
    }

    /**
     * The order matters. The countdown is cancelled first so its completion cannot stop the new
     * player. The old player is released and a fresh holder built. The SDK token follows isTrust
     * before the new player is created and bound to the handler, and a locally saved code wins
     * over the decrypted ipcValidateCode.
     */
    private void setupDevice(DeviceBean deviceBean) {
        stopCountDown();
        if (livePlayer != null) {
            livePlayer.release();
            livePlayer = null;
        }
        dataHolder = new PlayerDataHolder();
        dataHolder.deviceBean = deviceBean;
        dataHolder.deviceSerial = deviceBean.deviceSerial;
        dataHolder.channelNo = deviceBean.channelNo;
        dataHolder.isNvr = deviceBean.isNvr == 1;
        dataHolder.playReporter.setNvr(dataHolder.isNvr);
        dataHolder.isTrust = deviceBean.isTrust;
        // The token must be set before createPlayer below, since the player is made under
        // whichever token is current.
        if (dataHolder.isTrust == 1) {
            EZOpenSDK.getInstance().setAccessToken(HttpCache.getInstance().getTrustAccessToken());
        } else {
            EZOpenSDK.getInstance().setAccessToken(HttpCache.getInstance().getEzAccessToken());
        }
        livePlayer = EZOpenSDK.getInstance().createPlayer(deviceBean.deviceSerial, deviceBean.channelNo);
        livePlayer.setHandler(handler);
        // Uses the same serial-plus-channel key as setValidateCode and updateValidateCode.
        final String validateCode = ValidateCodeManager.getValidateCode(deviceBean.deviceSerial + deviceBean.channelNo);
        if (validateCode != null) {
            dataHolder.validateCode = validateCode;
        } else {
            dataHolder.validateCode = AESUtil.decrypt(deviceBean.ipcValidateCode, HttpCache.getInstance().getSecretKey());
        }
        if (!TextUtils.isEmpty(dataHolder.validateCode)) {
            livePlayer.setPlayVerifyCode(dataHolder.validateCode);
        }
        // Runs after dataHolder is replaced so createTalkPlayer reads the new device; talkPlayer
        // is nulled first because createTalkPlayer builds only when it is null.
        if (talkPlayer != null) {
            talkPlayer.release();
            talkPlayer = null;
            createTalkPlayer();
        }
        dataHolder.loadDeviceInfo(new YsCallback<EZDeviceInfo>() {
            @Override
            public void onNext(EZDeviceInfo ezDeviceInfo) {
                // Matches the camera's current level against the quality list by integer level;
                // the first match sets the label, and the holder is bound to the view whether or
                // not camera info loaded.
                if (dataHolder.cameraInfo != null) {
                    final List<EZVideoQualityInfo> qualityInfos = dataHolder.cameraInfo.getVideoQualityInfos();
                    int size = qualityInfos == null ? 0 : qualityInfos.size();
                    for (int i = 0; i < size; i++) {
                        EZVideoQualityInfo info = qualityInfos.get(i);
                        if (info.getVideoLevel() == dataHolder.cameraInfo.getVideoLevel().getVideoLevel()) {
                            view.setQualityText(info.getVideoQualityName());
                            break;
                        }
                    }
                }
                view.bindDataHolder(dataHolder);
            }
        });
    }

    @Override
    public void setVoiceTalking(boolean voiceTalking) {
        dataHolder.voiceTalking = voiceTalking;
    }

    @Override
    public boolean startVoiceTalk(boolean mute) {
        return talkPlayer.startVoiceTalk(mute);
    }

    @Override
    public void openAlbum() {
        ARouter.getInstance().build("/video/AlbumActivity").navigation();
    }

    /**
     * Clears the flag and the clock only if the SDK stops the file; on failure recording stays
     * true and the clock keeps counting.
     */
    @Override
    public void stopRecord() {
        if (livePlayer.stopLocalRecord()) {
            dataHolder.recording = false;
            view.onRecordStopped();
            if (recordDisposable != null && !recordDisposable.isDisposed()) {
                recordDisposable.dispose();
                recordDisposable = null;
            }
        }
    }

    @Override
    public boolean isAutoStart() {
        return autoStart;
    }

    @Override
    public int getChannelNo() {
        return dataHolder.channelNo;
    }

    /**
     * Does nothing for a null choice, unloaded camera info or the level already in use. Otherwise
     * play must stop first, then the level is set on an io thread; on success the stored level and
     * label are updated, on failure a toast shows, and play restarts in both cases.
     */
    @Override
    public void setVideoQuality(final EZVideoQualityInfo info) {
        if (info == null || dataHolder.cameraInfo == null) {
            return;
        }
        if (info.getVideoLevel() != dataHolder.cameraInfo.getVideoLevel().getVideoLevel()) {
            if (stopLivePlay()) {
                view.hideOperateBar();
                view.setLoading(true);
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                        e.onNext(EZOpenSDK.getInstance().setVideoLevel(dataHolder.deviceSerial
                                , dataHolder.channelNo, info.getVideoLevel()));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new YsCallback<Boolean>() {

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean && dataHolder.cameraInfo != null) {
                                    dataHolder.cameraInfo.setVideoLevel(info.getVideoLevel());
                                    view.setQualityText(info.getVideoQualityName());
                                } else {
                                    view.showToast("设置清晰度失败");
                                }
                                startLivePlay();
                            }
                        });
            }
        }
    }

    /**
     * The argument is ignored; the answer is whether the last setZoom scale was above 1.
     */
    @Override
    public boolean isZoomed(int i) {
        return dataHolder != null && dataHolder.zoomScale > 1;
    }

    /**
     * Linear search for the first entry matching both serial and channel; a match moves the pager,
     * and no match leaves the page unchanged.
     */
    @Override
    public void findDevice(String deviceSerial, int channelNo, String pageName) {
        if( DeviceDataHolder.getDeviceList() != null) {
            for (int i = 0, size = DeviceDataHolder.getDeviceList().size(); i < size; i++) {
                DeviceBean deviceBean = (DeviceBean) DeviceDataHolder.getDeviceList().get(i);
                if (TextUtils.equals(deviceBean.deviceSerial, deviceSerial)) {
                    if (deviceBean.channelNo == channelNo) {
                        view.setCurrentPage(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Positions at or past the list end are ignored. An offline device (status 0) gets a hint and
     * disabled controls without play. Otherwise play is enabled, the activation layout shows when
     * serviceStatus is 0, and the view is asked to start play.
     */
    @Override
    public void selectDevice(int position) {
        if (DeviceDataHolder.getDeviceList() == null || DeviceDataHolder.getDeviceList().size() <= position) {
            return;
        }
        DeviceBean deviceBean = (DeviceBean) DeviceDataHolder.getDeviceList().get(position);
        setupDevice(deviceBean);
        view.setTitle(deviceBean.channelName);
        view.setDepositFlagVisible(deviceBean.isTrust == 1);
        if (deviceBean.status == 0) {
            view.showHint(view.getActivity().getString(R.string.ys_offline));
            view.updateControlsEnabled(false);
            view.setPlayEnabled(false);
        } else {
            view.setPlayEnabled(true);
            view.hidePlaceholder();
            view.showActiveLayout(deviceBean.serviceStatus == 0);
            view.startPlay();
        }
    }

    /**
     * Disposes the countdown but keeps the reference; callers rely on isDisposed for repeat calls.
     */
    private void stopCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public void setVoiceTalkEnabled(boolean enabled) {
        talkPlayer.setVoiceTalkStatus(enabled);
    }

    @Override
    public void checkAvailability(YsCallback<Boolean> callback) {
        dataHolder.checkAvailability(callback);
    }

    /**
     * When no recheck is needed the callback is never invoked, so callers must not wait on it in
     * that case.
     */
    @Override
    public void recheckAvailability(YsCallback<Boolean> callback) {
        if (dataHolder.needsRecheck()) {
            dataHolder.recheck(callback);
        }
    }

    /**
     * Sends a one-camera activation request for the current channel. On success the view gets
     * position - 1 as a string, so 5 shows as "4"; the activation layout is hidden, controls are
     * enabled and CameraActivatedEvent is posted. Response code "60045" shows the failure dialog,
     * and other failures show the server message.
     */
    @Override
    public void activateCamera(final int position) {
        view.showWaitingDialog(null);
        ActivateCameraRequest request = new ActivateCameraRequest();
        final DeviceReq deviceReq = new DeviceReq();
        deviceReq.setChannelNo(dataHolder.channelNo);
        deviceReq.setDeviceSerial(dataHolder.deviceSerial);
        request.setCameraList(new ArrayList<DeviceReq>() {
            {
                add(deviceReq);
            }
        });
        DeviceApi.activateCamera(request, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    view.showActiveSucceed("" + (position - 1));
                    if (device != null) {
                        device.serviceStatus = 1;
                    }
                    view.showActiveLayout(false);
                    view.updateControlsEnabled(true);
                    EventBus.getDefault().post(new CameraActivatedEvent(dataHolder.deviceSerial, dataHolder.channelNo));
                } else if (TextUtils.equals(response.code, "60045")) {
                    view.showActiveFailed();
                } else {
                    view.showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }
        });
    }

    /**
     * Called only from refreshCloudStorage's NVR branch, so status -1 hides the entry here. For
     * status 0 and above it loads videos from now, or from the expiry time for status 2. An empty
     * result for status 2 shows the expiry hint, for status 0 the stopped notice, and anything
     * else lists the records.
     */
    private void showServiceStatus(int serviceStatus, long expireTime) {
        switch (serviceStatus) {
            case -1:
                if (dataHolder.isNvr) {
                    view.hideCloudEntry();
                } else {
                    view.showCloudDredge();
                }
                break;
            case -2:
                view.hideCloudEntry();
                break;
            case 0:
                view.showCloudServiceStopped();
                break;
            case 1:
                view.showCloudRenew(DateTimeUtil.formatTime(expireTime,
                        "yyyy-MM-dd") +
                        "到期");
                break;
            case 2:
                view.showCloudExpiring(DateTimeUtil.formatTime(expireTime,
                        "yyyy-MM-dd") +
                        "到期");
        }

        if (serviceStatus >= 0) {
            Calendar calendar = Calendar.getInstance();
            if (serviceStatus == 2) {
                calendar.setTimeInMillis(expireTime);
            }
            dataHolder.loadCloudVideos(view.getActivity(), calendar, dataHolder.validateCode, new YsCallback<List<CloudVideoBean>>() {
                @Override
                public void onNext(List<CloudVideoBean> cloudVideoBeans) {
                    dataHolder.cloudVideos = cloudVideoBeans;

                    if (serviceStatus == 2 && (cloudVideoBeans == null ||
                            cloudVideoBeans.size() == 0)) {
                        view.showCloudExpiring(DateTimeUtil.formatTime(expireTime,
                                        "yyyy-MM-dd") +
                                        "到期");
                    } else if (serviceStatus == 0 && (cloudVideoBeans == null
                            || cloudVideoBeans.size() == 0)) {
                        view.showCloudServiceStopped();
                    } else {
                        view.showCloudRecords(cloudVideoBeans);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.showCloudLoadFailed();
                }
            });
        }
    }

    /**
     * For status 2, |validDays| strictly between totalDays and totalDays + 30 shows the expiry
     * hint, and a value below totalDays shows the renew hint. With totalDays 7: 10 shows expiry, 5
     * shows renew, and 7 or 40 leave the entry unchanged.
     */
    private void showStorageStatus(OpenSdkDeviceStorageResponse.Data httpResult) {
        switch (httpResult.status) {
            case -2:
                view.hideCloudEntry();
                break;
            case -1:
                view.showCloudDredge();
                break;
            case 0:
                view.showCloudServiceStopped();
                break;
            case 1:
                view.showCloudRenew(DateTimeUtil.formatTime(httpResult.expireTime,
                        "yyyy-MM-dd") + "到期");
                break;
            case 2:
                int validDays = Math.abs(httpResult.validDays);
                if (validDays > httpResult.totalDays && validDays < httpResult.totalDays + 30) {
                    view.showCloudExpiring(DateTimeUtil.formatTime(httpResult.expireTime,
                            "yyyy-MM-dd") +
                            "到期");
                } else if (validDays < httpResult.totalDays) {
                    view.showCloudRenew(DateTimeUtil.formatTime(httpResult.expireTime,
                            "yyyy-MM-dd") + "到期");
                }
                break;
        }
    }

    /**
     * Binds the live player to the surface; a device must be selected first because livePlayer is
     * created in setupDevice.
     */
    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        livePlayer.setSurfaceHold(surfaceView.getHolder());
    }

    /**
     * Creates a one-entry list only when no list exists; if a list is already present the bean is
     * not added. The view then receives whatever list is current.
     */
    @Override
    public void addDeviceToList(final DeviceBean bean) {
        if( DeviceDataHolder.getDeviceList() == null){
            DeviceDataHolder.setDeviceList( new ArrayList<DeviceBean>() {
                {
                    add(bean);
                }
            });
        }
        view.setDevices(DeviceDataHolder.getDeviceList());
    }

    /**
     * Saves the code under serial plus channel and applies it to the live player.
     * dataHolder.validateCode is left alone until a successful play runs updateValidateCode, which
     * reads the change flag set here.
     */
    @Override
    public void setValidateCode(String validateCode) {
        ValidateCodeManager.saveValidateCode(dataHolder.deviceSerial + dataHolder.channelNo, validateCode);
        livePlayer.setPlayVerifyCode(validateCode);
        dataHolder.validateCodeChanged = true;
    }

    /**
     * Any exception from capture or saving is printed and swallowed, so the success case in the
     * handler still completes.
     */
    private void saveCaptureFile(String deviceSerial, int cameraNo) {
        try {
            Bitmap bitmap = livePlayer.capturePicture();
            CaptureForDeviceListUtil.saveCapture(deviceSerial, String.valueOf(cameraNo), bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While a command is in flight, new ones are dropped until stopPtz clears ptzControlling.
     * BaseException errors show a message; codes 160002 to 160005 mark the up, down, left and
     * right limits on the view, and other codes send a STOP notice. A successful result echoes the
     * command to the view.
     */
    @Override
    public void controlPtz(final EZConstants.EZPTZCommand command, final EZConstants.EZPTZAction action) {
        if (dataHolder.ptzControlling) {
            return;
        }
        dataHolder.ptzControlling = true;
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                e.onNext(EZOpenSDK.getInstance().controlPTZ(dataHolder.deviceSerial, dataHolder.channelNo, command, action, DEFAULT_FLAG));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof BaseException) {
                            final int code = ((BaseException) e).getErrorCode();
                            view.showToast(ErrorCodeUtil.getErrorMessage(code, e.getMessage()));
                            switch (code) {
                                case 160002:
                                    view.showPtzEnd(EZConstants.EZPTZCommand.EZPTZCommandUp);
                                    break;
                                case 160003:
                                    view.showPtzEnd(EZConstants.EZPTZCommand.EZPTZCommandDown);
                                    break;
                                case 160004:
                                    view.showPtzEnd(EZConstants.EZPTZCommand.EZPTZCommandLeft);
                                    break;
                                case 160005:
                                    view.showPtzEnd(EZConstants.EZPTZCommand.EZPTZCommandRight);
                                    break;
                                default:
                                    view.onPtzCommand(null, EZConstants.EZPTZAction.EZPTZActionSTOP);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            view.onPtzCommand(command, action);
                        }
                    }
                });
        // Saved when the command is sent, not when it succeeds, so stopPtz always stops the latest
        // direction; a null command keeps the previous one.
        if (command != null) {
            dataHolder.lastPtzCommand = command;
        }
    }

    /**
     * Storage is checked only when saving to the library: the card must be usable with at least
     * 10,485,760 bytes (10 MiB) free. The preview is shown only when saveToLibrary is true, and
     * the bitmap is returned either way.
     */
    @Override
    public Bitmap capturePicture(boolean save , boolean saveToLibrary) {
        if (save && saveToLibrary) {
            if (!SDCardUtil.isSDCardUseable()) {
                view.showToast(R.string.ys_remoteplayback_SDCard_disable_use);
                return null;
            }
            if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
                view.showToast(R.string.ys_remoteplayback_capture_fail_for_memory);
                return null;
            }
        }
        Bitmap bitmap = livePlayer.capturePicture();
        if (saveToLibrary) {
            view.showCapture(bitmap, save);
        }
        return bitmap;
    }

    /**
     * Returns silently without permission 8. Device playback passes IS_CLOUD false. Cloud playback
     * first stores the cached list in CloudVideoDataHolder and passes the chosen file with
     * IS_CLOUD true.
     */
    @Override
    public void openPlayback(boolean isDevice,CloudVideoBean bean) {
        if(!PermissionManager.getInstance().hasPermission(8)){
            return;
        }
        if (isDevice) {
            ARouter.getInstance().build("/video/PlaybackActivity")
                    .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                    .withInt("CAMERA_NO", dataHolder.channelNo)
                    .withInt("IS_TRUST", dataHolder.deviceBean.isTrust)
                    .withBoolean("IS_CLOUD", false)
                    .withBoolean("FROM_MESSAGE", false)
                    .withString("VALIDATE_CODE", dataHolder.validateCode)
                    .withString("CAMERA_NAME", dataHolder.deviceInfo != null ? dataHolder.deviceInfo.getDeviceName() : "")
                    .navigation();
        } else {
            CloudVideoDataHolder.getInstance().setCloudVideos(dataHolder.deviceSerial, dataHolder.cloudVideos);
            ARouter.getInstance().build("/video/PlaybackActivity")
                    .withString("DEVICE_SERIAL", dataHolder.deviceSerial)
                    .withInt("CAMERA_NO", dataHolder.channelNo)
                    .withInt("IS_TRUST", dataHolder.deviceBean.isTrust)
                    .withSerializable("CLOUD_FILE", bean)
                    .withBoolean("IS_CLOUD", true)
                    .withBoolean("FROM_MESSAGE", false)
                    .withString("VALIDATE_CODE", dataHolder.validateCode)
                    .withString("CAMERA_NAME", dataHolder.deviceInfo != null ? dataHolder.deviceInfo.getDeviceName() : "")
                    .navigation();
        }
    }

    /**
     * 购买云存储
     *
     * @param openPlatformId 开放平台ID
     * @param uidStr         用户的UID
     */
    private void openCloudPayWeb(String openPlatformId, String uidStr) {
        // Each empty value gets its own toast, so up to three can appear before returning.
        // Otherwise the values are appended as query parameters to the page from getCloudH5Url.
        String serial = getDeviceSerial();
        int cameraNo = getChannelNo();
        if (TextUtils.isEmpty(openPlatformId) || TextUtils.isEmpty(uidStr) ||
                TextUtils.isEmpty(serial)) {

            if (TextUtils.isEmpty(openPlatformId)) {
                view.showToast("openPlatformId为空");
            }
            if (TextUtils.isEmpty(uidStr)) {
                view.showToast("uidStr为空");
            }
            if (TextUtils.isEmpty(serial)) {
                view.showToast("serial为空");
            }
            return;
        }
        String url = getCloudH5Url() + "openPlatformId=" + openPlatformId
                + "&uid=" + uidStr + "&serial=" + serial + "&channelNo=" + cameraNo;
        ARouter.getInstance().build("/hybrid/YsWebActivity")
                .withString("URL", url).withBoolean("HIDE_TITLE", false)
                .navigation();
    }

    /**
     * Scales just above 1 are raised to 1.1, so 1.04 is stored and shown as "1.1X". Exactly 1.0
     * turns the display region off. Any other value, including one below 1.0, passes the source
     * and display rectangles to the player as CustomRect values, and exceptions are printed.
     */
    @Override
    public void setZoom(float zoom, RectF sourceRect, RectF rectF) {
        if (zoom > 1.0f && zoom < 1.1f) {
            zoom = 1.1f;
        }
        dataHolder.zoomScale = zoom;
        view.setDigital(zoom > 1.0f);
        view.showHint(zoomFormat.format(zoom)
                + "X");
        try {
            if (zoom == 1.0f) {
                livePlayer.setDisplayRegion(false, null, null);
            } else {
                CustomRect region = new CustomRect();
                region.setValue(sourceRect.left, sourceRect.top, sourceRect.right, sourceRect.bottom);
                CustomRect regionOfDisplay = new CustomRect();
                regionOfDisplay.setValue(rectF.left, rectF.top, rectF.right, rectF.bottom);
                livePlayer.setDisplayRegion(true, region, regionOfDisplay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
