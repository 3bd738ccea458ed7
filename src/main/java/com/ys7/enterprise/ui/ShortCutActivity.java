/*
 * Shortcut entry point that launches an app by id and then finishes at once. It reads the
 * APP_DATA_ID extra and saves it in preferences. It then opens the login page, the requested app
 * or the main tab. To find the app, it parses the category list cached as JSON under APP_DATA_BEAN
 * and matches appId across each category's app list. If the main tab is running, the app opens
 * through AppHelper and the stored id is reset to 0; otherwise the main tab is launched and the
 * stored id is kept. An id missing from the cache posts HomeAppRefreshEvent.
 */
package com.ys7.enterprise.ui;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ys7.enterprise.core.application.AppManager;
import com.ys7.enterprise.core.event.HomeAppRefreshEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.http.response.workbench.AppCategoryDataBean;
import com.ys7.enterprise.http.response.workbench.AppDataBean;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.workbench.utils.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description：快捷打开应用
 */
public class ShortCutActivity extends YsBaseActivity {

    /**
     * Zero means no app was requested.
     */
    private long appId;
    /**
     * Replaced by each parse in openAppById and may be null then, which is checked before use.
     */
    List<AppCategoryDataBean> appCategories = new ArrayList<>();

    @Override
    protected int provideLayoutId() {
        // No layout is supplied; initView finishes the activity after dispatching.
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        try {
            // A missing extra yields 0, and that 0 is still written, overwriting any id stored
            // before.
            appId = getIntent().getLongExtra("APP_DATA_ID", 0);
            SPUtil.put("APP_DATA_ID", appId);
        } catch (Exception e) {
        }
        LG.i("ShortCutActivity appId====" + appId);
        // Login takes priority: a logged-out user goes to login even when an id is present.
        if (!AppManager.isLogin()) {
            ARouter.getInstance().build("/account/LoginActivity").navigation();
        } else if(appId!=0){
            openAppById(appId);
        } else {
            openMainTab();
        }
        // Runs after every branch.
        finish();
    }

    private void openMainTab() {
        ARouter.getInstance().build("/mclient/MainTabActivity")
                .withBoolean("EXTRA_IS_LOGIN", true)
                .navigation();
    }

    /**
     * Returns false when no activity resolves for the class. Otherwise it returns true only if the
     * class is the base activity of one of the first 10 running tasks.
     */
    private boolean isActivityRunning(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        // 先查询下Activity是否注册在合法的manifest中。
        if (componentName != null) {
            ActivityManager activityManager = (ActivityManager) getSystemService("activity");
            // getRunningTasks is deprecated, and on newer Android versions it reports only the
            // caller's own tasks.
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo info : list) {
                // 如果Activity在返回的结果中，则返回true。
                if (info.baseActivity.equals(componentName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void openAppById(long appIdForMessage){
        Gson gson = new Gson();
        String appCategroyDataBeanString = SPUtil.getString("APP_DATA_BEAN", "");
        // The TypeToken keeps the generic element type, so Gson builds AppCategoryDataBean objects
        // rather than maps.
        appCategories = gson.fromJson(appCategroyDataBeanString, new TypeToken<List<AppCategoryDataBean>>() {}.getType());
        boolean hasApp = false;
        if (appIdForMessage != 0) {
            if(appCategories!=null&&appCategories.size()>0){
                for (AppCategoryDataBean appCategroyDataBean : appCategories) {
                    List<AppDataBean> appDataBeans = appCategroyDataBean.appDataList;
                    // A category without an app list is skipped rather than failing.
                    if(appDataBeans==null){
                        continue;
                    }
                    for(AppDataBean appDataBean : appDataBeans){
                        // There is no break, so an id listed in two categories is acted on twice.
                        if(appDataBean.appId==appIdForMessage){
                            hasApp = true;
                            // With main tab not running, it is started instead of the app, and
                            // APP_DATA_ID keeps its value.
                            if (!isActivityRunning(MainTabActivity.class)) {
                                ARouter.getInstance().build("/mclient/MainTabActivity")
                                        .withBoolean("EXTRA_IS_LOGIN", true)
                                        .navigation();
                            } else {
                                new AppHelper().openApp(appDataBean, ShortCutActivity.this);
                                // Clearing the stored id after opening keeps the same shortcut
                                // request from being handled again.
                                SPUtil.put("APP_DATA_ID", 0L);
                            }
                        }
                    }
                }
                // The id is not in the cached list, so a refresh of the home apps is requested
                // instead.
                if (!hasApp) {
                    EventBus.getDefault().post(new HomeAppRefreshEvent());
                }
            }else {
                  // With no cached categories, only the main tab is opened.
                  ARouter.getInstance().build("/mclient/MainTabActivity")
                        .withBoolean("EXTRA_IS_LOGIN", true)
                        .navigation();
            }
        }
    }
}
