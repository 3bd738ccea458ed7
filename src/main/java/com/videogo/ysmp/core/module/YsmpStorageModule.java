/*
 * Bridge module named "Storage". setItem, getItem and removeItem work on a private
 * SharedPreferences file for each mini-program. The file name comes from the call's appIdentify,
 * and the key and value come from its nested param map.
 */
package com.videogo.ysmp.core.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ysmp.util.CallHelper;
import com.videogo.ysmp.util.ParamUtil;

/**
 * "Storage": key/value strings kept per mini-program (appIdentify).
 */
public class YsmpStorageModule extends BaseJavaModule {
    private final ReactApplicationContext reactContext;

    public YsmpStorageModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "Storage";
    }

    /**
     * The file name is "ysmp_storage_" plus the appIdentify, so appIdentify "demo" uses
     * "ysmp_storage_demo". Different appIdentify values therefore keep their keys apart.
     */
    private SharedPreferences prefs(ReadableMap params) {
        return reactContext.getSharedPreferences("ysmp_storage_" + ParamUtil.getAppIdentify(params), Context.MODE_PRIVATE);
    }

    public void setItem(ReadableMap params, Callback callback) {
        ReadableMap param = ParamUtil.getParam(params);
        // apply() writes to disk in the background, so success is replied before the value is
        // saved there. Later reads in this process already see the new value.
        prefs(params).edit().putString(param.getString("key"), param.getString("value")).apply();
        CallHelper.callSucceed(callback);
    }

    public void getItem(ReadableMap params, Callback callback) {
        // A key that was never set answers an empty string, not null.
        CallHelper.callSucceed(prefs(params).getString(ParamUtil.getParam(params).getString("key"), ""), callback);
    }

    public void removeItem(ReadableMap params, Callback callback) {
        prefs(params).edit().remove(ParamUtil.getParam(params).getString("key")).apply();
        CallHelper.callSucceed(callback);
    }
}
