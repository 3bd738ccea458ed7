/*
 * Application entry point: MultiDex is installed in attachBaseContext, then onCreate publishes the
 * instance statically and initializes the SDKs. The ActivityStackManager is created last, and the
 * IActivityStack methods delegate to it.
 */
package com.ys7.enterprise.application;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.oblatix.sdk.configwifi.EZWiFiConfigManager;
import com.ys7.enterprise.core.application.ActivityLifecycleListener;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.constants.SPKeys;
import com.ys7.enterprise.core.util.AppUtil;
import com.ys7.enterprise.tools.LibToolsSDK;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.util.SdkUtil;

public class SophixStubApplication extends Application implements IActivityStack {
    public static Application application;
    /**
     * Assigned last in initSdks, so it stays null until onCreate has run.
     */
    public static ActivityStackManager activityStackManager;

    private void initSdks() {

        String curPackageName = getApplicationContext().getPackageName();
        String curProcessName = AppUtil.getCurrentProcessName(this);

        //lib-tools
        LibToolsSDK.getInstance().init(this);

        YsCoreSDK.getInstance().init(this);
        EZWiFiConfigManager.setApiUrl("https://open.ys7.com");
        //如果是SDK和主应用同处于一个进程，则初始化
        if (curProcessName == null || curProcessName.equals(curPackageName)) {
            registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
            LibToolsSDK.getInstance().setDebug(false);
        }
        //已同意设备信息采集时初始化
        if (SPUtil.getBoolean(SPKeys.KEY_AGREE_SUGGESTS, false)) {
            SdkUtil.init(this);
        }

        // Application.onCreate runs before any activity is created, so installing here still sees
        // the creation of every activity.
        activityStackManager = ActivityStackManager.install(this);
    }

    @Override
    public void finishAll() {
        activityStackManager.finishAll();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs here so that classes in secondary dex files can be loaded before onCreate.
        MultiDex.install(this);
    }

    @Override
    public boolean hasStartedActivity() {
        return activityStackManager.hasStartedActivity();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        initSdks();
    }
}
