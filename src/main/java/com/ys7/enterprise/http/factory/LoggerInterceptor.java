/*
 * Writes one debug log line per call once the rest of the chain has answered, and hands out one
 * shared instance.
 */
package com.ys7.enterprise.http.factory;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request's method, URL and answer code. */
public class LoggerInterceptor implements Interceptor {
    private static final LoggerInterceptor instance = new LoggerInterceptor();

    public static LoggerInterceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The log line comes after proceed, so a call that throws IOException logs nothing and the
        // exception goes on to the caller.
        Response response = chain.proceed(request);
        Log.d("Http", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
