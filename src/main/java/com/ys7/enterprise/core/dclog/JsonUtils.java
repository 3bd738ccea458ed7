/*
 * Gives the whole package one lazily built Gson instance and thin toJson/fromJson wrappers around
 * it. BaseEvent.toJson goes through here, so these settings decide the wire format of every event.
 */
package com.ys7.enterprise.core.dclog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.lang.reflect.Type;

public class JsonUtils {

    private static Gson gson;

    /**
     * Double-checked locking: the outer check skips the lock once gson exists, and the inner check
     * stops two threads that both saw null from each building an instance.
     */
    private static Gson getGson() {
        if (gson == null) {
            synchronized (JsonUtils.class) {
                if (gson == null) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // Dates use a millisecond pattern, maps with complex keys are written as
                    // arrays of pairs, NaN and Infinity are allowed, characters such as < and =
                    // are not HTML-escaped, and parsing accepts lenient JSON.
                    gsonBuilder
                            .setDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
                            .enableComplexMapKeySerialization()
                            .serializeSpecialFloatingPointValues()
                            .disableHtmlEscaping()
                            .setLenient();
                    gson = gsonBuilder.create();
                }
            }
        }
        return gson;
    }

    public static String toJson(Object obj) {
        return getGson().toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> classType) {
        return getGson().fromJson(json, classType);
    }

    public static <T> T fromJson(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    public static <T> T fromJson(Reader json, Class<T> classType) {
        return getGson().fromJson(json, classType);
    }

    public static <T> T fromJson(Reader json, Type type) {
        return getGson().fromJson(json, type);
    }
}
