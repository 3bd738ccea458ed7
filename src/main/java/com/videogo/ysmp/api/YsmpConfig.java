/*
 * Process-wide singleton that gathers host-app settings through chained setters and then starts
 * the React Native mini-program runtime in init(). The settings include the application, account,
 * navigator, public params, bundle check URL, interceptors, device controllers and React packages.
 * The setters must run before init(), which throws if any required value is still null. In the
 * mini-program process, init sets up the RN context, then the host (built from getRnPackages),
 * then the bundle manager and the HTTP controller, in that order. The callback registered in
 * setApplication keeps currentActivity pointing at the last resumed activity.
 */
package com.videogo.ysmp.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.AlexanderZaytsev.RNI18n.RNI18nPackage;
import com.BV.LinearGradient.LinearGradientPackage;
import com.airbnb.android.react.lottie.LottiePackage;
import com.beefe.picker.PickerViewPackage;
import com.bolan9999.SpringScrollViewPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.github.yamill.orientation.OrientationPackage;
import com.horcrux.svg.SvgPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.ninty.system.setting.SystemSettingPackage;
import com.ocetnik.timer.BackgroundTimerPackage;
import com.reactcommunity.rnlocalize.RNLocalizePackage;
import com.reactnativecommunity.art.ARTPackage;
import com.reactnativecommunity.cameraroll.CameraRollPackage;
import com.reactnativecommunity.geolocation.GeolocationPackage;
import com.reactnativecommunity.imageeditor.ImageEditorPackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.reactnativecommunity.viewpager.RNCViewPagerPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.rnfs.RNFSPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.ezhybridnativesdk.nativemodules.BundleManager;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.BundlePathInterfaceDef;
import com.videogo.ysmp.core.TokenManager;
import com.videogo.ysmp.core.YsmpHttpRequestController;
import com.videogo.ysmp.core.YsmpPackage;
import com.videogo.ysmp.core.YsmpReactNativeHost;
import com.videogo.ysmp.core.control.BleDeviceController;
import com.videogo.ysmp.core.control.DefaultDeviceController;
import com.videogo.ysmp.core.control.DeviceController;
import com.videogo.ysmp.data.MiniAppInfoDataRepository;
import com.videogo.ysmp.util.InnerScanImpl;
import com.videogo.ysmp.util.LogUtil;
import com.videogo.ysmp.util.ipc.DarkModeHelper;
import com.zmxv.RNSound.RNSoundPackage;

import fr.greweb.reactnativeviewshot.RNViewShotPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Interceptor;

import org.reactnative.maskedview.RNCMaskedViewPackage;

public class YsmpConfig {
    public static final int VERSION_CODE_UNDEFINED = -1;
    /**
     * Created eagerly when the class loads; the private constructor makes this the only instance.
     */
    private static YsmpConfig instance = new YsmpConfig();
    private Application application;
    /**
     * Starts as a non-null default, and setAccountInfo maps null back to it, so the account check
     * in init does not fail.
     */
    private String account = "account_unknown";
    private String userName;
    private String tel;
    private String avatar;
    private String appType = "ys7";
    private DeviceInterface deviceInterface;
    private NavigatorInterface navigatorInterface;
    /**
     * Default widget factory: it hands back a placeholder video view built with the caller's
     * context until setCustomWidgetInterface replaces it.
     */
    private CustomWidgetInterface customWidgetInterfaceImpl = new CustomWidgetInterface() {
        @Override
        public VideoViewInterface createVideoView(@NonNull Context context) {
            return new CustomWidgetInterface.PlaceHolderVideoView(context);
        }
    };
    private LogInterface logInterface;
    /**
     * DcLogger.DEFAULT and ConfigInterface.EMPTY start these getters non-null, unless a setter
     * later stores null.
     */
    private DcLogger dcLogger = DcLogger.DEFAULT;
    private ConfigInterface configInterface = ConfigInterface.EMPTY;
    private ScanCodeInterface scanCodeInterface;
    /**
     * Stays null until addNetworkInterceptor is called, so getNetworkInterceptors can return null.
     */
    private Interceptor[] interceptors;
    private boolean debug;
    private boolean showDebugToast = true;
    private MpPubParams pubParams;
    private String deviceUuid;
    private String bundleCheckUrl;
    private TokenInterface tokenInterface;
    /**
     * Written only by the lifecycle callback registered in setApplication; it is null before any
     * activity resumes and after the current one is destroyed.
     */
    private Activity currentActivity;
    /**
     * -1 marks that setBaseAppVersionCode has not been called.
     */
    private int baseAppVersionCode = VERSION_CODE_UNDEFINED;
    private String baseAppVersionName = null;
    /**
     * Appended at the end of the list built by getRnPackages.
     */
    private ReactPackage[] extraReactPackages;
    /**
     * Only stored and returned here; getRnPackages does not add these packages.
     */
    private ReactPackage[] extendReactPackages;
    private Class<? extends ReactContextBaseJavaModule> innerExtendModuleClass;
    /**
     * Default order is the BLE controller first, then the default controller; setDeviceController
     * replaces the whole array.
     */
    private DeviceController[] deviceControllers = new DeviceController[]{new BleDeviceController(), new DefaultDeviceController()};

