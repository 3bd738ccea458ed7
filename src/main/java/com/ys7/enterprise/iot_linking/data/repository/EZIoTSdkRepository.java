/*
 * Wraps the callback-based Wi-Fi configuration SDK in RxJava Observables. Each method returns an
 * Observable whose SDK call starts only on subscription, and every new subscription starts a new
 * call. Results go through emitTo, so a success becomes one value followed by completion, and a
 * failure becomes an EZException.
 */
package com.ys7.enterprise.iot_linking.data.repository;

import com.oblatix.http.model.AccessDeviceInfo;
import com.oblatix.http.model.EzConfigToken;
import com.oblatix.http.model.EzWifiInfo;
import com.oblatix.sdk.configwifi.EZConfigWifiCallback;
import com.oblatix.sdk.configwifi.EZWiFiConfigManager;
import com.ys7.enterprise.iot_linking.EZIoTLinking;
import com.ys7.enterprise.iot_linking.data.EZException;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/** The Wi-Fi set-up SDK's steps as Observables. */
public class EZIoTSdkRepository {

    /**
     * Bridges one SDK callback to an emitter. The SDK's error code is dropped, and only its
     * description becomes the exception message.
     */
    private static <T> EZConfigWifiCallback<T> emitTo(final ObservableEmitter<T> emitter) {
        return new EZConfigWifiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                emitter.onNext(result);
                emitter.onComplete();
            }

            @Override
            public void onError(int code, String description) {
                // tryOnError drops the error when the subscriber has already disposed or the
                // stream has ended, rather than sending it to RxJava's global error handler.
                emitter.tryOnError(new EZException(description));
            }
        };
    }

    public static Observable<EzConfigToken> getConfigToken() {
        // This is the only call that takes no Context. The others pass EZIoTLinking.application,
        // which is read at subscription time.
        return Observable.create(e -> EZWiFiConfigManager.getConfigToken(emitTo(e)));
    }

    public static Observable<AccessDeviceInfo> getAccessDeviceInfo() {
        return Observable.create(e -> EZWiFiConfigManager.getAccessDeviceInfo(EZIoTLinking.application, emitTo(e)));
    }

    public static Observable<List<EzWifiInfo>> getWifiList() {
        return Observable.create(e -> EZWiFiConfigManager.getWifiList(EZIoTLinking.application, emitTo(e)));
    }

    /** Emits the network the device joined. */
    public static Observable<String> configWifi(String token, String lbsDomain, String ssid, String password) {
        // The network name the SDK passes to onSuccess is emitted as is. The password goes
        // straight to the SDK and is not stored here.
        return Observable.create(e -> EZWiFiConfigManager.startConfigWifi(EZIoTLinking.application, token, lbsDomain,
                ssid, password, emitTo(e)));
    }
}
