/*
 * Bridge module named "Common". Its getPubParams answers with a JSON string of the host, client
 * type, client version, language and the configured account.
 */
package com.videogo.ysmp.core.module;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ysmp.api.MpPubParams;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.util.CallHelper;

import org.json.JSONObject;

/**
 * "Common": the host app's public parameters.
 */
public class YsmpCommonModule extends BaseJavaModule {
    public YsmpCommonModule(ReactApplicationContext reactContext) {
    }

    @Override
    public String getName() {
        return "Common";
    }

    /**
     * The values are read afresh on every call. A null value makes JSONObject.put leave that key
     * out, so the reply lacks any field the host left unset.
     */
    public void getPubParams(ReadableMap params, Callback callback) throws Exception {
        MpPubParams pub = YsmpConfig.getInstance().getPubParams();
        JSONObject json = new JSONObject();
        json.put("host", pub.getHost());
        json.put("clientType", pub.getClientType());
        json.put("clientVersion", pub.getClientVersion());
        json.put("language", pub.getLanguage());
        json.put("account", YsmpConfig.getInstance().getAccount());
        CallHelper.callSucceed(json.toString(), callback);
    }
}
