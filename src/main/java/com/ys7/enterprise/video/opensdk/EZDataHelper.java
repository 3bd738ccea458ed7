/*
 * Wraps two blocking video SDK searches in RxJava. Each search runs on the io scheduler and
 * delivers its list, or any thrown error, to the given callback on the main thread. The cloud
 * search covers one whole day and wraps each file in a CloudVideoBean for the cloud list and
 * playback screens, while the device search passes its time range straight through.
 */
package com.ys7.enterprise.video.opensdk;

import android.app.Activity;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.tools.DateTimeUtil;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Searches a camera's recordings through the video SDK, off the main thread. */
public class EZDataHelper {

    /** The cloud recordings of the day, as event recordings carrying the verify code that decrypts them. */
    public static void searchCloudRecords(Activity activity, final String deviceSerial, final int channelNo, final Calendar day,
                                          final String validateCode, YsCallback<List<CloudVideoBean>> callback) {
        // fromCallable defers the SDK call until subscription, so it runs on the io thread chosen
        // below rather than on the caller's thread.
        Observable.fromCallable(() -> {
            List<CloudVideoBean> beans = new ArrayList<>();
            // The bounds are the start and end of the given day as DateTimeUtil computes them.
            for (EZCloudRecordFile file : EZOpenSDK.getInstance().searchRecordFileFromCloud(deviceSerial, channelNo,
                    DateTimeUtil.dayStart(day.getTime()), DateTimeUtil.dayEnd(day.getTime()))) {
                CloudVideoBean bean = new CloudVideoBean();
                bean.videoType = 2;
                bean.cloudRecordFile = file;
                bean.validateCode = validateCode;
                // position is the bean's index in the returned list, so the first file gets 0 and
                // the second gets 1.
                bean.position = beans.size();
                beans.add(bean);
            }
            return beans;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public static void searchDeviceRecords(final String deviceSerial, final int channelNo, final Calendar start, final Calendar end,
                                           YsCallback<List<EZDeviceRecordFile>> callback) {
        // A null result from the SDK reaches the callback as an error, because RxJava 2's
        // fromCallable rejects null values.
        Observable.fromCallable(() -> EZOpenSDK.getInstance().searchRecordFileFromDevice(deviceSerial, channelNo, start, end))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }
}
