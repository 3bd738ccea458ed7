/*
 * Deprecated routed screen that hosts Flutter inside a FlutterFragment on a standard activity.
 * initView injects the route and data from the intent. It then builds a fragment on a new engine
 * whose initial route is the route plus the JSON data as a query, and adds it to the container.
 * configureFlutterEngine registers the plugins on that engine.
 */
package com.ys7.enterprise.core.router.flutter.ui;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.R;
import com.ys7.enterprise.core.router.flutter.plugins.PluginManager;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.LG;

import io.flutter.embedding.android.FlutterEngineConfigurator;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;

@Deprecated
@Route(path = "/flutter/fragment")
public class FlutterFragmentActivity extends YsBaseActivity implements FlutterEngineConfigurator {

    private static final String TAG = "FlutterFragmentActivity";

    @Autowired(name = "EXTRA_ROUTE_PATH")
    String mRoutePath;

    @Autowired(name = "EXTRA_DATA")
    String mJsonData;


    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        if(!TextUtils.isEmpty(mRoutePath)){
            // For route /a and data {"x":1} the initial route becomes /a?{"x":1}; a missing data
            // extra gives the literal text null after the question mark.
            FlutterFragment flutterFragment = FlutterFragment.withNewEngine().initialRoute(mRoutePath + "?" + mJsonData).build();
            getSupportFragmentManager().beginTransaction().add(R.id.container,flutterFragment).commit();
        }else{
            LG.e(TAG,"\u8df3\u8f6cFlutter\u7684\u8def\u7531\u4e3a\u7a7a");
        }
    }


    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        PluginManager.register(flutterEngine);
    }

    @Override
    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_flutter_bridge;
    }
}
