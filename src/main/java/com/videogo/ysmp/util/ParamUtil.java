/*
 * Null-tolerant readers over a React Native ReadableMap. Each getter checks the map and the key's
 * presence, and the scalar getters also check that the value is not null. A default is returned
 * otherwise. parseColor wraps Android's color parser with a fallback.
 */
package com.videogo.ysmp.util;

import android.graphics.Color;

import com.facebook.react.bridge.ReadableMap;

/**
 * Reads the parts of a bridge call: {module, methodName, appIdentify, params:{...}}.
 */
public class ParamUtil {
    public static ReadableMap getParam(ReadableMap map) {
        // Gives the nested params map, or null when the map is null or has no params key.
        return map != null && map.hasKey("params") ? map.getMap("params") : null;
    }

    public static String getAppIdentify(ReadableMap map) {
        return getStringWithDefaultValue(map, "appIdentify", null);
    }

    public static String getDeviceSerial(ReadableMap map) {
        return getStringWithDefaultValue(map, "deviceSerial", null);
    }

    public static boolean getBoolean(ReadableMap map, String key) {
        // A missing key, a null value or false all read as false.
        return map != null && map.hasKey(key) && !map.isNull(key) && map.getBoolean(key);
    }

    public static int getIntWithDefaultValue(ReadableMap map, String key, int defaultValue) {
        return map != null && map.hasKey(key) && !map.isNull(key) ? map.getInt(key) : defaultValue;
    }

    public static String getStringWithDefaultValue(ReadableMap map, String key, String defaultValue) {
        return map != null && map.hasKey(key) && !map.isNull(key) ? map.getString(key) : defaultValue;
    }

    public static int parseColor(String color) {
        return parseColor(color, 0);
    }

    /**
     * "#RRGGBB" / "#AARRGGBB"; anything else gives the default.
     */
    public static int parseColor(String color, int defaultColor) {
        // Any exception from Color.parseColor, including one from null or malformed text such as
        // "#12", gives the default. For example, parseColor("oops", Color.BLACK) returns black.
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return defaultColor;
        }
    }
}
