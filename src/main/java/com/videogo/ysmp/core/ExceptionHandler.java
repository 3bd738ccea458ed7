/*
 * Sends caught exceptions to the SDK log as full stack traces. For a bridge call it also turns the
 * exception into an error reply on the JS callback.
 */
package com.videogo.ysmp.core;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ysmp.util.CallHelper;
import com.videogo.ysmp.util.LogUtil;

import java.lang.reflect.InvocationTargetException;

/**
 * Where the SDK's caught exceptions end: the log, and for a bridge call an error reply.
 */
public class ExceptionHandler {
    public static void handleException(Exception e) {
        LogUtil.e("Ysmp", android.util.Log.getStackTraceString(e));
    }

    public static void handleException(ReadableMap params, Exception e, Callback callback) {
        handleException(e);
        // Reflective calls wrap the real failure in an InvocationTargetException, so its cause is
        // unwrapped when there is one; otherwise the exception itself is reported.
        Throwable cause = e instanceof InvocationTargetException && e.getCause() != null ? e.getCause() : e;
        // A missing method gets its own method-not-found reply. Every other cause becomes an
        // internal error that carries the cause's toString text.
        if (cause instanceof NoSuchMethodException) {
            CallHelper.methodNotFound("method not found: " + cause.getMessage(), callback);
        } else {
            CallHelper.internalError(String.valueOf(cause), callback);
        }
    }
}
