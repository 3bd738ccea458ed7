/*
 * Default locations; the local path is built anew from the app's files directory on each call.
 */
package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

import android.app.Application;

/**
 * The default places: files/bundle_android and assets/bundle_android.
 */
public class BundlePathInterfaceDef implements BundlePathInterface {
    @Override
    public String getBundleLocalPath(Application app) {
        // BundleManager appends /<bid>/<fileName> to this, so it ends without a slash.
        return app.getFilesDir().getAbsolutePath() + "/bundle_android";
    }

    @Override
    public String getBundleAssetsPath() {
        return "assets://bundle_android";
    }
}
