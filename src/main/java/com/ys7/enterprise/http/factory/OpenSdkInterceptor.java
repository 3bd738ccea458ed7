/*
 * Appends the cached open platform token to every outgoing URL as a query parameter. The cache is
 * read again for each request, so a refreshed token applies from the next call on.
 */
package com.ys7.enterprise.http.factory;

import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.constant.UrlConstants;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the open platform's access token to each request (as the query parameter accessToken). */
public class OpenSdkInterceptor implements Interceptor {
    private final boolean isDebug;

    public OpenSdkInterceptor(boolean isDebug) {
        this.isDebug = isDebug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = HttpCache.getInstance().getEzAccessToken();
        // With no token cached, the request goes out unchanged rather than with an empty
        // parameter.
        if (token == null) {
            return chain.proceed(request);
        }
        // addQueryParameter appends, so a URL that already has this parameter ends up carrying it
        // twice.
        HttpUrl url = request.url().newBuilder().addQueryParameter(UrlConstants.OPEN_SDK_ACCESS_TOKEN, token).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
