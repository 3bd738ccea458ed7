/*
 * Runs for each OkHttp request. It adds the auth and content headers, sends the request, reports
 * the status to RespHelper's callback, and on a 401 refreshes the token before retrying. A
 * class-wide lock serializes refreshes. lastRefreshTime lets requests that hit a 401 just after a
 * successful refresh retry with the new token instead of refreshing again. A failed refresh clears
 * HttpCache and posts a TokenOutOfDateEvent. Last, session and user ids from Set-Cookie headers
 * are copied into preferences.
 */
package com.ys7.enterprise.http.factory;

import android.text.TextUtils;
import android.util.Log;

import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.event.TokenOutOfDateEvent;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.tools.SPUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RequestInterceptor implements Interceptor {
    /**
     * 10000 ms. A 401 arriving within this time after a successful refresh is retried without
     * refreshing: after a refresh at t=0, a 401 at t=4000 retries directly, while a 401 at t=12000
     * refreshes again.
     */
    private static final long REFRESH_INTERVAL = 1000 * 10;
    /**
     * Time of the last successful refresh. It is reset to 0 after a failure so that the next 401
     * refreshes at once, and it is read and written from several request threads.
     */
    private volatile long lastRefreshTime = 0;
    private String tag ="RequestInterceptor";
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = addHeaders(chain.request());
        Response response = chain.proceed(originalRequest);
        // Reports the first response's code only; the code of a request retried after a refresh is
        // not reported.
        if (RespHelper.getCallback() != null) {
            RespHelper.getCallback().onResp(response.code(),originalRequest.url().toString());
        }
        // token失效401
        if (response.code() == 401) {
            if (!TextUtils.isEmpty(HttpCache.getInstance().getRefreshToken())) {
                // Locking on the class makes concurrent 401s wait for one refresh rather than each
                // starting its own.
                synchronized (RequestInterceptor.class) {
                    // Re-checked inside the lock: a refresh that failed on another thread cleared
                    // HttpCache, so the token is now empty, and this call is cancelled with its
                    // 401 returned.
                    if (TextUtils.isEmpty(HttpCache.getInstance().getRefreshToken())) {
                        chain.call().cancel();
                        Log.e(tag, chain.call().request().url().toString() + "刷新token失败或异常，取消后续请求");
                        return response;
                    }
                    if (System.currentTimeMillis() - lastRefreshTime < REFRESH_INTERVAL) {
                        Log.e(tag, chain.call().request().url().toString() + "刷新token成功,后续接口重新请求");
                        response.close();
                        // addHeaders uses header(), which replaces existing values, so the retry
                        // carries the current token in place of the stale Authorization header.
                        response = chain.proceed(addHeaders(originalRequest));
                    } else {
                        Log.e(tag, chain.call().request().url().toString() + "开始刷新token");
                        try {
                            // Synchronous refresh while holding the lock; a null result, an
                            // unsuccessful result and an exception all go to handleRefreshFailure.
                            LoginResponse res = UserApi.refreshTokenSync(HttpCache.getInstance().getRefreshToken());
                            Log.e(tag, chain.call().request().url().toString() + "刷新token返回结果:" + (res == null ? null : res.msg));
                            if (res != null && res.succeed()) {
                                lastRefreshTime = System.currentTimeMillis();
                                HttpCache.getInstance().setUserTokens(res);
                                Log.e(tag, chain.call().request().url().toString() + "刷新token成功");
                                response.close();
                                response = chain.proceed(addHeaders(originalRequest));
                            } else {
                                handleRefreshFailure(chain, res);
                            }
                        } catch (Exception e) {
                            handleRefreshFailure(chain, null);
                        }
                    }
                }
            } else {
                // With no refresh token, the 401 response is returned as is, and listeners are
                // told the login expired.
                Log.e(tag, chain.call().request().url().toString() + "refreshToken为空");
                EventBus.getDefault().post(new TokenOutOfDateEvent());
            }
        }
        // Runs on the final response, which is the retried one when a refresh happened. For
        // "AS_SessionID=abc; Path=/", the split on ";" finds "AS_SessionID=abc", and split("=",
        // -1)[1] stores "abc" as sessionId. AS_UserID is stored as userId the same way.
        List<String> cookies = response.headers("Set-Cookie");
        String SESSION_KEY = "AS_SessionID";
        for (String cookie : cookies) {
            if (cookie.contains(SESSION_KEY)) {
                String[] split = cookie.split(";");
                for (String sp : split) {
                    if (sp.contains(SESSION_KEY)) {
                        SPUtil.putString("sessionId",sp.split("=", -1)[1]);
                    }
                }
            }
            String KEY_USER = "AS_UserID";
            if(cookie.contains(KEY_USER)){
                String[] split = cookie.split(";");
                for (String sp : split) {
                    if (sp.contains(KEY_USER)) {
                        SPUtil.putString("userId",sp.split("=", -1)[1]);
                    }
                }
            }
        }
        return response;
    }

    /**
     * Cancels the call and resets lastRefreshTime so the retry shortcut no longer applies. It then
     * clears the cached login and posts the event with the server message, or with null when there
     * was no response.
     */
    private void handleRefreshFailure(Chain chain, LoginResponse res) {
        Log.e(tag, chain.call().request().url().toString() + "刷新token失败");
        chain.call().cancel();
        lastRefreshTime = 0;
        HttpCache.getInstance().clearAll();
        EventBus.getDefault().post(new TokenOutOfDateEvent(res == null?null:res.msg));
    }

    /**
     * Authorization is set only when a token exists; userType and a JSON Content-Type are set on
     * every request.
     */
    private static Request addHeaders(Request originalRequest) {
        Request.Builder builder = originalRequest.newBuilder();
        if (!TextUtils.isEmpty(HttpCache.getInstance().getToken())) {
            builder.header("Authorization", "Bearer " + HttpCache.getInstance().getToken());
        }
        builder.header("userType", HttpCache.getInstance().getUserType());
        builder.header("Content-Type", "application/json;charset=UTF-8");
        return builder.build();
    }

}
