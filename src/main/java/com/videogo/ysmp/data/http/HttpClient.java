/*
 * Sends OkHttp requests through one shared client and hands the parsed JSON body to a Callback,
 * either on a pool thread with delivery posted to the main looper (execute) or inline on the
 * calling thread (executeSync). The static initializer builds the client once, with 20-second
 * timeouts, an interceptor that stamps every request with session and client headers, optional
 * debug logging and any interceptors supplied through YsmpConfig. Both paths parse the body into
 * the callback's declared type argument, route DataWrapper results by meta.code, and turn any
 * exception into a synthetic DataWrapper error passed to onFail.
 */
package com.videogo.ysmp.data.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.videogo.ysmp.api.MpPubParams;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.core.ExceptionHandler;
import com.videogo.ysmp.data.YsmpThreadPool;
import com.videogo.ysmp.data.http.model.DataWrapper;
import com.videogo.ysmp.util.HttpLoggingInterceptor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Response -> execute -> DataWrapper -> invokeSuccess -> Callback.
 * execute() delivers the result to the Callback on the main thread.
 */
public class HttpClient {
    /**
     * Single client shared by every call; it is assigned in the static block, so getOkHttpClient's
     * fallback only matters if that block has not set it.
     */
    private static OkHttpClient sOkHttpClient;
    static {
        // Captured once at class load: the interceptor calls this object's getters on every
        // request, so changed values on it are picked up, but a different MpPubParams object set
        // on YsmpConfig later is not.
        MpPubParams pubParams = YsmpConfig.getInstance().getPubParams();

        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)//设置超时时间
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // addHeader appends rather than replaces, so a request that already carries
                    // one of these names is sent with both values; osVersion is always the fixed
                    // string "10".
                    Request.Builder builder = chain.request().newBuilder()
                            .addHeader("sessionId", pubParams.getSessionId())
                            .addHeader("featureCode", pubParams.getHardCode())
                            .addHeader("clientType", pubParams.getClientType())
                            .addHeader("appId", pubParams.getAppId())
                            .addHeader("osVersion", "10")
                            .addHeader("clientVersion", pubParams.getClientVersion())
                            .addHeader("netType", pubParams.getNetType())
                            .addHeader("language", pubParams.getLanguage());

                    // The eibLine header is sent only when the product line is non-null and
                    // non-empty.
                    if (!TextUtils.isEmpty(pubParams.getEibProductLine())) {
                        builder.addHeader("eibLine", pubParams.getEibProductLine());
                    }

