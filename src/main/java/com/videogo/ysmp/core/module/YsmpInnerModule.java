/*
 * Bridge module named "InnerSdk". When the host configures an extension class, it builds one
 * instance of that class with the React context and keeps it in extendModule.
 */
package com.videogo.ysmp.core.module;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.core.ExceptionHandler;

/**
 * "Inner": the platform's internal methods, extended by the host app's module
 * (YsmpConfig.getInnerExtendModuleClass).
 */
public class YsmpInnerModule extends BaseJavaModule {
    public Object extendModule;

    public YsmpInnerModule(ReactApplicationContext reactContext) {
        Class<?> clz = YsmpConfig.getInstance().getInnerExtendModuleClass();
        if (clz != null) {
            try {
                // The class needs a public constructor that takes a ReactApplicationContext. If
                // that constructor is missing or throws, the error is only logged and extendModule
                // stays null.
                extendModule = clz.getConstructor(ReactApplicationContext.class).newInstance(reactContext);
            } catch (Exception e) {
                ExceptionHandler.handleException(e);
            }
        }
    }

    @Override
    public String getName() {
        return "InnerSdk";
    }
}
