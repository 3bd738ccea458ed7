package com.videogo.ysmp.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactRootView;
import com.videogo.ezhybridnativesdk.nativemodules.BundleManager;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleWorker;
import com.videogo.ysmp.data.MiniAppInfoDataRepository;
import com.videogo.ysmp.data.model.MiniAppInfo;
import com.videogo.ysmp.util.LogUtil;

/**
 * Screen of one mini-program page: Intent extras biz (the mini-program) and entry (its page); the
 * page runs its downloaded bundle in a React root view of the mini-program host.
 */
public class YsmpReactActivity extends AppCompatActivity {
    private MiniAppInfo miniAppInfo;
    private ReactRootView reactRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        miniAppInfo = MiniAppInfoDataRepository.getMiniAppInfo(extras == null ? new Bundle() : extras);
        reactRootView = new ReactRootView(this);
        setContentView(reactRootView);
        // The page's bundle is checked and downloaded first (network: off the main thread), then run
        // unless the page has closed meanwhile.
        BundleWorker.getExecutor().execute(() -> {
            String bundleFile = BundleManager.loadBundle(this, miniAppInfo.biz);
            runOnUiThread(() -> {
                if (!isDestroyed()) {
                    startReactApplication(bundleFile);
                }
            });
        });
    }

    private void startReactApplication(String bundleFile) {
        try {
            YsmpReactNativeHost.getInstance().setJSBundleFile(bundleFile);
            reactRootView.startReactApplication(YsmpReactNativeHost.getInstance().getReactInstanceManager(),
                    miniAppInfo.biz, getLaunchOptions());
        } catch (Throwable e) {
            LogUtil.e("YsmpReactActivity", "React Native engine not started: " + e);
        }
    }

    /**
     * The initial props of the page.
     */
    protected Bundle getLaunchOptions() {
        Bundle options = new Bundle();
        options.putString("entry", miniAppInfo.entry);
        return options;
    }

    public MiniAppInfo getMiniAppInfo() {
        return miniAppInfo;
    }

    /**
     * The mini-program this screen runs (its biz).
     */
    public String getAppIdentify() {
        return miniAppInfo == null ? null : miniAppInfo.biz;
    }

    @Override
    protected void onDestroy() {
        reactRootView.unmountReactApplication();
        super.onDestroy();
    }
}
