/*
 * Exposes a React Native module named "Inner" whose one bridge method logs the map it receives and
 * answers through the callback with a fixed number. The constructor also stores the context in a
 * static field shared by all instances.
 */
package com.ys7.enterprise.iot_program.ezrn.bridge;

import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public class InnerModule extends ReactContextBaseJavaModule {
    /**
     * Holds the context of the most recently built instance, because each new module overwrites
     * it.
     */
    private static ReactApplicationContext reactContext;

    String TAG = "InnerModule";
    public InnerModule(@NonNull @NotNull ReactApplicationContext reactContext) {
        super(reactContext);
        InnerModule.reactContext = reactContext;
    }

    @NonNull
    @NotNull
    @Override
    public String getName() {
        // JavaScript reaches this module's methods through the name returned here.
        return "Inner";
    }


    /**
     * @param params rn 传进来的对象
     * @param callback         app侧提供提供的回调方法, 将方法回调值通知给rn
     */
    @ReactMethod
    public void pushToDetectorLinkIpcVC(ReadableMap params, Callback callback) {
        Log.e(TAG, "pushToDetectorLinkIpcVC: " + params);
        // Logs the same map again, this time as Gson's JSON serialisation of it.
        Log.e(TAG, "pushToDetectorLinkIpcVC: " + new Gson().toJson(params));

        // callback 可以回传值给rn
        int top = 200;
        // Sends the value 200 back to JavaScript; a React Native callback can be invoked only
        // once.
        callback.invoke(top);
    }

}
