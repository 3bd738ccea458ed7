/*
 * Holds the live player's camera state in public fields that callers read and write directly, and
 * loads more of it in the background. Device storage and cloud status come through OpenSdkApi;
 * device and camera info and the lens state come through the video SDK, on an io thread with
 * results on the main thread. The storage, device info and lens loaders store what they get before
 * passing it to the caller's callback, so the fields are current when the callback runs. The lens
 * calls share one helper, and PlayReporter logs how long each play took.
 */
package com.ys7.enterprise.video.ui.player;

import android.app.Activity;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceStorageResponse;
import com.ys7.enterprise.video.opensdk.EZDataHelper;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** State of the camera shown by the live player: the device, what the SDK says of it, the play and cloud state. */
public class PlayerDataHolder {
    public DeviceBean deviceBean;
    public String deviceSerial;
    public int channelNo;
    public boolean isNvr;
    public int isTrust;
    public String validateCode;
    public boolean validateCodeChanged;
    public boolean validateCodeRetried;
    public EZPlayerStatus playStatus;
    public EZPlayerStatus pausedStatus;
    public boolean playSuccessReported;
    public boolean playFailReported;
    public final PlayReporter playReporter = new PlayReporter();
    public boolean soundOn;
    public boolean voiceTalkStarted;
    public boolean voiceTalking;
    public boolean recording;
    /** The lens is open (privacy off). */
    public boolean playerReady = true;
    public boolean autoPtz;
    public boolean ptzControlling;
    public EZConstants.EZPTZCommand lastPtzCommand;
    public boolean voiceLimited;
    public int recordSeconds;
    public double lastStreamFlow;
    /**
     * Starts at 1 rather than Java's default of 0.
     */
    public float zoomScale = 1;
    public List<CloudVideoBean> cloudVideos;
    public EZCameraInfo cameraInfo;
    public EZDeviceInfo deviceInfo;
    public int storageStatus;
    public OpenSdkDeviceStorageResponse storageResponse;
    public int serviceType;
    /**
     * Set from the storage response's data.status when that data is present, and left as it was
     * otherwise.
     */
    public int cloudStatus;
    public Serializable holderData;

    public boolean isSupportPtz() {
        return deviceInfo != null && deviceInfo.isSupportPTZ();
    }

    public boolean isSupportTalk() {
        return deviceInfo != null && deviceInfo.isSupportTalk() != EZConstants.EZTalkbackCapability.EZTalkbackNoSupport;
    }

    public boolean isSupportPrivacy() {
        // Privacy follows PTZ capability, so a camera without PTZ, or with no device info loaded
        // yet, reports no privacy support, and needsRecheck gives the same answer.
        return isSupportPtz();
    }

    public boolean isSupportPlayback() {
        return true;
    }

    public void loadDeviceStorage(int isTrust, final YsCallback<OpenSdkDeviceStorageResponse> callback) {
        OpenSdkApi.getDeviceStorage(deviceSerial, channelNo, isTrust, new YsCallback<OpenSdkDeviceStorageResponse>() {
            @Override
            public void onNext(OpenSdkDeviceStorageResponse response) {
                storageResponse = response;
                // Guards a response without data; that response is still stored and passed on.
                if (response.data != null) {
                    cloudStatus = response.data.status;
                }
                callback.onNext(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }
        });
    }

    public void loadCloudVideos(Activity activity, Calendar day, String validateCode, YsCallback<List<CloudVideoBean>> callback) {
        EZDataHelper.searchCloudRecords(activity, deviceSerial, channelNo, day, validateCode, callback);
    }

    /** Asks the SDK for the device and its camera (qualities, current level). */
    public void loadDeviceInfo(final YsCallback<EZDeviceInfo> callback) {
        // The SDK call runs on an io thread and its result is handled on the main thread, so the
        // fields below are written on the main thread.
        Observable.fromCallable(() -> EZOpenSDK.getInstance().getDeviceInfo(deviceSerial, channelNo))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<EZDeviceInfo>() {
                    @Override
                    public void onNext(EZDeviceInfo info) {
                        deviceInfo = info;
                        // Keeps only the first camera of the device, index 0 of its list, or null
                        // when the list is empty.
                        cameraInfo = info.getCameraInfoList().isEmpty() ? null : info.getCameraInfoList().get(0);
                        callback.onNext(info);
                    }
                });
    }

    /**
     * Opens or closes the lens on the camera, through the video SDK (the camera keeps the setting);
     * the callback gets whether it is open.
     */
    public void checkAvailability(YsCallback<Boolean> callback) {
        // The target comes from the state held before the call: with playerReady true, open is
        // false, setLensClosed gets true, the call returns false and the helper sets playerReady
        // to false.
        final boolean open = !playerReady;
        lens(() -> {
            EZOpenSDK.getInstance().setLensClosed(deviceSerial, channelNo, !open);
            return open;
        }, callback);
    }

    public boolean needsRecheck() {
        return isSupportPrivacy();
    }

    /** Reads the lens state back from the camera. */
    public void recheck(YsCallback<Boolean> callback) {
        lens(() -> !EZOpenSDK.getInstance().isLensClosed(deviceSerial, channelNo), callback);
    }

    /** Runs a lens call of the SDK; on failure the callback gets the state held. */
    private void lens(Callable<Boolean> call, final YsCallback<Boolean> callback) {
        Observable.fromCallable(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Boolean>() {
                    @Override
                    public void onNext(Boolean open) {
                        playerReady = open;
                        callback.onNext(open);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes the held state on error too, so the caller hears back on both
                        // success and failure; after a failed switch the answer is the unchanged
                        // state.
                        super.onError(e);
                        callback.onNext(playerReady);
                    }
                });
    }

    /** Logs how each play of this camera went. */
    public static class PlayReporter {
        private boolean nvr;
        /**
         * Zero until onPlayStart runs, so onPlayStart must come before onPlaySuccess for the
         * logged time to be the play's duration.
         */
        private long startedAt;

        public void setNvr(boolean nvr) {
            this.nvr = nvr;
        }

        public void onPlayStart(String deviceSerial, int channelNo) {
            startedAt = System.currentTimeMillis();
            LG.d("play start " + deviceSerial + "/" + channelNo + (nvr ? " nvr" : ""));
        }

        public void onPlaySuccess() {
            // For example, a start at 1000 ms and a success at 3500 ms logs 2500 ms.
            LG.d("play success in " + (System.currentTimeMillis() - startedAt) + " ms");
        }

        public void onPlayFail(ErrorInfo errorInfo) {
            // Logs an empty code when no error info is given.
            LG.d("play fail " + (errorInfo == null ? "" : errorInfo.errorCode));
        }

        public void onPlayCancel() {
            LG.d("play cancelled");
        }
    }
}
