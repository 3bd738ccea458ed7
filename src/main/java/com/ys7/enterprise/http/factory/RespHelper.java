/*
 * Holds one static callback that RequestInterceptor notifies with each response's status code and
 * URL; setting a new one replaces the earlier one.
 */
package com.ys7.enterprise.http.factory;

public class RespHelper {
    private static RespCallback callback;

    public interface RespCallback{
        void onResp(int httpCode,String apiUrl);
    }

    public static RespCallback getCallback() {
        return callback;
    }

    public static void setCallback(RespCallback callback) {
        RespHelper.callback = callback;
    }
}
