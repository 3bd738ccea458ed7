/*
 * Builds the reply for a bridge call. Each public helper picks a code and message and funnels into
 * reply. reply packs code, msg and data into one JSON object and invokes the React Native callback
 * with its string form.
 */
package com.videogo.ysmp.util;

import com.facebook.react.bridge.Callback;

import org.json.JSONObject;

/**
 * Replies to a mini-program's bridge call: one JSON string {"code":..,"msg":..,"data":..}, code 0 = success.
 */
public class CallHelper {
    /**
     * Sent back in the reply's code field; only CODE_SUCCEED means success.
     */
    public static final int CODE_SUCCEED = 0;
    public static final int CODE_PARAMS_ERROR = 1001;
    public static final int CODE_METHOD_NOT_FOUND = 1002;
    public static final int CODE_INTERNAL_ERROR = 1003;

    public static void callSucceed(Callback callback) {
        callSucceed(null, callback);
    }

    public static void callSucceed(String data, Callback callback) {
        reply(CODE_SUCCEED, "success", data, callback);
    }

    public static void internalError(String msg, Callback callback) {
        reply(CODE_INTERNAL_ERROR, msg, null, callback);
    }

    public static void methodNotFound(String msg, Callback callback) {
        reply(CODE_METHOD_NOT_FOUND, msg, null, callback);
    }

    public static void paramsError(String msg, Callback callback) {
        reply(CODE_PARAMS_ERROR, msg, null, callback);
    }

    private static void reply(int code, String msg, String data, Callback callback) {
        try {
            JSONObject result = new JSONObject();
            result.put("code", code);
            result.put("msg", msg);
            // A null data is replaced, so the data key appears in every reply. For example,
            // callSucceed(callback) gives code 0 with msg "success".
            result.put("data", data == null ? "" : data);
            callback.invoke(result.toString());
        } catch (Exception e) {
            LogUtil.e("reply: " + e);
        }
    }
}
