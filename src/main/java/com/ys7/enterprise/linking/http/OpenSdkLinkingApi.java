/*
 * Sends a device serial and model to the open platform's probe endpoint and delivers the parsed
 * ProbDeviceInfoResponse to a caller-supplied Observer.
 */
package com.ys7.enterprise.linking.http;

import com.ys7.enterprise.http.factory.OpenSdkFactory;
import com.ys7.enterprise.http.response.app.ProbDeviceInfoResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The open platform's requests of the linking part (OpenSdkFactory's host). */
public class OpenSdkLinkingApi {

    interface Service {
        /** deviceSerial, model: whether the device can be added, with its model and name. */
        @POST("/api/open/device/probe")
        Observable<ProbDeviceInfoResponse> probeDeviceInfo(@Body Map<String, String> body);
    }

    /**
     * Each call asks OpenSdkFactory for a new Service proxy. The request is subscribed on the io
     * scheduler, and its result or error is observed on the Android main thread, so callback can
     * touch views.
     */
    public static void probeDeviceInfo(String deviceSerial, String model, Observer<ProbDeviceInfoResponse> callback) {
        // Null serial or model values are stored as-is, because HashMap accepts null values.
        Map<String, String> body = new HashMap<>();
        body.put("deviceSerial", deviceSerial);
        body.put("model", model);
        OpenSdkFactory.getInstance().create(Service.class).probeDeviceInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