    private YsmpConfig() {
    }

    /**
     * Throws a RuntimeException naming the setter when the value is null; for example, a missing
     * pubParams gives a message containing "setPubParams".
     */
    private void checkInit(Object pubParams, String method) {
        if (pubParams == null) {
            throw new RuntimeException("初始化YsmpConfig:" + method + "() must be called be called before init()");
        }
    }

    public static YsmpConfig getInstance() {
        return instance;
    }

    /**
     * Runs only in debug mode: it broadcasts the session id and host to a fixed receiver class,
     * and any exception is printed and swallowed so init continues. It reads getPubParams() before
     * the try, which holds because init calls it only after the pubParams check.
     */
    private void sendParamsToSdkDemoIfNecessary() {
        if (debug) {
            LogUtil.i("向小程序SDK DEMO APP发送SESSIONID & HOST：" + YsmpConfig.getInstance().getPubParams().getHost());
            try {
                Intent intent = new Intent("action_to_pass_session_and_host");
                intent.putExtra("sessionId", YsmpConfig.getInstance().getPubParams().getSessionId());
                intent.putExtra("host", YsmpConfig.getInstance().getPubParams().getHost());
                intent.setClassName("com.ys.rn.demo", "com.ys.rn.demo.DataReceiver");
                YsmpConfig.getInstance().getApplication().sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces any interceptors already stored rather than appending to them, so if it is called
     * twice only the second set is kept.
     */
    public YsmpConfig addNetworkInterceptor(Interceptor... interceptors) {
        this.interceptors = interceptors;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public String getAppType() {
        return appType;
    }

    public Application getApplication() {
        // Reads through the singleton, which is the same object as this.
        return instance.application;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBaseAppVersionCode() {
        return baseAppVersionCode;
    }

    public String getBaseAppVersionName() {
        return baseAppVersionName;
    }

    public String getBundleCheckUrl() {
        return bundleCheckUrl;
    }

    public ConfigInterface getConfigInterface() {
        return configInterface;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public CustomWidgetInterface getCustomWidgetInterface() {
        return customWidgetInterfaceImpl;
    }

    public DcLogger getDcLogger() {
        return dcLogger;
    }

    public DeviceController[] getDeviceControllers() {
        return deviceControllers;
    }

    public DeviceInterface getDeviceInterface() {
        return deviceInterface;
    }

    /**
     * Fetches the hardware code lazily when the id is null or empty and caches it. An empty result
     * is fetched again on every call, and a non-empty value passed to setDeviceUuid skips the
     * fetch.
     */
    public String getDeviceUuid() {
        if (TextUtils.isEmpty(deviceUuid)) {
            deviceUuid = EZReactContextManager.getPubParamsInterface().getHardCode();
        }
        return deviceUuid;
    }

    public ReactPackage[] getExtendReactPackages() {
        return extendReactPackages;
    }

    public Class<? extends ReactContextBaseJavaModule> getInnerExtendModuleClass() {
        return innerExtendModuleClass;
    }

    public LogInterface getLogInterface() {
        return logInterface;
    }

    public NavigatorInterface getNavigator() {
        return navigatorInterface;
    }

    public Interceptor[] getNetworkInterceptors() {
        return interceptors;
    }

    public MpPubParams getPubParams() {
        return pubParams;
    }

    /**
     * Falls back to InnerScanImpl.get() the first time no scanner has been set, and keeps that
     * instance for later calls.
     */
    public ScanCodeInterface getQrcodeScanner() {
        if (scanCodeInterface == null) {
            scanCodeInterface = InnerScanImpl.get();
        }
        return scanCodeInterface;
    }

    /**
     * Builds a new list on each call, with YsmpPackage first, then the fixed library packages,
     * then any extra packages in the order given. init passes this list to the RN host, so
     * setExtraReactPackages must be called before init.
     */
    public List<ReactPackage> getRnPackages() {
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(new YsmpPackage());
        packages.add(new SvgPackage());
        packages.add(new RNI18nPackage());
        packages.add(new ReactVideoPackage());
        packages.add(new PickerViewPackage());
        packages.add(new LinearGradientPackage());
        packages.add(new SystemSettingPackage());
        packages.add(new OrientationPackage());
        packages.add(new RNFSPackage());
        packages.add(new RNSoundPackage());
        packages.add(new LottiePackage());
        packages.add(new ReanimatedPackage());
        packages.add(new RNCWebViewPackage());
        packages.add(new NetInfoPackage());
        packages.add(new RNLocalizePackage());
        packages.add(new RNCMaskedViewPackage());
        packages.add(new RNViewShotPackage());
        packages.add(new BackgroundTimerPackage());
        packages.add(new RNDeviceInfo());
        packages.add(new SpringScrollViewPackage());
        packages.add(new GeolocationPackage());
        packages.add(new ARTPackage());
        packages.add(new RNCViewPagerPackage());
        packages.add(new CameraRollPackage());
        packages.add(new ImageEditorPackage());

        if (extraReactPackages != null) {
            packages.addAll(Arrays.asList(extraReactPackages));
        }
        return packages;
    }

    public String getTel() {
        return tel;
    }

    public TokenInterface getTokenInterface() {
        return tokenInterface;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Takes effect only once all required setters have run; a later call repeats every step,
     * including registering broadcast receivers again.
     */
    public void init() {
        LogUtil.i("开始初始化");
        // Off the main thread, it posts itself to the main looper and returns at once, so the
        // caller returns before any initialization has happened.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    YsmpConfig.this.init();
                }
            });
            return;
        }
        // The checks run in a fixed order, so when several values are missing, only the first one
        // (application) is reported.
        checkInit(application, "setApplication");
        checkInit(account, "setAccount");
        checkInit(navigatorInterface, "setNavigatorInterface");
        checkInit(pubParams, "setPubParams");
        checkInit(bundleCheckUrl, "setBundleCheckUrl");

        // Runs after the checks so that pubParams is known to be non-null.
        sendParamsToSdkDemoIfNecessary();

        // Only the mini-program process builds the RN runtime; other processes skip to the IPC
        // receiver and dark-mode registration below.
        if (Ysmp.isYsmpProcess(application)) {
            LogUtil.i("初始化RN实例");
            EZReactContextManager.initBasic(application, new BundlePathInterfaceDef(), pubParams);
            LogUtil.i("初始化RN Host实例");
            YsmpReactNativeHost.init(application, getRnPackages(), debug);
            LogUtil.i("初始化RN BundleManager实例");
            // getInstance() here is the same object as this, so the URL is the one checked above.
            BundleManager.initBundleInfo(application, YsmpReactNativeHost.getInstance(), (getInstance().getBundleCheckUrl()), false);
            YsmpHttpRequestController.setup();

            // For the "iot" product line, a one-shot token refresh runs 2000 ms later on the
            // Timer's background thread. The task cancels the timer first, so its thread ends
            // after this single run.
            if (getInstance().getPubParams().getProductLine().equals("iot")) {
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        TokenManager.updateTokens();
                    }
                }, 2000);
            }
        }
        // Registered in every process, including those that skipped the RN setup.
        MiniAppInfoDataRepository.registerIpcBroadcastReceiver(application);
        LogUtil.i("YsmpConfig-init() isDebug=" + debug + " host:" + YsmpConfig.getInstance().getPubParams().getHost());

        DarkModeHelper.registerBroadcast();
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * A null account becomes "account_unknown"; userName, avatar and tel are stored as given, null
     * included.
     */
    public YsmpConfig setAccountInfo(String account, String userName, String avatar, String tel) {
        this.account = account == null ? "account_unknown" : account;
        this.userName = userName;
        this.tel = tel;
        this.avatar = avatar;
        return this;
    }

    public YsmpConfig setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    /**
     * RN实例application
     */
    public YsmpConfig setApplication(Application val) {
        application = val;
        // Each call registers a further callback, so calling setApplication twice leaves two
        // callbacks tracking currentActivity.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The last resumed activity becomes the current one, which getCurrentActivity
                // returns.
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Clears the field only if the destroyed activity is still the current one, so
                // destroying a background activity does not drop a newer resumed activity.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });

        return this;
    }

    public YsmpConfig setBaseAppVersionCode(int val) {
        baseAppVersionCode = val;
        return this;
    }

    public YsmpConfig setBaseAppVersionName(String val) {
        baseAppVersionName = val;
        return this;
    }

    public YsmpConfig setBundleCheckUrl(String url) {
        bundleCheckUrl = url;
        return this;
    }

    public YsmpConfig setConfigInterface(ConfigInterface configInterface) {
        this.configInterface = configInterface;
        return this;
    }

    public YsmpConfig setCustomWidgetInterface(CustomWidgetInterface customWidgetInterface) {
        this.customWidgetInterfaceImpl = customWidgetInterface;
        return this;
    }

    public YsmpConfig setDcLogger(DcLogger val) {
        dcLogger = val;
        return this;
    }

    public YsmpConfig setDebug(boolean debug) {
        this.debug = debug;
        // Also switches LogUtil's logging on or off with the same flag, so calling setDebug early
        // affects the log lines that init writes.
        LogUtil.config(debug, "YsmpDebugInfo:");
        return this;
    }

    /**
     * The controllers passed in fully replace the default pair, and their order is kept as given.
     */
    public YsmpConfig setDeviceController(DeviceController... controllers) {
        deviceControllers = controllers;
        return this;
    }

    public YsmpConfig setDeviceInterface(DeviceInterface val) {
        deviceInterface = val;
        return this;
    }

    /**
     * A non-empty value stops getDeviceUuid from fetching the hardware code.
     */
    public YsmpConfig setDeviceUuid(String uuid) {
        deviceUuid = uuid;
        return this;
    }

    public YsmpConfig setExtendReactPackages(ReactPackage... packages) {
        this.extendReactPackages = packages;
        return this;
    }

    public YsmpConfig setExtraReactPackages(ReactPackage... packages) {
        this.extraReactPackages = packages;
        return this;
    }

    public YsmpConfig setInnerExtendModuleClass(Class<? extends ReactContextBaseJavaModule> innerExtendModuleClass) {
        this.innerExtendModuleClass = innerExtendModuleClass;
        return this;
    }

    public YsmpConfig setLogInterface(LogInterface logInterface) {
        this.logInterface = logInterface;
        return this;
    }

    public YsmpConfig setNavigator(NavigatorInterface navigator) {
        navigatorInterface = navigator;
        return this;
    }

    public YsmpConfig setPubParams(MpPubParams pubParams) {
        this.pubParams = pubParams;
        return this;
    }

    public YsmpConfig setQrcodeScanner(ScanCodeInterface scanCodeInterface) {
        this.scanCodeInterface = scanCodeInterface;
        return this;
    }

    public YsmpConfig setShowDebugToast(boolean showDebugToast) {
        this.showDebugToast = showDebugToast;
        return this;
    }

    public YsmpConfig setTokenInterface(TokenInterface val) {
        tokenInterface = val;
        return this;
    }

    /**
     * Returns true unless setShowDebugToast(false) has been called.
     */
    public boolean showDebugToast() {
        return showDebugToast;
    }
}
