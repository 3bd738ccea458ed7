/*
 * Tells the hybrid SDK where script bundles live: a bundle_android folder in the app's private
 * files directory, or the ModuleSmart bundle under assets.
 */
package com.ys7.enterprise.iot_program.ezrn;

import android.app.Application;

import com.videogo.ezhybridnativesdk.nativemodules.interfaces.BundlePathInterface;

public class BundlePathImpl implements BundlePathInterface {
    @Override
    public String getBundleLocalPath(Application app) {
        return app.getFilesDir().getAbsolutePath() + "/bundle_android";
    }

    @Override
    public String getBundleAssetsPath() {
        return "assets://bundle_android/ModuleSmart";
    }
}
