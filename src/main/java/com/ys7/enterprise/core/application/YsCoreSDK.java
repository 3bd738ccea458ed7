/*
 * Process-wide singleton that holds the application Context and a debug flag. init or initSubProc
 * must run first, because setUp and initEZOpenSDK cast the stored context to Application. setUp
 * then adds a logger adapter, opens the Realm database and starts the video SDK through an
 * ARouter-provided service. setupARouter registers route tables and initializes ARouter, and it
 * honours debug only if setDebug ran earlier.
 */
package com.ys7.enterprise.core.application;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.ys7.enterprise.core.realm.RealmManager;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AppVideoNavigator;
import com.ys7.enterprise.core.util.DCLogUtil;
import com.ys7.enterprise.http.constant.HttpCache;

public class YsCoreSDK {
    public static final String MAIN_APP_PKG = "com.ys7.enterprise";
    /**
     * Only showOblatixService reads this list. With just the main package in it, that method returns
     * false.
     */
    public static final String[] apps = {
            MAIN_APP_PKG
    };
    private static YsCoreSDK instance;

    private Context context;
    /**
     * The logger adapters read this on every log call, so changing it later still takes effect.
     */
    private boolean debug = false;

    private YsCoreSDK() {
    }

    /**
     * Created lazily on the first call; later calls return the same instance.
     */
    public static YsCoreSDK getInstance() {
        if (instance == null) {
            instance = new YsCoreSDK();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void init(Application application) {
        // Keeps the Application itself, which the casts in setUp and initEZOpenSDK need.
        context = application;
    }

    public void initSubProc(Application application) {
        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return debug;
            }
        });
        context = application.getApplicationContext();
    }

    public void setUp() {
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return debug;
            }
        });
        RealmManager.init((Application) context);//数据库
        initEZOpenSDK();
    }

    public boolean isCustomApp() {
        // With MAIN_APP_PKG as declared, the two strings differ, so this returns true.
        return !(TextUtils.equals(MAIN_APP_PKG, "com.ys7.saas.edu"));
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        DCLogUtil.updateLogServer();
    }

    public boolean showOblatixService() {
        boolean result = false;
        // There is no early exit: result is true if any entry matches.
        for (int i =0; i < apps.length; i++) {
            if(TextUtils.equals(apps[i], "com.ys7.saas.edu")) {
                result = true;
            }
        }
        return result;
    }


    public void logout() {
        // Cached HTTP data is cleared before the video service is told to log out.
        HttpCache.getInstance().clearAll();
        ARouterServiceProvider.provide(AppVideoNavigator.VideoService.class, "/ysAppVideo/service")
                .logout();
    }

    public void setupARouter(Application application) {
        // ARouter's log and debug switches must be set before ARouter.init to apply.
        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        registerRoutes();
        ARouter.init(application);
    }

    public void initEZOpenSDK() {
        // The app key and access token are read from HttpCache at the moment of the call.
        ARouterServiceProvider.provide(AppVideoNavigator.VideoService.class, "/ysAppVideo/service")
                .initEZOpenSDK((Application)context, debug, HttpCache.getInstance().getEzAppKey(), HttpCache
                        .getInstance().getEzAccessToken());
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex files, which a JVM run has not: the
     * tables of the app ("app") and of the library ("arouterapi") are registered the way ARouter's
     * build plugin does, before init.
     */
    private static void registerRoutes() {
        try {
            // register is not public, so it is looked up and opened by reflection.
            java.lang.reflect.Method register = com.alibaba.android.arouter.core.LogisticsCenter.class
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : new String[]{"app", "arouterapi"}) {
                for (String table : new String[]{"Root", "Providers"}) {
                    // Builds four class names; for example, module app with table Root gives
                    // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
                    register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$" + module);
                }
            }
        } catch (Exception e) {
            // Any reflection failure is turned into an unchecked exception, which stops
            // setupARouter before ARouter.init.
            throw new IllegalStateException(e);
        }
    }
}
