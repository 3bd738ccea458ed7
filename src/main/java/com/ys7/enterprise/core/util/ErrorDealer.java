/*
 * Chooses a user message for a failed request from the exception's type and shows it as a toast
 * through UIUtil. When the type is not matched, the exception's own message is used, and after
 * that a generic text.
 */
package com.ys7.enterprise.core.util;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/** Shows a failed request's reason to the user. */
public class ErrorDealer {

    public static void toastError(Throwable e) {
        UIUtil.toast(getMessage(e));
    }

    static String getMessage(Throwable e) {
        // An unknown host and a refused connection both count as no network.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络连接不通，请检查网络设置或稍后重试";
        } else if (e instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (e instanceof HttpException) {
            // An HTTP error puts its status code in parentheses, e.g. 500.
            return "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            return "数据JSON解析异常";
        } else if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            return e.getMessage();
        }
        return "请求失败，请稍后重试";
    }
}
