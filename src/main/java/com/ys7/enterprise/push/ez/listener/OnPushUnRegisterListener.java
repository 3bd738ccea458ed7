/*
 * Callback that reports whether a push unregistration succeeded.
 */
package com.ys7.enterprise.push.ez.listener;

public interface OnPushUnRegisterListener {
    void onComplete(boolean isSuccess);
}
