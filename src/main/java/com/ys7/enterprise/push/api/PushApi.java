/*
 * Wraps the push server HTTP calls. Each call subscribes on the io scheduler and delivers its
 * result on the Android main thread. pushRegister builds a registration from the stored user and
 * session, device details and the SDK's token JSON, and caches that JSON for EzPushManager's
 * comparison. After a successful registration it calls excludeSign and then starts push through
 * the router service. excludeSign and pushUnRegister both send unregister requests through
 * requestUnRegister, which builds its own Retrofit client against the HttpCache host.
 */
package com.ys7.enterprise.push.api;

import android.text.TextUtils;
import android.util.Log;

import com.oblatix.ezpushsdk.core.EzPushCore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.PushNavigator;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.DeviceUtils;
import com.ys7.enterprise.core.util.HardwareUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.factory.LoggerInterceptor;
import com.ys7.enterprise.http.factory.OpenSdkFactory;
import com.ys7.enterprise.http.factory.RetrofitFactory;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.push.api.request.PushRegistRequest;
import com.ys7.enterprise.push.api.request.PushUnRegisteRequest;
import com.ys7.enterprise.push.api.response.PushDomainPortResponse;
import com.ys7.enterprise.push.ez.listener.OnPushUnRegisterListener;
import com.ys7.enterprise.tools.SPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 推送相关接口
 */
public class PushApi {
    private static final String TAG = "PushApi";

