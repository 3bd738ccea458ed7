/*
 * Static holder that init or initBasic fills and the getters read. BundleManager builds bundle
 * file paths from getBundlePath and getApplication, and reads the host and session from
 * getPubParamsInterface. An init must therefore run before any bundle is loaded, or those reads
 * get null.
 */
package com.videogo.ezhybridnativesdk;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.BundlePathInterface;
import com.videogo.ysmp.api.MpPubParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what the React Native pages need: the application, where bundles live, the host's extra
 * packages and the public params.
 */
public class EZReactContextManager {
    private static Application application;
    private static BundlePathInterface bundlePath;
    private static MpPubParams pubParams;
    private static final List<ReactPackage> extraPackages = new ArrayList<>();

    public static void initBasic(Application app, BundlePathInterface path, MpPubParams params) {
        application = app;
        bundlePath = path;
        pubParams = params;
    }

    public static void init(Application app, BundlePathInterface path, List<ReactPackage> packages, MpPubParams params) {
        initBasic(app, path, params);
        // Clearing first makes a repeated init replace the packages instead of adding duplicates;
        // initBasic alone leaves the earlier list in place.
        extraPackages.clear();
        extraPackages.addAll(packages);
    }

    public static MpPubParams getPubParamsInterface() {
        return pubParams;
    }

    public static BundlePathInterface getBundlePath() {
        return bundlePath;
    }

    public static List<ReactPackage> getExtraPackages() {
        return extraPackages;
    }

    public static Application getApplication() {
        return application;
    }
}
