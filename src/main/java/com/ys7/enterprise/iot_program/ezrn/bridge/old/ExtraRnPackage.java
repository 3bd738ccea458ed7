/*
 * Supplies React Native with one OldRnUiBridgeModule built on the given context, and with no view
 * managers.
 */
package com.ys7.enterprise.iot_program.ezrn.bridge.old;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExtraRnPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Capacity 0 only sizes the initial backing array; the list still grows to take the
        // module.
        List<NativeModule> list = new ArrayList<>(0);
        list.add(new OldRnUiBridgeModule(reactContext));
        return list;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
