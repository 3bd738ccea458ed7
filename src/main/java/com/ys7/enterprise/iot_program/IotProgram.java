/*
 * Sets up the mini-program runtime and its React Native host, then opens device detail pages in
 * it. init records the Application and gives non-main processes their own WebView data directory
 * on Android P and later. It then configures YsmpConfig with a network interceptor, navigator,
 * device interface and device UUID, and starts the React context manager. Every device-opening
 * path yields a DeviceListResp, whether it starts from a serial, a JSON device model or a bundled
 * asset. That response is cached in AcrossProcessRepository before navigateToDeviceEntry builds
 * the entry Bundle. The static application and the lazily created pubParams are shared state, so
 * the other entry points depend on init having run.
 */
package com.ys7.enterprise.iot_program;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.facebook.react.ReactPackage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.ysmp.api.CustomWidgetInterface;
import com.videogo.ysmp.api.DcLogger;
import com.videogo.ysmp.api.NavigatorInterface;
import com.videogo.ysmp.api.VideoViewInterface;
import com.videogo.ysmp.api.Ysmp;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.data.http.model.DataWrapper;
import com.videogo.ysmp.data.model.EntryConfigInfo;
import com.videogo.ysmp.util.DebugToast;
import com.videogo.ysmp.util.ToastUtil;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.router.iot_program.IoTDeviceModel;
import com.ys7.enterprise.core.router.iot_program.IoTProgramNavigator;
import com.ys7.enterprise.core.ui.BaseActivity;
import com.ys7.enterprise.iot_program.data.DeviceListResp;
import com.ys7.enterprise.iot_program.data.EibResourceInfo;
import com.ys7.enterprise.iot_program.data.network.NetWorkRepository;
import com.ys7.enterprise.iot_program.ezrn.BundlePathImpl;
import com.ys7.enterprise.iot_program.ezrn.DeviceConfigImpl;
import com.ys7.enterprise.iot_program.ezrn.EZMpPubParams;
import com.ys7.enterprise.iot_program.ezrn.bridge.EZReactBizActivity;
import com.ys7.enterprise.iot_program.ezrn.bridge.IoTPackage;
import com.ys7.enterprise.iot_program.ezrn.bridge.old.ExtraRnPackage;
import com.ys7.enterprise.iot_program.process.AcrossProcessRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

public class IotProgram {
    /**
     * Created on first use by getPubParams from application, and the same instance is handed to
     * both YsmpConfig and the React context manager.
     */
    private static EZMpPubParams pubParams;
    public static final String TAG = "IotProgram";
    /**
     * Set by init; getPubParams, startReactActivity and loadMockFromAsset dereference it, so they
     * need init to have run first.
     */
    public static Application application;
    private static final Gson gson = new Gson();

    public static void preloadYsmp(Application context) {
        Ysmp.preload(context);
    }

    /**
     * WebView.setDataDirectorySuffix only takes effect if called before the process creates its
     * first WebView, which is why it runs before any runtime setup.
     */
    public static void init(Application context, IoTProgramNavigator.EibNavigator eibNavigator) {
        application = context;
        // Non-main processes need their own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(context);
            // The main process is named after the package, so only secondary processes get a
            // suffix, which keeps their WebView data apart from the main process.
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        setupYsmpConfig(context, eibNavigator);
        initReactNative();
    }

    private static void initReactNative() {
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(new ExtraRnPackage());
        // ExtraRnPackage is the only extra package passed here; IoTPackage is registered through
        // YsmpConfig instead.
        EZReactContextManager.init(application, new BundlePathImpl(), packages, getPubParams());
    }

    public static EZMpPubParams getPubParams() {
        if (pubParams == null) {
            pubParams = new EZMpPubParams(application);
        }
        return pubParams;
    }

