package com.videogo.ysmp.core;

import android.app.Application;
import android.text.TextUtils;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.videogo.ezhybridnativesdk.EZReactContextManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The React Native host of the mini-program process: its packages, debug mode and JS bundle file.
 */
public class YsmpReactNativeHost extends ReactNativeHost {
    private static YsmpReactNativeHost instance;
    private final List<ReactPackage> packages;
    private final boolean debug;
    private String jsBundleFile;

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

    /**
     * The given packages, then those handed to EZReactContextManager that are not among them.
     */
    @Override
    protected List<ReactPackage> getPackages() {
        List<ReactPackage> all = new ArrayList<>(packages);
        for (ReactPackage extra : EZReactContextManager.getExtraPackages()) {
            if (!all.contains(extra)) {
                all.add(extra);
            }
        }
        return all;
    }

    /**
     * The page's downloaded bundle (BundleManager.loadBundle); another file than the last one builds the
     * instance anew at the next start. Main thread.
     */
    public void setJSBundleFile(String file) {
        if (!TextUtils.equals(file, jsBundleFile)) {
            jsBundleFile = file;
            clear();
        }
    }

    @Override
    protected String getJSBundleFile() {
        return jsBundleFile;
    }

    @Override
    protected String getJSMainModuleName() {
        return "index";
    }
}
