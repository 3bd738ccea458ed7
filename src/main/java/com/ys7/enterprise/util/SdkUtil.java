/*
 * Sets up SDKs at application start, with each process getting different work. ARouter is
 * configured in every process. A separate process whose name ends in "web" gets only sub-process
 * core setup and hybrid init. The main process, or any process whose name can't be read, gets the
 * full setup: core, logging, analytics, crash reporting, hybrid, push, the login hook and WeChat
 * and QQ registration. Every process then initialises and preloads the IoT program module, with
 * EZEibNavigator handling its navigation.
 */
package com.ys7.enterprise.util;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.crashreport.CrashReport;
import com.ys7.enterprise.account.util.AccountManager;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.application.AppManager;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.iot_program.IoTProgramNavigator;
import com.ys7.enterprise.core.util.AppUtil;
import com.ys7.enterprise.core.util.CrashHandler;
import com.ys7.enterprise.core.util.DCLogUtil;
import com.ys7.enterprise.hybird.YsHybridApplication;
import com.ys7.enterprise.push.EzPushManager;

public class SdkUtil {
    /**
     * Set to true only on the main-process path of init; other processes leave it false.
     */
    public static boolean initialized;

    public static void init(Application application) {
        final String packageName = application.getPackageName();
        String processName = AppUtil.getProcessName();
        YsCoreSDK.getInstance().setDebug(false);
        YsCoreSDK.getInstance().setupARouter(application);
        // A null process name falls through to the main-process setup.
        if (processName != null && !processName.equals(packageName)) {
            if (processName.endsWith("web")) {
                YsCoreSDK.getInstance().setDebug(false);
                YsCoreSDK.getInstance().initSubProc(application);
                YsHybridApplication.init();
            }
        }else {
            // 主进程初始化
            initialized = true;
            YsCoreSDK.getInstance().setUp();
            DCLogUtil.init(application);
            TCAgentUtil.init(application, false);
            initCrashHandler(application); // Crash监听
            YsHybridApplication.init();
            EzPushManager.init(application);
            // Updates the Bugly user id after each login; initCrashReport sets it once at startup.
            AccountManager.setLoginCallback(new AccountManager.LoginCallback() {
                @Override
                public void onLogin(long userId, String accessToken){
                    CrashReport.setUserId(String.valueOf(userId));
                }
            });
            WeixinUtil.register(application);
            QQUtil.register(application);
        }

        // Runs in every process, including ones that got no other setup above.
        ARouterServiceProvider.provide(IoTProgramNavigator.IoTProgramModuleService.class, "/IoTProgram/eib").
                initIoTProgram(application, new EZEibNavigator());
        ARouterServiceProvider.provide(IoTProgramNavigator.IoTProgramModuleService.class, "/IoTProgram/eib").preload(application);
    }

    /**
     * Routes navigation requests from the IoT module. Any URL opens in the hybrid web activity
     * under the extra "URL" and is reported as handled with true. A main page request opens the
     * main tab activity.
     */
    static class EZEibNavigator implements IoTProgramNavigator.EibNavigator {

        @Override
        public boolean navigateTo(String url) {
            ARouter.getInstance()
                    .build("/hybrid/YsWebActivity").withString("URL", url).navigation();
            return true;
        }

        @Override
        public void navigateToMainPage() {
            ARouter.getInstance()
                    .build("/mclient/MainTabActivity").navigation();
        }
    }

    private static void initCrashHandler(Application application) {
        // The crash handler is initialised before initCrashReport registers its listener on the
        // same instance.
        CrashHandler.getInstance().init(application);
        initCrashReport(application);
    }

    private static void initCrashReport(final Context context) {
        if (!TextUtils.isEmpty("YOUR_BUGLY_APP_ID")) {
            // Each caught exception is first logged through DCLogUtil, then posted to Bugly
            // between two scene-tag changes.
            CrashHandler.getInstance().registerOnCaughtExceptionListener(new CrashHandler.OnCaughtExceptionListener() {
                @Override
                public void onException(Throwable ex) {
                    DCLogUtil.Crash.logCrash(ex.toString(), false);
                    // 上报至Bugly平台
                    CrashReport.setUserSceneTag(context, 103720);
                    CrashReport.postCatchedException(ex);
                    CrashReport.setUserSceneTag(context, 103723);
                }
            });
            CrashReport.setIsDevelopmentDevice(context, false);
            // 初始化Bugly
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
            // Startup reports the cached user's id when logged in, or "0" when logged out.
            if (AppManager.isLogin()) {
                CrashReport.setUserId(String.valueOf(UserData.getUser().id));
            } else {
                CrashReport.setUserId("0");
            }
        }
    }

    private static boolean hasPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
