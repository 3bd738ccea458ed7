/*
 * Generic envelope holding the typed payload, a Meta with code, message and extra info, and a raw
 * string.
 */
package com.videogo.ysmp.data.http.model;

import java.util.Map;

/**
 * Envelope of the IoT APIs: {"meta":{"code":200,"message":"","moreInfo":{}},"data":...}.
 */
public class DataWrapper<T> {
    public T data;
    public Meta meta;
    public String raw;

    public static class Meta {
        public int code;
        public String message;
        public Map<String, Object> moreInfo;
    }
}
