/*
 * Exposes screen orientation and device message listening to React Native script under the module
 * name "Event". Device message listeners are handed to the ReactMsgManager singleton under a
 * caller-chosen id. Orientation listeners are kept per root tag in a lazily created map; each one
 * snaps sensor angles to 0, 90, 180 or 270 and emits "YSRNOrientationAngleChange" only when the
 * snapped angle changes. Registering the same root tag again disables and replaces the earlier
 * listener, and unregistering disables and removes it.
 */
package com.videogo.ysmp.core.module;

import android.view.OrientationEventListener;

import androidx.annotation.Keep;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.RCTNativeAppEventEmitter;
import com.videogo.ysmp.core.msg.ReactMsgManager;
import com.videogo.ysmp.util.CallHelper;
import com.videogo.ysmp.util.ParamUtil;

import java.util.HashMap;

/**
 * 事件监听
 */
public class YsmpEventModule extends BaseJavaModule {
    private ReactApplicationContext reactContext;
    /**
     * 屏幕方向监听器列表
     */
    private HashMap<String, OrientationEventListener> orientationListenerHashMap;

    public YsmpEventModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "Event";
    }

    /**
     * 监听设备消息
     */
    public void registerDeviceMessage(ReadableMap map, Callback callback) {
        // If any step throws, such as when the "types" array is missing, the stack trace is
        // printed and the callback is never called.
        try {
            ReadableMap params = ParamUtil.getParam(map);
            String deviceSerial = params.getString("deviceSerial");
            String id = params.getString("id");
            ReadableArray typesArray = params.getArray("types");
            String[] types = new String[typesArray.size()];
            for (int i = 0; i < types.length; i++) {
                types[i] = typesArray.getString(i);
            }
            // An id that is already registered is overwritten in the manager's map, so the newer
            // serial and types replace the old ones.
            ReactMsgManager.getInstance().registerMsgListener(id, deviceSerial, types);
            CallHelper.callSucceed(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // public as the other bridge methods: the bridge (YsmpBridgeModule) calls it by reflection
    @Keep
    public void registerOrientationListener(ReadableMap map, final Callback callback) {
        ReadableMap params = ParamUtil.getParam(map);
        // A missing rootTag falls back to 0, so all such calls share the key "RootTag:0".
        int rootTag = ParamUtil.getIntWithDefaultValue(params, "rootTag", 0);
        final String rootTagStr = "RootTag:".concat(String.valueOf(rootTag));
        // A one-element array lets the anonymous listener update the last emitted value. It starts
        // from the activity's requested-orientation constant rather than an angle, so the first
        // event fires as soon as a snapped angle differs from that constant.
        final int[] mCurrentOrientation = {reactContext.getCurrentActivity().getRequestedOrientation()};
        /*
        * 强制转化为上下左右方向
        * */
        OrientationEventListener listener = new OrientationEventListener(reactContext) {
            @Override
            public void onOrientationChanged(int orientation) {
                // The sensor reports ORIENTATION_UNKNOWN when the device lies flat; ignoring it
                // keeps the last angle.
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Each reading within 10° of 0, 90, 180 or 270 snaps to that angle. A reading in a
                // gap, such as 45, keeps the last emitted value.
                int change = mCurrentOrientation[0];
                if (orientation > 350 || orientation < 10) {
                    change = 0;
                } else if (orientation > 80 && orientation < 100) {
                    change = 90;
                } else if (orientation > 170 && orientation < 190) {
                    change = 180;
                } else if (orientation > 260 && orientation < 280) {
                    change = 270;
                }
                if (change != mCurrentOrientation[0]) {
                    mCurrentOrientation[0] = change;
                    WritableMap map = Arguments.createMap();
                    map.putInt("orientation", change);

                    reactContext
                            .getJSModule(RCTNativeAppEventEmitter.class)
                            .emit("YSRNOrientationAngleChange", map);
                }
            }
        };
        // When the sensor cannot detect orientation, nothing is enabled or stored, but the
        // callback still reports success.
        if (listener.canDetectOrientation()) {
            listener.enable();
            if (orientationListenerHashMap == null) {
                orientationListenerHashMap = new HashMap<>();
            }
            // Disabling the replaced listener stops its sensor updates; otherwise two listeners
            // for one root tag would both emit events.
            OrientationEventListener previous = orientationListenerHashMap.put(rootTagStr, listener);
            if (previous != null) {
                previous.disable();
            }
        }
        CallHelper.callSucceed(callback);
    }

    /**
     * 取消监听设备消息
     */
    public void unregisterDeviceMessage(ReadableMap map, Callback callback) {
        ReadableMap params = ParamUtil.getParam(map);
        String id = params.getString("id");
        ReactMsgManager.getInstance().unregisterMsgListener(id);
        CallHelper.callSucceed(callback);
    }

    @Keep
    public void unregisterOrientationListener(ReadableMap map, Callback callback) {
        // Success is reported before any lookup, even when no listener was ever registered or the
        // root tag is unknown.
        CallHelper.callSucceed(callback);
        if (orientationListenerHashMap == null) {
            return;
        }
        ReadableMap params = ParamUtil.getParam(map);
        int rootTag = ParamUtil.getIntWithDefaultValue(params, "rootTag", 0);
        String rootTagStr = "RootTag:".concat(String.valueOf(rootTag));
        OrientationEventListener listener = orientationListenerHashMap.get(rootTagStr);
        if (listener != null) {
            listener.disable();
            orientationListenerHashMap.remove(rootTagStr);
        }
    }
}
