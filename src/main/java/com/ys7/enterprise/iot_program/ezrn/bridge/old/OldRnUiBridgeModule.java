/*
 * Exposes older JavaScript calls under the module name OblatixRNBridge and hands each one to the
 * matching method of a single YsmpUiModule built with the same context. Calls that send nothing
 * back pass null as the callback, and hideCommonLoading passes null for the parameters too. The
 * other calls forward the JavaScript callback unchanged, so the UI module answers through it.
 */
package com.ys7.enterprise.iot_program.ezrn.bridge.old;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ysmp.core.module.YsmpUiModule;

/**
 * UI 模块适配
 */
public class OldRnUiBridgeModule extends ReactContextBaseJavaModule {
    /**
     * Created once in the constructor and never replaced, so every call goes to the same UI
     * module.
     */
    private final YsmpUiModule uiModule;

    public OldRnUiBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        uiModule = new YsmpUiModule(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript looks the module up by this name, so renaming it breaks existing callers.
        return "OblatixRNBridge";
    }

    @ReactMethod
    public void showCommonLoading(ReadableMap params) {
        uiModule.showLoading(params, null);
    }

    @ReactMethod
    public void hideCommonLoading() {
        uiModule.hideLoading(null, null);
    }

    @ReactMethod
    public void showCommonModal(ReadableMap params, Callback response) {
        // A modal is shown as the UI module's action sheet, not as its alert.
        uiModule.actionSheet(params, response);
    }

    @ReactMethod
    public void showDatePicker(ReadableMap params, Callback bus) {
        // Date picking goes to the generic picker; time picking has its own method below.
        uiModule.picker(params, bus);
    }

    @ReactMethod
    public void showTimePicker(ReadableMap params, Callback bus) {
        uiModule.timePicker(params, bus);
    }

    @ReactMethod
    public void showCityModal(ReadableMap params, Callback bus) {
        uiModule.cityPicker(params, bus);
    }

    @ReactMethod
    public void showCommonToast(ReadableMap params) {
        // Toasts give no answer, so no callback is passed.
        uiModule.toast(params, null);
    }

    @ReactMethod
    public void showInputDialog(ReadableMap params, Callback bus) {
        uiModule.input(params, bus);
    }

    @ReactMethod
    public void showCommonDialog(ReadableMap params, Callback bus) {
        uiModule.alert(params, bus);
    }
}
