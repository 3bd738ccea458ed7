/*
 * Main-process side of the token IPC. For a getToken request it asks TokenManager for the appId's
 * token, then answers through the broadcast IPC callback with success and the token, or with
 * failure and an empty bundle.
 */
package com.videogo.ysmp.core.ipc.handler;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.videogo.ysmp.core.TokenManager;
import com.videogo.ysmp.core.ipc.BroadCastIpcUtil;
import com.videogo.ysmp.data.http.Callback;

/**
 * Answers the token requests the mini-program process sends to the main process (params: appId;
 * answer: token).
 */
public class TokenIpc {
    public static final String ACTION_GET_TOKEN = "getToken";

    public static void handle(String action, @Nullable Bundle params, BroadCastIpcUtil.Callback callback) {
        // Other actions, and requests without params, get no answer at all from this handler.
        if (!ACTION_GET_TOKEN.equals(action) || params == null) {
            return;
        }
        TokenManager.getToken(params.getString("appId"), new Callback<String>() {
            @Override
            public void onSuccess(String token) {
                Bundle result = new Bundle();
                result.putString("token", token);
                callback.onResponse(true, result);
            }

            @Override
            public void onFail(String s) {
                callback.onResponse(false, new Bundle());
            }
        });
    }
}
