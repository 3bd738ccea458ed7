package com.videogo.ysmp.core;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.List;

/**
 * The React Native host of the mini-program process: its packages and debug mode.
 */
public class YsmpReactNativeHost extends ReactNativeHost {
    private static YsmpReactNativeHost instance;
    private final List<ReactPackage> packages;
    private final boolean debug;

    private YsmpReactNativeHost(Application application, List<ReactPackage> packages, boolean debug) {
        super(application);
        this.packages = packages;
        this.debug = debug;
    }

    public static void init(Application application, List<ReactPackage> packages, boolean debug) {
        instance = new YsmpReactNativeHost(application, packages, debug);
    }

    public static YsmpReactNativeHost getInstance() {
        return instance;
    }

    @Override
    public boolean getUseDeveloperSupport() {
        return debug;
    }

    @Override
    protected List<ReactPackage> getPackages() {
        return packages;
    }

    @Override
    protected String getJSMainModuleName() {
        return "index";
    }
}
