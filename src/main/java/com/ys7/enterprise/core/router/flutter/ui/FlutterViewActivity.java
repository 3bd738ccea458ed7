/*
 * Routed screen that renders Flutter through a FlutterView in its own layout rather than the
 * default Flutter content view. In initView, the engine captured in configureFlutterEngine, or a
 * new one, gets its initial route from the intent extras, starts the default Dart entrypoint and
 * is attached to the view. Resume, pause and stop are forwarded to the engine's lifecycle channel,
 * and the view detaches before destroy.
 */
package com.ys7.enterprise.core.router.flutter.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.R;
import com.ys7.enterprise.core.router.flutter.plugins.PluginManager;
import com.ys7.enterprise.core.util.LG;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

@Route(path = "/flutter/view")
public class FlutterViewActivity extends BaseFlutterActivity {

    private static final String TAG = "FlutterViewActivity";

    private FlutterView mFlutterView;

    private FlutterEngine mFlutterEngine;

    @Autowired(name = "EXTRA_ROUTE_PATH")
    String mRoutePath;

    @Autowired(name = "EXTRA_DATA")
    String mJsonData;

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        mFlutterEngine = flutterEngine;
        PluginManager.register(mFlutterEngine);
    }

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
            // configureFlutterEngine may already have stored the host engine; a new engine is
            // built only when it has not.
            if(mFlutterEngine == null){
                mFlutterEngine = new FlutterEngine(this);
            }

            // 初始化路由
            mFlutterEngine.getNavigationChannel().setInitialRoute(mRoutePath + "?" + mJsonData);
            // 触发加载main.dart
            mFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            // The view comes from activity_flutter_view, which the base class sets before initView
            // runs.
            mFlutterView= findViewById(R.id.flutter_view);
            mFlutterView.attachToFlutterEngine(mFlutterEngine);

        }else{
            LG.e(TAG,"\u8df3\u8f6cFlutter\u7684\u8def\u7531\u4e3a\u7a7a");
        }
    }

    @Override
    protected void onDestroy() {
        // 释放空间
        if (mFlutterView != null) {
            // Detaching before super.onDestroy unhooks the view from the engine while the engine
            // is still alive.
            mFlutterView.detachFromFlutterEngine();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause maps to inactive and stop maps to paused, following the Flutter app lifecycle
        // states.
        mFlutterEngine.getLifecycleChannel().appIsInactive();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFlutterEngine.getLifecycleChannel().appIsResumed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFlutterEngine.getLifecycleChannel().appIsPaused();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_flutter_view;
    }
}
