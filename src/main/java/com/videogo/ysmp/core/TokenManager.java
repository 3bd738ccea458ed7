/*
 * Caches mini-program access tokens in a process-wide concurrent map keyed by bid. getToken
 * answers from the map or fetches just that one bid, and updateTokens requests every cached bid
 * again. Both go through fetch, which posts the bids as a JSON array to the host's getAccessToken
 * endpoint. fetch merges any returned map into the cache before it calls back.
 */
package com.videogo.ysmp.core;

import com.google.gson.Gson;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.HttpClient;
import com.videogo.ysmp.data.http.model.DataWrapper;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Access tokens of the mini-programs: fetched per bid from `miniprogram/getAccessToken` and kept in
 * memory; updateTokens fetches all known ones again.
 */
public class TokenManager {
    /**
     * Keyed by bid, which is the appId given to getToken. Entries are only added or replaced, by
     * fetch, and nothing here removes them.
     */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    public static void getToken(String appId, Callback<String> callback) {
        String token = TOKENS.get(appId);
        // A cached token is answered at once with no request, and it stays in use until a later
        // fetch replaces it.
        if (token != null) {
            callback.onSuccess(token);
            return;
        }
        fetch(Collections.singletonList(appId), new Callback<DataWrapper<Map<String, String>>>() {
            @Override
            public void onSuccess(DataWrapper<Map<String, String>> data) {
                // A null map or a map that lacks this bid both count as failure, and the failure
                // reply carries null.
                String value = data.data == null ? null : data.data.get(appId);
                if (value == null) {
                    callback.onFail(null);
                } else {
                    callback.onSuccess(value);
                }
            }

            @Override
            public void onFail(DataWrapper<Map<String, String>> data) {
                callback.onFail(null);
            }
        });
    }

    public static void updateTokens() {
        // With nothing cached there are no bids to renew, so no request is made.
        if (TOKENS.isEmpty()) {
            return;
        }
        // The keys are copied into a list, so the JSON holds a snapshot of the cached bids. The
        // callbacks have nothing left to do because fetch has already written the new tokens into
        // TOKENS.
        fetch(new java.util.ArrayList<>(TOKENS.keySet()), new Callback<DataWrapper<Map<String, String>>>() {
            @Override
            public void onSuccess(DataWrapper<Map<String, String>> data) {
            }

            @Override
            public void onFail(DataWrapper<Map<String, String>> data) {
            }
        });
    }

    private static void fetch(java.util.List<String> bids, Callback<DataWrapper<Map<String, String>>> callback) {
        // For bids a and b the form field is bids=["a","b"], and the URL is the configured host
        // followed by the fixed path.
        Request request = new Request.Builder()
                .url(YsmpConfig.getInstance().getPubParams().getHost() + "/v3/miniprogram/getAccessToken")
                .post(new FormBody.Builder().add("bids", new Gson().toJson(bids)).build())
                .build();
        HttpClient.execute(request, new Callback<DataWrapper<Map<String, String>>>() {
            @Override
            public void onSuccess(DataWrapper<Map<String, String>> data) {
                // Merging happens before the callback, so callers already see the updated cache. A
                // returned entry overwrites the older token of the same bid.
                if (data.data != null) {
                    TOKENS.putAll(data.data);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFail(DataWrapper<Map<String, String>> data) {
                callback.onFail(data);
            }
        });
    }
}
