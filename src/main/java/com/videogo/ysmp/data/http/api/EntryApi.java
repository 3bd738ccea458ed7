/*
 * Builds the GET request for the account's frequently used mini-program list and hands it to
 * HttpClient, which reports back through the given callback.
 */
package com.videogo.ysmp.data.http.api;

import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.HttpClient;
import com.videogo.ysmp.data.http.model.DataWrapper;
import com.videogo.ysmp.data.model.MiniAppInfo;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * Mini-program entries of the account.
 */
public class EntryApi {
    /**
     * GET <host>/v3/miniprogram/frequentlyUsed: the mini-programs the user opens often.
     */
    public static void getFrequentlyUsedMiniProgramList(Callback<DataWrapper<ArrayList<MiniAppInfo>>> callback) {
        // The host is read from YsmpConfig's public params on each call, so a changed host applies
        // to the next request. The reply, typed as a DataWrapper around the list, reaches the
        // caller only through callback.
        HttpClient.execute(new Request.Builder()
                .url(YsmpConfig.getInstance().getPubParams().getHost() + "/v3/miniprogram/frequentlyUsed")
                .get()
                .build(), callback);
    }
}
