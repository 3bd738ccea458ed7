/*
 * Shared Gson conversions where a null input or any parse failure yields null instead of an
 * exception; the Type overload serves generic targets such as lists.
 */
package com.videogo.ezhybridnativesdk.nativemodules.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clz) {
        try {
            return GSON.fromJson(json, clz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }
}