    /**
     * Tests only the first and last characters, so "{\"a\":1}" passes while "{\"a\":1" fails; a
     * null argument throws inside the try and yields false.
     */
    private static boolean isJsonObject(String json) {
        try {
            return json.startsWith("{") && json.endsWith("}");
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same edge-character test with brackets; the interceptor uses it to decide whether a body is
     * a bare JSON array.
     */
    private static boolean isJsonArray(String json) {
        try {
            return json.startsWith("[") && json.endsWith("]");
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Finds the entry whose pid equals this process's pid; returns null for a null context and ""
     * when no running process matches.
     */
    public static String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return "";
    }

    private static void setupYsmpConfig(Application application, IoTProgramNavigator.EibNavigator eibNavigator) {
        DeviceConfigImpl deviceInterface = new DeviceConfigImpl();
        YsmpConfig.getInstance().setApplication(application).setPubParams(getPubParams())
                .setShowDebugToast(false)
                .setDebug(YsCoreSDK.getInstance().isDebug())
                .addNetworkInterceptor(chain -> {
                    // Runs for each request the runtime makes; only two URL shapes are treated
                    // specially and everything else is forwarded with an added header.
                    Request request = chain.request();
                    String method = request.method();
                    RequestBody body = request.body();
                    String url = request.url().url().toString();

                    RequestBody newBody = null;
                    // A body that is a bare JSON array is wrapped in an object, so [1,2] becomes
                    // {"paramList":[1,2]} with the original content type kept; any other body
                    // passes through unchanged.
                    if (url.contains("iot-feature/product/configs") && body != null) {
                        String result = readRequestBody(body);
                        if (result.length() != 0 && isJsonArray(result)) {
                            String params = "{\"paramList\":" + result + "}";
                            MediaType contentType = body.contentType();
                            newBody = RequestBody.create(contentType, params);
                        }
                    } else if (url.endsWith("miniprogram/getAccessToken")) {
                        // Answer the token request locally with an empty token for every requested bid
                        String queryResult = readRequestBody(body);
                        // The body is parsed as form-encoded text and "bids" holds a JSON list of
                        // strings, so bids=["x","y"] yields data {"x":"","y":""}. Returning here
                        // skips chain.proceed, so the request never reaches the network and gets
                        // no Authorization header.
                        String bidsV = parseQuery(queryResult).get("bids");
                        List<String> bids = gson.fromJson(bidsV, new TypeToken<List<String>>() {
                        }.getType());
                        DataWrapper<Map<String, String>> dataWrapper = new DataWrapper<>();
                        Map<String, String> data = new HashMap<>();
                        for (String b : bids) {
                            data.put(b, "");
                        }
                        dataWrapper.data = data;
                        DataWrapper.Meta meta = new DataWrapper.Meta();
                        meta.message = "";
                        meta.code = 200;
                        dataWrapper.meta = meta;
                        return buildJsonResponse(request, gson.toJson(dataWrapper));
                    }

                    Request.Builder builder = request.newBuilder();
                    // The token is read from AcrossProcessRepository on every request, so a
                    // changed token applies from the next request on.
                    builder.addHeader("Authorization", "Bearer " + AcrossProcessRepository.getToken());
                    // Keeps the original method and body unless the paramList rewrite produced a
                    // replacement body.
                    if (newBody == null)
                        builder.method(method, body);
                    else
                        builder.method(method, newBody);

                    return chain.proceed(builder.build());
                }).setBundleCheckUrl("nodeupdate/iot/v2/rn/check")
                .setAccountInfo("aaa", "bbb", null, null)
                .setNavigator(new NavigatorInterface() {
                    @Override
                    public boolean navigateTo(String s) {
                        Log.e(TAG, "navigateTo: " + s);
                        return eibNavigator.navigateTo(s);
                    }

                    @Override
                    public void navigateToMainPage() {
                        eibNavigator.navigateToMainPage();
                    }

                    @Override
                    public boolean navigateToRn(String biz, String entry, Bundle jsonParams) {
                        Log.e(TAG, "navigateToRn--- biz:" + biz + " entry:" + entry + " jsonParams:" + jsonParams.toString());
                        // This biz/entry pair is answered with a "not supported" toast and
                        // reported as handled; every other pair opens EZReactBizActivity.
                        if (biz.equals("ModuleSmart") && entry.equals("MainScene")) {
                            ToastUtil.showToast("暂不支持");
                            return true;
                        }
                        IotProgram.startReactActivity(biz, entry, jsonParams);
                        return true;
                    }
                })
                .setDcLogger(DcLogger.DEFAULT)
                .setCustomWidgetInterface(new CustomWidgetInterface() {
                    @Override
                    public VideoViewInterface createVideoView(Context context) {
                        return null;
                    }
                })
                .setExtraReactPackages(new IoTPackage())
                .setExtendReactPackages(new IoTPackage())
                .setDeviceInterface(deviceInterface)
                .setDeviceUuid(getPubParams().getHardCode())
                .init();
    }

    /**
     * Splits on "&" and then "=", dropping any piece that does not split into exactly two parts,
     * so "a=1&b&c=x=y" gives only {a=1}. Keys and values are URL-decoded as UTF-8, and a later
     * duplicate key overwrites an earlier one.
     */
    private static Map<String, String> parseQuery(String queryResult) {
        Map<String, String> result = new HashMap<>();
        String[] split = queryResult.split("&");
        for (String s : split) {
            String[] split1 = s.split("=");
            if (split1.length == 2) {
                try {
                    result.put(URLDecoder.decode(split1[0], "utf-8"), URLDecoder.decode(split1[1], "utf-8"));
                } catch (UnsupportedEncodingException unsupportedEncodingException) {
                    unsupportedEncodingException.printStackTrace();
                }
            }

        }
        return result;


    }

    /**
     * An empty or null body yields a 500 response with no body. Otherwise the result is a 200
     * response carrying the JSON both as its message and as an application/json body.
     */
    private static Response buildJsonResponse(Request request, String body) {
        if (TextUtils.isEmpty(body)) {
            return new Response
                    .Builder()
                    .code(500)
                    .protocol(Protocol.HTTP_1_0)
                    .request(request)
                    .build();
        }
        return new
                Response.Builder()
                .code(200)
                .message(body)
                .request(request)
                .protocol(Protocol.HTTP_1_0)
                .addHeader("Content-Type", "application/json")
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .build();
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application
     * context rather than from an Activity.
     */
    public static void startReactActivity(String biz, String entry, Bundle jsonParams) {
        Intent intent = new Intent(application, EZReactBizActivity.class);
        intent.putExtra("biz", biz);
        intent.putExtra("entry", entry);
        intent.putExtra("param", jsonParams);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /**
     * Writes the body into an okio Buffer and decodes it with the content type's charset, falling
     * back to UTF-8. It returns "" if writing fails, and the finally block closes the buffer on
     * every path.
     */
    private static String readRequestBody(RequestBody requestBody) {
        Buffer requestBuffer = new Buffer();
        try {
            try {
                requestBody.writeTo(requestBuffer);
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = requestBody.contentType();
            return requestBuffer.readString(contentType != null ? contentType.charset(StandardCharsets.UTF_8) : charset);
        } finally {
            requestBuffer.close();
        }
    }

    /**
     * A non-empty subSerial is appended, so deviceSerial "A1" with subSerial "S2" opens "A1-S2" on
     * channel 0. Any parse or field-access failure is caught and shown as a toast.
     */
    public static void openDeviceFromJson(BaseActivity activity, String deviceJson) {
        try {
            IoTDeviceModel model = gson.fromJson(deviceJson, IoTDeviceModel.class);
            String deviceSerial = model.deviceSerial;
            if (!TextUtils.isEmpty(model.subSerial)) {
                deviceSerial += "-" + model.subSerial;
            }
            openDevice(activity, deviceSerial, 0);
        } catch (Exception e) {
            e.printStackTrace();
            activity.showToast("数据异常");
        }
    }

    /**
     * The fetch runs on the io scheduler and results arrive on the main thread. The waiting dialog
     * is dismissed in onError or onComplete, not in onNext.
     */
    public static void openDevice(BaseActivity activity, final String deviceSerial, final int channelNo) {
        activity.showWaitingDialog("加载数据...", false);
        NetWorkRepository.fetchDeviceResources(deviceSerial)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DeviceListResp>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull DeviceListResp deviceListResp) {
                        LinkedHashMap<String, Object> featureInfos = deviceListResp.featureInfos;
                        // Missing feature or product info is reported as a timeout, and missing
                        // resources as a data error. In either case nothing is cached or opened.
                        if (featureInfos == null || featureInfos.isEmpty() || deviceListResp.productInfos == null || deviceListResp.productInfos.isEmpty()) {
                            activity.showToast("请求超时，请稍后再试");
                            return;
                        }
                        if (deviceListResp.resources == null || deviceListResp.resources.size() <= 0) {
                            activity.showToast("数据异常，请重试");
                            return;
                        }
                        // Only the first resource is used. Its localIndex may be null, but a null
                        // resourceIdentifier stops the flow here.
                        EibResourceInfo resourceInfo = deviceListResp.resources.get(0);
                        String localIndex = resourceInfo.localIndex;
                        String resourceIdentifier = resourceInfo.resourceIdentifier;
                        if (resourceIdentifier == null) {
                            activity.showToast("数据异常，请重试");
                            return;
                        }
                        // Caching comes before navigation here, as it does on every other path
                        // into navigateToDeviceEntry in these files.
                        AcrossProcessRepository.cacheDeviceListResp(deviceListResp);
                        navigateToDeviceEntry(deviceSerial, localIndex, resourceIdentifier, channelNo);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        e.printStackTrace();
                        activity.showToast("请求异常");
                        activity.dismissWaitingDialog();
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissWaitingDialog();
                    }
                });
    }

    /**
     * Same cache-then-navigate step as openDevice, for callers that already hold the response and
     * resource fields, so no fetch or dialog is involved.
     */
    public static void openDeviceWithResp(DeviceListResp deviceListResp, final String deviceSerial, String localIndex, String resourceIdentifier, final int channelNo) {
        AcrossProcessRepository.cacheDeviceListResp(deviceListResp);
        navigateToDeviceEntry(deviceSerial, localIndex, resourceIdentifier, channelNo);
    }

    /**
     * Returns false when the device has no detail entry or when any step throws; otherwise it
     * returns the result of Ysmp.navigateTo.
     */
    public static boolean navigateToDeviceEntry(String deviceSerial, String localIndex, String resourceIdentifier, int channelNo) {
        try {
            Bundle bundle = new Bundle();
            EntryConfigInfo entryConfigInfo = YsmpConfig.getInstance().getDeviceInterface().getEntryConfigInfo(deviceSerial);
            if (TextUtils.isEmpty(entryConfigInfo.detailEntry)) {
                return false;
            }
            // useEibDetail forces the "MiniBusiness" biz; otherwise the biz configured for the
            // device is used.
            bundle.putString("biz", entryConfigInfo.useEibDetail ? "MiniBusiness" : entryConfigInfo.biz);
            bundle.putString("entry", entryConfigInfo.detailEntry);
            bundle.putString("deviceSerial", deviceSerial);
            bundle.putString("localIndex", localIndex);
            bundle.putInt("channelNo", channelNo);
            // A null identifier is sent as "global" and also raises a debug toast, so navigation
            // still proceeds.
            bundle.putString("resourceIdentifier", resourceIdentifier == null ? "global" : resourceIdentifier);
            if (resourceIdentifier == null) {
                DebugToast.show("资源resourceIdentifier为null, 有问题，找服务人员排查，继续测试可能会有不可预知的问题");
            }
            bundle.putInt("businessType", 1);
            // Both info strings come from the device interface's local lookups, keyed by serial
            // and, for the resource, by localIndex.
            bundle.putString("deviceInfo", YsmpConfig.getInstance().getDeviceInterface().getDeviceInfoFromLocal(deviceSerial));
            bundle.putString("resourceInfo", YsmpConfig.getInstance().getDeviceInterface().getResourceInfoFromLocal(deviceSerial, localIndex));
            return Ysmp.navigateTo(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Goes straight to startReactActivity, so this pair opens even though the navigator's
     * navigateToRn turns it away.
     */
    public static void openModuleSmartScene() {
        Bundle jsonParams = new Bundle();
        jsonParams.putString("deviceSerial", "G72959804-Q09066786");
        jsonParams.putString("biz", "ModuleSmart");
        jsonParams.putString("entry", "MainScene");
        jsonParams.putString("onInfoTo", "{}");
        jsonParams.putBoolean("fromSetting", true);
        startReactActivity("ModuleSmart", "MainScene", jsonParams);
    }

    public static void loadMockA3() {
        loadMockFromAsset("mock/A3.json");
    }

    public static void loadMockT1C() {
        loadMockFromAsset("mock/T1C.json");
    }

    public static void loadMockT2C() {
        loadMockFromAsset("mock/T2C.json");
    }

    /**
     * Reads the whole asset, parses it as DeviceListResp, caches it and opens the first device
     * with the first resource on channel 0. Only IOException is caught here, so parse or index
     * failures reach the caller.
     */
    public static void loadMockFromAsset(String fileName) {
        InputStream assetInputStream = null;
        try {
            // 打开文件
            assetInputStream = application.getAssets().open(fileName);
            int len = assetInputStream.available();
            byte[] buffer = new byte[len];

            // 读取
            assetInputStream.read(buffer);
            assetInputStream.close();
            // 转换输出.
            String str = new String(buffer);
            DeviceListResp deviceListResp = gson.fromJson(str, DeviceListResp.class);
            AcrossProcessRepository.cacheDeviceListResp(deviceListResp);
            navigateToDeviceEntry(deviceListResp.deviceInfos.get(0).deviceSerial, deviceListResp.resources.get(0).localIndex, deviceListResp.resources.get(0).resourceIdentifier, 0);
        } catch (IOException e) {
            e.printStackTrace();
            if (assetInputStream != null) {
                try {
                    assetInputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
        }
    }

    public static void release() {
    }
}
