/*
 * Builds string-only map bodies for registration and terminal-binding requests and sends them
 * through OpenAuthService. Each method fills a new HashMap with the raw arguments and passes it to
 * call. call runs the request on the io scheduler and reports an OpenAuthBaseResponse to the
 * Observer on the main thread. The SMS methods supply the code later sent as smsCode, but nothing
 * here enforces that order.
 */
package com.ys7.enterprise.http.api.impl;

import com.ys7.enterprise.http.api.OpenAuthService;
import com.ys7.enterprise.http.factory.RetrofitFactory;
import com.ys7.enterprise.http.response.openauth.OpenAuthBaseResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 开放认证(注册、终端绑定)请求管理类 (same pattern as UserApi: io thread, answer on the main thread). */
public class OpenAuthApi {

    private static OpenAuthService service() {
        return RetrofitFactory.getInstance().create(OpenAuthService.class);
    }

    /**
     * Not generic, because every endpoint used here answers with OpenAuthBaseResponse.
     */
    private static void call(Observable<OpenAuthBaseResponse> observable, Observer<OpenAuthBaseResponse> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 注册发送短信验证码 */
    public static void registerSendSms(String phone, Observer<OpenAuthBaseResponse> callback) {
        // Values are Strings only. A null phone is kept as a null entry rather than rejected.
        Map<String, String> body = new HashMap<>();
        body.put("phone", phone);
        call(service().registerSendSms(body), callback);
    }

    /** 注册 */
    public static void registerSubmit(String phone, String password, String smsCode, String regionCode, Observer<OpenAuthBaseResponse> callback) {
        // All four values are sent exactly as passed; nothing here trims, checks or transforms
        // them.
        Map<String, String> body = new HashMap<>();
        body.put("phone", phone);
        body.put("password", password);
        body.put("smsCode", smsCode);
        body.put("regionCode", regionCode);
        call(service().registerSubmit(body), callback);
    }

    /** 终端绑定发送短信验证码 */
    public static void terminalAddSms(String phone, String password, Observer<OpenAuthBaseResponse> callback) {
        Map<String, String> body = new HashMap<>();
        body.put("phone", phone);
        body.put("password", password);
        call(service().terminalAddSms(body), callback);
    }

    /** 终端绑定 */
    public static void terminalAdd(String phone, String password, String hardwareCode, String model, String smsCode,
                                   Observer<OpenAuthBaseResponse> callback) {
        // hardwareCode and model come from the caller like the other fields; this method reads
        // nothing from the device itself.
        Map<String, String> body = new HashMap<>();
        body.put("phone", phone);
        body.put("password", password);
        body.put("hardwareCode", hardwareCode);
        body.put("model", model);
        body.put("smsCode", smsCode);
        call(service().terminalAdd(body), callback);
    }
}
