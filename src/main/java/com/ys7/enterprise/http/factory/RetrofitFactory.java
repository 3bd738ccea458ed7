/*
 * Hands out Retrofit services bound to the host currently held in HttpCache. Retrofit is rebuilt
 * only when that host changes, and one OkHttpClient is kept for every build.
 */
package com.ys7.enterprise.http.factory;

import com.google.gson.GsonBuilder;
import com.ys7.enterprise.http.constant.HttpCache;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit for the app's server (HttpCache's host), with the session headers and 401 refresh of RequestInterceptor. */
public class RetrofitFactory {
    private static RetrofitFactory instance;
    /**
     * Interceptors run in the order they are added, so LoggerInterceptor sees each request after
     * RequestInterceptor and logs every proceed call that RequestInterceptor makes.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new RequestInterceptor())
            .addInterceptor(LoggerInterceptor.getInstance())
            .build();
    private Retrofit retrofit;
    private String host;

    public static synchronized RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    /** A service on the current host; a changed host makes a new Retrofit. */
    public synchronized <T> T create(Class<T> service) {
        String current = HttpCache.getInstance().getHost();
        // Compares against the host of the last build. Services made before a host change keep
        // their old base URL, so callers must call create again to reach the new host.
        if (retrofit == null || !current.equals(host)) {
            host = current;
            // Retrofit rejects a base URL without a trailing slash, so one is appended when it is
            // missing.
            retrofit = new Retrofit.Builder()
                    .baseUrl(current.endsWith("/") ? current : current + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
