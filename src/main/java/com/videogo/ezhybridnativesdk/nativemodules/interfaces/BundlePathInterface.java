package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

import android.app.Application;

/**
 * Where the mini-program bundles are kept.
 */
public interface BundlePathInterface {
    String getBundleLocalPath(Application app);

    String getBundleAssetsPath();
}
