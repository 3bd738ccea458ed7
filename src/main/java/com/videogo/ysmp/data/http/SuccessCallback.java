/*
 * Single-method callback that receives the successful result of type T.
 */
package com.videogo.ysmp.data.http;

public interface SuccessCallback<T> {
    void onSuccess(T t);
}
