/*
 * Extends BaseActivity with app-wide behaviour: optional EventBus registration, Realm close and
 * EventBus unregistration on destroy, TCAgent page tracking gated on READ_PHONE_STATE,
 * default-configuration resources, a StatusView for content, empty, error and search states, and
 * fragment replace and remove helpers.
 */
package com.ys7.enterprise.core.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tendcloud.tenddata.TCAgent;
import com.ys7.enterprise.core.realm.RealmManager;
import com.ys7.enterprise.core.ui.statusView.StatusView;
import com.ys7.enterprise.tools.LibToolsSDK;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>文件描述：YsMonitor应用Activity基类<p>
 */
public abstract class YsBaseActivity extends BaseActivity {

    /**
     * Null until setStatusView is called; the show methods do nothing while it is null.
     */
    protected StatusView statusView;

    /**
     * 是否需要注册EventBus
     */
    protected boolean registerEventBus() {
        // Subclasses override to return true to subscribe.
        return false;
    }

    public void hideFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.remove(fragment);
        // commitAllowingStateLoss avoids an IllegalStateException after onSaveInstanceState, at
        // the cost of the change possibly being lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens after super.onCreate, so events posted during initView or initData
        // are not received; the isRegistered check prevents a second registration.
        if (registerEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        RealmManager.close(this);
        // Unregisters whenever registered, whatever registerEventBus returns.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same permission check and simple class name as onResume so page start and end
        // calls pair up.
        if (ContextCompat.checkSelfPermission(LibToolsSDK.getInstance().getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TCAgent.onPageEnd(this, this.getClass().getSimpleName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(LibToolsSDK.getInstance().getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TCAgent.onPageStart(this, this.getClass().getSimpleName());
        }
    }

    /**
     * Every call resets the configuration to defaults, so font scale is back to 1 and text ignores
     * the system font-size setting; this also applies to BaseActivity.showToast(int).
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Must be called before the show view methods for them to have any effect.
     */
    public void setStatusView(@LayoutRes int layoutId) {
        statusView = StatusView.init(this, layoutId);
    }

    public void showContentView() {
        if (statusView != null) {
            statusView.showContentView();
        }
    }

    public void showEmptyView() {
        if (statusView != null) {
            statusView.showEmptyView();
        }
    }

    public void showErrorView() {
        if (statusView != null) {
            statusView.showErrorView();
        }
    }

    public void showFragment(int containerViewId, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // A fragment already visible is not replaced again.
        if (fragment.isVisible()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any other fragment in the container before adding this one.
        ft.replace(containerViewId, fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * The search-empty state maps to StatusView.showSearchView.
     */
    public void showSearchEmptyView() {
        if (statusView != null) {
            statusView.showSearchView();
        }
    }
}
