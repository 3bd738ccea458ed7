/*
 * Gives React Native a single native module, the bridge module. The native modules of the host's
 * extend packages are created with the same context and handed to that bridge module, rather than
 * being registered with React Native themselves.
 */
package com.videogo.ysmp.core;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.videogo.ysmp.api.YsmpConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers the bridge module; the host's extend packages become its extra modules.
 */
public class YsmpPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        YsmpBridgeModule bridgeModule = new YsmpBridgeModule(reactContext);
        List<NativeModule> extra = new ArrayList<>();
        ReactPackage[] extend = YsmpConfig.getInstance().getExtendReactPackages();
        // Without extend packages the bridge module still gets a list, just an empty one.
        if (extend != null) {
            for (ReactPackage reactPackage : extend) {
                extra.addAll(reactPackage.createNativeModules(reactContext));
            }
        }
        bridgeModule.setExtraModules(extra);
        List<NativeModule> modules = new ArrayList<>();
        modules.add(bridgeModule);
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // This package registers no native views.
        return Collections.emptyList();
    }
}
