/*
 * Builds REST requests for reading, writing and invoking device features and hands them to
 * HttpClient.execute, so every result reaches the callback on the main thread as a DataWrapper.
 * Each method reads the host from YsmpConfig's public params at call time and appends path
 * segments and query values as given, without URL encoding, so values containing '/', '?' or '&'
 * change the address. The current methods address one feature by serial number, product, service
 * code, feature code and item key, and wrap a single value as {"value": ...}; the deprecated ones
 * send caller-built JSON text or query parameters. Only a JSONException while building a body
 * makes a method call onFail itself, synchronously.
 */
package com.videogo.ysmp.data.http.api;

import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.HttpClient;
import com.videogo.ysmp.data.http.model.DataWrapper;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 设备属性与服务的 http 接口类
 * </p>
 */

public class FeatureApi {

    /**
     * @param featureId  功能项 itemKey
     * @param callback
     * @deprecated 建议使用新接口 {@link FeatureApi#getFeature(String, String, String, String, String, Callback)} } 查询设备属性。
     * <p>
     * 查询设备属性。
     */
    @Deprecated
    public static void getFeature(final String serialNo, final String productId,
                                  final String featureId,
                                  final Callback<DataWrapper<Object>> callback) {
        // The host is looked up on every call, so a host change in the public params applies to
        // the next request.
        String host = YsmpConfig.getInstance().getPubParams().getHost();
        // For serial "SN1", product "P1" and item "K1" this yields
        // <host>/v3/iot-feature/feature/SN1?productId=P1&itemKey=K1.
        final String url = new StringBuilder(host)
                .append("/v3/iot-feature/feature/")
                .append(serialNo)
                .append("?productId=")
                .append(productId)
                .append("&itemKey=")
                .append(featureId)
                .toString();
        // A GET with no body; the Content-Type header is sent regardless.
        HttpClient.execute(new Request.Builder()
                .get()
                .addHeader("Content-Type", "application/json")
                .url(url)
                .build(), callback);
    }


    /**
     * @param params   JsonObject
     * @param callback
     * @deprecated 设置设备功能。
     */
    @Deprecated
    public static void putFeatures(final String productId,
                                   final String params,
                                   final Callback<DataWrapper> callback) {
        String host = YsmpConfig.getInstance().getPubParams().getHost();
        // Only the product id goes into the path; the device and features to change are expected
        // inside the params JSON.
        final String url = new StringBuilder(host).append("/v3/iot-feature/feature/")
                .append(productId).toString();
        // params is sent verbatim as the PUT body, so it must already be JSON text.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params);
        HttpClient.execute(new Request.Builder()
                .put(requestBody)
                .url(url)
                .build(), callback);
    }

