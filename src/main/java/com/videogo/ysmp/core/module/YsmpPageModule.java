/*
 * Carries out page-level requests from React Native script under the module name "Page", acting on
 * the current activity: closing it, with an optional jump to the main page through the configured
 * navigator, opening a URL through Ysmp.navigateTo, forcing screen orientation and showing the
 * option menu. The orientation and menu methods cast the current activity to YsmpReactActivity, so
 * they need one in front.
 */
package com.videogo.ysmp.core.module;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.annotation.Keep;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ysmp.api.NavigatorInterface;
import com.videogo.ysmp.api.Ysmp;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.core.YsmpReactActivity;
import com.videogo.ysmp.util.CallHelper;
import com.videogo.ysmp.util.ParamUtil;
import com.videogo.ysmp.widget.MiniProgramOptionMenuDialog;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 小程序页面相关的封装类
 */
public class YsmpPageModule extends BaseJavaModule {
    private ReactApplicationContext reactContext;

    public YsmpPageModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "Page";
    }

    /**
     * 关闭页面
     */
    @Keep
    public void close(ReadableMap params, Callback callback) {
        Activity currentActivity = reactContext.getCurrentActivity();
        // When the activity is already finishing, the call returns at once; close never invokes
        // its callback on either path.
        if (currentActivity.isFinishing()) {
            return;
        }
        currentActivity.finish();
        ReadableMap param = ParamUtil.getParam(params);
        boolean popToRoot = ParamUtil.getBoolean(param, "popToRoot");
        // The page is finished first, and only then is the navigator asked to show the main page
        // when popToRoot is set.
        if (popToRoot) {
            NavigatorInterface navigator = YsmpConfig.getInstance().getNavigator();
            if (navigator != null) {
                navigator.navigateToMainPage();
            }
        }
    }

    @Keep
    public void openURL(ReadableMap params, Callback callback) {
        ReadableMap param = params.getMap("params");
        String url = param.getString("url");
        // The boolean result reaches script as the string "true" or "false".
        boolean navigateTo = Ysmp.navigateTo(url);
        CallHelper.callSucceed(String.valueOf(navigateTo), callback);
    }

    @Keep
    public void setScreenOrientation(ReadableMap param, Callback callback) {
        YsmpReactActivity currentActivity = (YsmpReactActivity) reactContext.getCurrentActivity();
        // The request is applied only when its app identify matches the current activity's;
        // otherwise nothing changes and the callback is not called.
        if (Objects.equals(ParamUtil.getAppIdentify(param), currentActivity.getAppIdentify())) {
            ReadableMap params = ParamUtil.getParam(param);
            String type = params.getString("type");
            // "sensor" follows the device, "landscape" locks landscape, and any other type locks
            // portrait.
            switch (type) {
                case "sensor":
                    currentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    break;
                case "landscape":
                    currentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                default:
                    currentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
            }
            CallHelper.callSucceed(callback);
        }
    }

    @Keep
    public void showOptionMenu(ReadableMap param, Callback callback) {
        YsmpReactActivity currentActivity = (YsmpReactActivity) reactContext.getCurrentActivity();
        ReadableMap params = ParamUtil.getParam(param);
        ArrayList<String> excludesList = new ArrayList<>(0);
        // "excludedTypes" is optional; when it is absent the dialog receives an empty list.
        if (params.hasKey("excludedTypes")) {
            ReadableArray excludeTypes = params.getArray("excludedTypes");
            for (int i = 0; i < excludeTypes.size(); i++) {
                excludesList.add(excludeTypes.getString(i));
            }
        }
        MiniProgramOptionMenuDialog.show(currentActivity, excludesList);
        CallHelper.callSucceed(callback);
    }
}