    /**
     * 获取萤石云推送的host和port
     */
    public static void getHostInfo(YsCallback<PushDomainPortResponse> callback) {
        // This uses OpenSdkFactory, while pushRegister uses RetrofitFactory. The caller's
        // YsCallback receives the response.
        OpenSdkFactory.getInstance().create(PushService.class).getServerInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public static void pushRegister() {
        PushRegistRequest request = new PushRegistRequest();
        // EzPushManager's getAppType gives the SDK the same app type string, and both unregister
        // requests reuse it.
        request.iotAppId = "ys_enterprise_edu";
        request.userId = SPUtil.getString("userId", "");
        // The hardware code is the same value EzPushManager passes as the phone id, and
        // excludeSign uses it as the one sign to keep.
        request.clientSign = HardwareUtil.getHardwareCodeFromware();
        request.clientName = DeviceUtils.getManufacturer();
        request.clientVersion = AndroidUtil.getVersionCode(YsCoreSDK.getInstance().getContext());
        request.clientBrand = DeviceUtils.getModel();
        request.loginSessionId = SPUtil.getString("sessionId", "");
        // 扩展信息，若无信息上传空字符串
        request.extJson = "";
        // The token JSON is cached before the request is sent. So even when registration fails,
        // EzPushManager's event check finds matching values and does not register again for that
        // token.
        String registerTokenJson = EzPushCore.INSTANCE.getRegisterTokenJson();
        SPUtil.putString("registerTokenJson", registerTokenJson);
        LG.e(TAG,"注册通道json："+registerTokenJson);
        // A non-empty string is parsed as a list of PushChannel; JSON that Gson cannot parse
        // throws here, before any request is made.
        if (!TextUtils.isEmpty(registerTokenJson)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type List<PushChannel> available
            // at runtime, so Gson builds PushChannel elements.
            Type type = new TypeToken<List<PushRegistRequest.PushChannel>>() {
            }.getType();
            request.channelRegisterInfo = gson.fromJson(registerTokenJson, type);
        } else {
            // With no token JSON, the request carries a single channel entry with channel 99 and
            // every other field left at its default.
            PushRegistRequest.PushChannel pushChannel = new PushRegistRequest.PushChannel();
            pushChannel.channel = 99;
            List<PushRegistRequest.PushChannel> list = new ArrayList<>();
            list.add(pushChannel);
            request.channelRegisterInfo = list;
            LG.e(TAG,"注册通道99");
        }

        Log.e(TAG, "pushRegister: " + request.toString());
        RetrofitFactory.getInstance()
                .create(PushService.class)
                .pushRegiste(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LG.e(TAG, "注册萤石云推送服务失败");
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // succeed() reflects the server's result inside a delivered response;
                        // transport failures go to onError instead.
                        if (response.succeed()) {
                            LG.e(TAG, "注册萤石云推送服务成功");
                            // excludeSign runs first, and push starts from its listener whatever
                            // status it reports, because onComplete ignores status. The service is
                            // looked up by the router path "/push/service".
                            excludeSign(new OnPushUnRegisterListener() {
                                @Override
                                public void onComplete(boolean status) {
                                    PushNavigator.PushModuleService pushService = ARouterServiceProvider.provide(PushNavigator.PushModuleService.class, "/push/service");
                                    pushService.startEzPush();
                                }
                            });
                        } else {
                            LG.e(TAG, "注册萤石云推送服务失败");
                        }
                    }
                });
    }
    // 清空除当前clientSign以外所有得sign
    public static void excludeSign(OnPushUnRegisterListener listener) {
        PushUnRegisteRequest request = new PushUnRegisteRequest();
        request.iotAppId = "ys_enterprise_edu";
        request.userId = SPUtil.getString("userId", "");
        // Here clientSign holds a fixed literal, and the hardware code moves to excludeSign.
        request.clientSign = "Single Sign On";
        request.loginSessionId = SPUtil.getString("sessionId", "");
        request.excludeSign = HardwareUtil.getHardwareCodeFromware();
        // Type 2 only selects the exclude-sign log texts in requestUnRegister.
        requestUnRegister(2,request,listener);
    }


    /**
     * 卸载推送
     */
    public static void pushUnRegister(OnPushUnRegisterListener listener) {
        PushUnRegisteRequest request = new PushUnRegisteRequest();
        request.iotAppId = "ys_enterprise_edu";
        request.userId = SPUtil.getString("userId", "");
        request.clientSign = HardwareUtil.getHardwareCodeFromware();
        request.loginSessionId = SPUtil.getString("sessionId", "");
        // Unlike excludeSign, this uses the hardware code as clientSign and sets no excludeSign;
        // type 1 selects the logout log texts.
        requestUnRegister(1,request,listener);
    }

    /**
     * type only picks log text: 1 for logout, any other value for exclude-sign. A new Retrofit and
     * OkHttpClient are built on each call, so the interceptors below apply only to unregister
     * requests.
     */
    private static void requestUnRegister(final int type,PushUnRegisteRequest request,final OnPushUnRegisterListener listener) {
        new Retrofit.Builder()
                .baseUrl(HttpCache.getInstance().getHost())
                .client(new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        // Both headers are read from HttpCache when the request runs, so the
                        // current user type is sent, and header() replaces any existing value of
                        // the same name.
                        builder.header("userType", HttpCache.getInstance().getUserType());
                        //添加统一得请求头
                        builder.header("Content-Type", "application/json;charset=UTF-8");
                        return chain.proceed(builder.build());
                    }
                }).addInterceptor(LoggerInterceptor.getInstance()).build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PushService.class)
                .pushUnRegiste(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(type == 1){
                            LG.e(TAG, "退出萤石云推送服务失败");
                        }else{
                            LG.e(TAG, "清空除当前clientSign以外所有得sign 失败");
                        }
                        // The listener may be null, and on a failed call it receives false.
                        if (listener != null) {
                            listener.onComplete(false);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.succeed()) {
                            // push_is_register is cleared after any successful call of either
                            // type, including the exclude-sign call that pushRegister makes right
                            // after registering.
                            SPUtil.put("push_is_register", false);
                            if(type == 1){
                                LG.e(TAG, "退出萤石云推送服务成功");
                            }else{
                                LG.e(TAG, "清空除当前clientSign以外所有得sign 成功");
                            }

                        } else {
                            if(type == 1){
                                LG.e(TAG, "退出萤石云推送服务失败");
                            }else{
                                LG.e(TAG, "清空除当前clientSign以外所有得sign 失败");
                            }
                        }
                        // true means a response arrived, even when succeed() is false; false comes
                        // only from onError.
                        if (listener != null) {
                            listener.onComplete(true);
                        }

                    }
                });
    }


}