    /**
     * 设置设备功能。
     *
     * @param serialNo    设备序列号
     * @param productId   平台产品ID productId
     * @param serviceCode 设备服务码(设备服务id)
     * @param featureCode 设备功能码(设备功能id)
     * @param itemKey     设备功能Key
     * @param value       设置的功能值
     */
    public static void putFeature(final String serialNo,
                                  final String productId,
                                  final String serviceCode,
                                  final String featureCode,
                                  final String itemKey,
                                  final Object value,
                                  final Callback<DataWrapper> callback) {
        String host = YsmpConfig.getInstance().getPubParams().getHost();
        // For serial "SN1", product "P1", service "S", feature "F" and key "K" this gives
        // <host>/v3/iot-feature/feature/SN1/P1/S/F/K.
        final String url = new StringBuilder(host).append("/v3/iot-feature/feature/")
                .append(serialNo).append("/")
                .append(productId).append("/")
                .append(serviceCode).append('/')
                .append(featureCode).append('/')
                .append(itemKey)
                .toString();
        try {
            JSONObject jsonObject = new JSONObject();

            // putOpt skips a null value, so a null value is sent as {} rather than {"value":null};
            // a NaN or infinite number throws JSONException, handled below.
            jsonObject.putOpt("value", value);

            // A Boolean true becomes the body {"value":true}; JSONObject serializes strings,
            // numbers, booleans, JSONObject and JSONArray values.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                    jsonObject.toString());
            HttpClient.execute(new Request.Builder()
                    .put(requestBody)
                    .addHeader("Content-Type", "application/json")
                    .url(url)
                    .build(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike HttpClient results, this onFail runs directly on the calling thread, with a
            // DataWrapper from its no-arg constructor rather than HttpClient's error model.
            callback.onFail(new DataWrapper());
        }
    }

    /**
     * Reads one feature with a GET on the same five-segment path that putFeature writes to.
     */
    public static void getFeature(final String serialNo,
                                  final String productId,
                                  final String serviceCode,
                                  final String featureCode,
                                  final String itemKey,
                                  final Callback<DataWrapper<Object>> callback) {

        String host = YsmpConfig.getInstance().getPubParams().getHost();
        final String url = new StringBuilder(host).append("/v3/iot-feature/feature/")
                .append(serialNo).append("/")
                .append(productId).append("/")
                .append(serviceCode).append('/')
                .append(featureCode).append('/')
                .append(itemKey)
                .toString();

        HttpClient.execute(new Request.Builder()
                .get()
                .addHeader("Content-Type", "application/json")
                .url(url)
                .build(), callback);
    }

    /**
     * Sends the caller's JSON text as a POST body to <host>/v3/iot-feature/action/<serialNo>,
     * declaring a UTF-8 charset.
     */
    @Deprecated
    public static void setAction(final String serialNo,
                                 final String params,
                                 final Callback<DataWrapper> callback) {
        String host = YsmpConfig.getInstance().getPubParams().getHost();
        final String url = new StringBuilder(host).append("/v3/iot-feature/action/")
                .append(serialNo).toString();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params);
        HttpClient.execute(
                new okhttp3.Request.Builder()
                        .url(url)
                        .post(requestBody)
                        .build(), callback);
    }


    /**
     * 调用设备服务。
     *
     * @param serialNo    设备序列号
     * @param productId   平台产品ID productId
     * @param serviceCode 设备服务码 (设备服务id)
     * @param featureCode 设备功能码(设备功能id)
     * @param itemKey     设备功能Key
     * @param value       服务参数值
     * @param callback
     */
    public static void setAction(final String serialNo,
                                 final String productId,
                                 final String serviceCode,
                                 final String featureCode,
                                 final String itemKey,
                                 final Object value,
                                 final Callback<DataWrapper> callback) {
        String host = YsmpConfig.getInstance().getPubParams().getHost();
        // Same five-segment layout as putFeature but under /action/ instead of /feature/.
        final String url = new StringBuilder(host).append("/v3/iot-feature/action/")
                .append(serialNo).append('/')
                .append(productId).append('/')
                .append(serviceCode).append('/')
                .append(featureCode).append('/')
                .append(itemKey)
                .toString();
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.putOpt("value", value);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                    jsonObject.toString());
            // The request is a PUT with the {"value": ...} body, not the POST used by the
            // deprecated setAction.
            HttpClient.execute(new Request.Builder()
                    .put(requestBody)
                    .addHeader("Content-Type", "application/json")
                    .url(url)
                    .build(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            // As in putFeature, the JSON failure is reported synchronously on the caller's thread.
            callback.onFail(new DataWrapper());
        }
    }

    /**
     * @param param 请求体 params
     * @deprecated 建议使用新接口 {@link FeatureApi#getFeature(String, String, String, String, String, Callback)} } 查询设备属性。
     * <p>
     * 查询设备属性。
     */
    @Deprecated
    public static void getFeature(final String serialNo,
                                  final String param,
                                  final Callback<DataWrapper<Object>> callback) {
        String host = YsmpConfig.getInstance().getPubParams().getHost();
        // The address carries only the serial number; the query itself travels in the param body.
        final String url = new StringBuilder(host).append("/v3/iot-feature/feature/")
                .append(serialNo).toString();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), param);
        // The query is sent with PUT, not GET, since it carries a request body.
        HttpClient.execute(new Request.Builder()
                .put(requestBody)
                .addHeader("Content-Type", "application/json")
                .url(url)
                .build(), callback);
    }

}
