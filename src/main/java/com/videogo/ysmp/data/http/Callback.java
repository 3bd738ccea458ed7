package com.videogo.ysmp.data.http;

/**
 * Result of an SDK request.
 */
public interface Callback<T> {
    void onSuccess(T t);

    void onFail(T t);
}
