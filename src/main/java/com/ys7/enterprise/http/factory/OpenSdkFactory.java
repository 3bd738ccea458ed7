/*
 * Builds and caches the Retrofit clients used for open-platform service interfaces. getInstance
 * picks one of two lazily created instances: the debug one for type 1 and the normal one for any
 * other value. Each instance builds its Retrofit once, in the constructor. The base URL it derives
 * from HttpCache's host is therefore fixed for that instance's lifetime.
 */
package com.ys7.enterprise.http.factory;

import com.google.gson.GsonBuilder;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.constant.UrlConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OpenSdkFactory {
    private static OpenSdkFactory instance;
    private static OpenSdkFactory debugInstance;
    private final GsonConverterFactory gsonConverterFactory;

    private Retrofit retrofit = null;

    private OpenSdkFactory(boolean isDebug) {
        gsonConverterFactory = GsonConverterFactory.create(new GsonBuilder().create());
        initRetrofit(isDebug);
    }

    public static OpenSdkFactory getInstance() {
        return getInstance(0);
    }

    /**
     * Type 1 returns the debug instance; 0, the default, and every other value return the normal
     * one.
     */
    public static OpenSdkFactory getInstance(int type) {
        if (type == 1) {
            if (debugInstance == null) {
                debugInstance = new OpenSdkFactory(true);
            }
            return debugInstance;
        }

        if (instance == null) {
            instance = new OpenSdkFactory(false);
        }
        return instance;
    }

    private void initRetrofit(boolean isDebug) {
        String baseUrl;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        baseUrl = HttpCache.getInstance().getHost().startsWith("https://saastest1.videocloud.example") ? UrlConstants.OPEN_SDK_HTTP_HOST_TEST12 : UrlConstants.OPEN_SDK_HTTP_HOST;
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder
                        .readTimeout(10 * 60000L, TimeUnit.MILLISECONDS)
                        .connectTimeout(10 * 60000L, TimeUnit.MILLISECONDS)
                        .addInterceptor(new OpenSdkInterceptor(isDebug))
                        .addInterceptor(LoggerInterceptor.getInstance())
                        .build())
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Delegates to this instance's Retrofit, so each service uses its base URL, Gson converter and
     * RxJava2 call adapter.
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }
}
