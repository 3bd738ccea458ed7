/*
 * Bridge module named "Device". getDeviceInfo takes a device serial from the call's params and
 * replies with whatever the host's device interface returns for that serial from local data.
 */
package com.videogo.ysmp.core.module;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.util.CallHelper;
import com.videogo.ysmp.util.ParamUtil;

/**
 * "Device": a device's data as the host app holds it.
 */
public class YsmpDeviceModule extends BaseJavaModule {
    public YsmpDeviceModule(ReactApplicationContext reactContext) {
    }

    @Override
    public String getName() {
        return "Device";
    }

    public void getDeviceInfo(ReadableMap params, Callback callback) {
        // The serial comes from the nested param map that ParamUtil.getParam extracts, not from
        // the top-level params.
        String serial = ParamUtil.getDeviceSerial(ParamUtil.getParam(params));
        CallHelper.callSucceed(YsmpConfig.getInstance().getDeviceInterface().getDeviceInfoFromLocal(serial), callback);
    }
}