                    return chain.proceed(builder.build());
                })
                .sslSocketFactory(HttpsUtils.getSslSocketFactory().sSLSocketFactory,
                        HttpsUtils.getSslSocketFactory().trustManager);

        // Interceptors run in the order they are added, so the logger sees the headers added by
        // the first interceptor.
        if (YsmpConfig.getInstance().isDebug()) {
            okHttpClient.addInterceptor(new HttpLoggingInterceptor());
        }

        // Registered with addInterceptor, so these run as application interceptors after the
        // header and logging ones, in array order.
        if (YsmpConfig.getInstance().getNetworkInterceptors() != null) {
            Interceptor[] networkInterceptors = YsmpConfig.getInstance().getNetworkInterceptors();
            for (Interceptor networkInterceptor : networkInterceptors) {
                okHttpClient.addInterceptor(networkInterceptor);
            }
        }
        sOkHttpClient = okHttpClient.build();
        sHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Has no initializer, so the value assigned in the static block above is kept rather than
     * reset to null.
     */
    private static Handler sHandler;

    /**
     * Runs the call on YsmpThreadPool and returns at once; exactly one of onSuccess or onFail is
     * posted to the main thread per call, except that a 2xx-shaped non-DataWrapper result always
     * counts as success.
     */
    public static <T> void execute(final okhttp3.Request request, final Callback<T> callback) {
        YsmpThreadPool.get().submit(() -> {
            String dataJson = null;
            Response response = null;
            try {
                response = sOkHttpClient.newCall(request).execute();
                // A 401 only asks the token interface to refresh the session; this response is
                // still parsed and delivered, and the request is not retried.
                if (response.code() == 401) {
                    if (YsmpConfig.getInstance().getTokenInterface() != null) {
                        YsmpConfig.getInstance().getTokenInterface().refreshSession();
                    }
                }
                // The target type comes from the callback class's first generic interface, e.g.
                // new Callback<DataWrapper<Object>>() {...} yields DataWrapper<Object>; a callback
                // whose class does not implement a parameterized interface directly throws a cast
                // exception here and ends in the error model.
                Type actualType = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0])
                        .getActualTypeArguments()[0];
                // The body can be read only once; it is kept in dataJson so the error path can
                // still attach it as raw.
                dataJson = response.body().string();
                T d = new Gson().fromJson(dataJson, actualType);
                // Only DataWrapper results are judged by meta.code; e.g. a body with meta.code 500
                // goes to onFail, one with 200 to onSuccess.
                if (d instanceof DataWrapper) {
                    DataWrapper dataWrapper = (DataWrapper) d;
                    getDataWrapper(dataJson, dataWrapper);
                    if (dataWrapper.meta.code == 200) {
                        invokeSuccess(callback, d);
                    } else {
                        invokeFail(callback, d);
                    }
                } else {
                    invokeSuccess(callback, d);
                }
            } catch (Exception e) {
                // dataJson is still null when the failure happens before the body is read, such as
                // on a timeout.
                T localErrorModel = getLocalErrorModel(e, dataJson);
                invokeFail(callback, localErrorModel);
                ExceptionHandler.handleException(e);
            } finally {
                // Closing in finally releases the connection on both the success and exception
                // paths.
                if (response != null) {
                    response.close();
                }
            }
        });
    }

    /**
     * Same flow as execute but blocks the caller and invokes the callback directly on the calling
     * thread; because the callback runs inside the try, an exception thrown by onSuccess lands in
     * the catch and is followed by an onFail call.
     */
    public static <T> void executeSync(final okhttp3.Request request, final Callback<T> callback) {
        String dataJson = null;
        Response response = null;
        try {
            response = sOkHttpClient.newCall(request).execute();
            if (response.code() == 401) {
                if (YsmpConfig.getInstance().getTokenInterface() != null) {
                    YsmpConfig.getInstance().getTokenInterface().refreshSession();
                }
            }
            Type actualType = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0])
                    .getActualTypeArguments()[0];

            dataJson = response.body().string();
            T d = new Gson().fromJson(dataJson, actualType);
            if (d instanceof DataWrapper) {
                DataWrapper dataWrapper = (DataWrapper) d;
                getDataWrapper(dataJson, dataWrapper);
                if (dataWrapper.meta.code == 200) {
                    callback.onSuccess(d);
                } else {
                    callback.onFail(d);
                }

            } else {
                callback.onSuccess(d);
            }
        } catch (Exception e) {
            T localErrorModel = getLocalErrorModel(e, dataJson);
            callback.onFail(localErrorModel);
            ExceptionHandler.handleException(e);
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Stores the raw body and, when the JSON had no meta object, supplies one with code -200 so
     * the meta.code check never sees a null meta.
     */
    private static <T> DataWrapper getDataWrapper(String dataJson, DataWrapper dataWrapper) {
        dataWrapper.raw = dataJson;
        if (dataWrapper.meta == null) {
            dataWrapper.meta = new DataWrapper.Meta();
            dataWrapper.meta.message = "服务器内部错误";
            dataWrapper.meta.code = -200;
        }
        return dataWrapper;
    }

    /**
     * Builds a failure DataWrapper with code -200 and the raw body if any, choosing a fixed
     * message for JSON parse, unknown host and timeout errors.
     */
    private static <T> T getLocalErrorModel(Exception e, String dataJson) {
        DataWrapper dataWrapper = new DataWrapper<>();
        dataWrapper.meta = new DataWrapper.Meta();
        dataWrapper.meta.code = -200;
        dataWrapper.raw = dataJson;
        if (e instanceof JsonParseException) {
            dataWrapper.meta.message = "数据JSON解析异常";
        } else if (e instanceof UnknownHostException) {
            dataWrapper.meta.message = "网络连接不通，请检查网络设置或稍后重试";
        } else if (e instanceof SocketTimeoutException) {
            dataWrapper.meta.message = "请求网络超时";
        } else {
            // Any other exception is reported with its full stack trace text as the message.
            dataWrapper.meta.message = Log.getStackTraceString(e);
        }

        return (T) dataWrapper;
    }


    /**
     * Returns the configured shared client; the plain new OkHttpClient() fallback would carry none
     * of the headers, timeouts or interceptors set above.
     */
    public static OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient();
        }
        return sOkHttpClient;
    }

    /**
     * Posts delivery to the main looper; an exception thrown by the callback is passed to
     * ExceptionHandler instead of propagating on the main thread.
     */
    private static <T> void invokeSuccess(final Callback<T> callback, final T entity) {
        sHandler.post(() -> {
            try {
                callback.onSuccess(entity);
            } catch (Exception e) {
                ExceptionHandler.handleException(e);
            }
        });
    }

    /**
     * Same main-thread posting and exception capture as invokeSuccess, for the failure callback.
     */
    private static <T> void invokeFail(final Callback<T> callback, final T entity) {
        sHandler.post(() -> {
            try {
                callback.onFail(entity);
            } catch (Exception e) {
                ExceptionHandler.handleException(e);
            }
        });
    }


}
