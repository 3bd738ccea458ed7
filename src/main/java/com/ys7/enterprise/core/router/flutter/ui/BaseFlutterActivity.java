/*
 * Abstract base for Flutter-hosting activities that runs a fixed setup in onCreate: optional
 * EventBus registration, the preOnCreate status-bar hook, the subclass layout, then initView and
 * initData. It also pins Resources to a default configuration and reports TCAgent page start and
 * end on resume and pause when phone-state permission is granted. It releases Realm and EventBus
 * in onDestroy. Subclasses supply the layout id and the two init hooks, and can wrap their content
 * in a StatusView to switch between content, empty, error and search-empty states.
 */
package com.ys7.enterprise.core.router.flutter.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.tendcloud.tenddata.TCAgent;
import com.ys7.enterprise.core.R;
import com.ys7.enterprise.core.realm.RealmManager;
import com.ys7.enterprise.core.ui.statusView.StatusView;
import com.ys7.enterprise.core.ui.widget.WaitingDialog;
import com.ys7.enterprise.core.ui.widget.util.StatusBarUtil;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.tools.LibToolsSDK;

import io.flutter.embedding.android.FlutterActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFlutterActivity extends FlutterActivity {

    protected StatusView statusView;

    /**
     * 关闭Loading对话框
     */
    public void dismissWaitingDialog(){
        WaitingDialog.dismissWaitingDialog(this);
    }

    /**
     * 返回使用默认配置的 Resources
     */
    @Override
    public Resources getResources() {
        // Every call overwrites the Resources configuration with defaults, for example a font
        // scale of 1.0, so text on these screens ignores the system font-size setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化View
     */
    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second register call from throwing in EventBus;
        // subclasses opt in by overriding registerEventBus.
        if(registerEventBus() && !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        preOnCreate();

        // A layout id of 0 keeps the content view set up by super.onCreate; otherwise this layout
        // replaces it before initView looks up its views.
        if(provideLayoutId() != 0){
            setContentView(provideLayoutId());
        }

        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // realm
        RealmManager.close(this);
        // EventBus
        if(EventBus.getDefault().isRegistered(this)){
            // Unregistering before super.onDestroy stops events from reaching a destroyed
            // activity; the check covers subclasses that never registered.
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Page tracking is skipped unless READ_PHONE_STATE is granted; the start/end pair is keyed
        // by the concrete class's simple name, such as FlutterViewActivity.
        if (ContextCompat.checkSelfPermission(LibToolsSDK.getInstance().getContext(), Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED){
            // 统计api
            TCAgent.onPageEnd(this, this.getClass().getSimpleName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (ContextCompat.checkSelfPermission(LibToolsSDK.getInstance().getContext(), Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED){
            // 统计api
            TCAgent.onPageStart(this,this.getClass().getSimpleName());
        }
    }

    protected void preOnCreate(){
        // 设置状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runs before setContentView; on API 23 and up it switches to dark status-bar icons so
            // they stay visible on the white status-bar colour.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setStatusBarColor(this, R.color.ys_white);
        }
    }

    /**
     * 是否注册EventBus
     * @return true：注册，反之不注册
     */
    protected boolean registerEventBus(){
        return false;
    }
    /**
     *  当 ContentView 需要使用StatusView包裹的时候， 需要调用该方法
     * @param contentViewLayoutId contentView 的layout id
     */
    public void setStatusView(int contentViewLayoutId){
        // Until this is called statusView stays null and every show*View method does nothing.
        statusView = StatusView.init(this,contentViewLayoutId);
    }

    /**
     * 设置显示内容
     */
    public void showContentView(){
        if(statusView != null) {
            statusView.showContentView();
        }
    }

    /**
     * 在需要显示内容为空布局的地方，调用该方法
     */
    public void showEmptyView(){
        if(statusView != null) {
            statusView.showEmptyView();
        }
    }

    /**
     * 在需要显示内容有错误的地方，调用该方法
     */
    public void showErrorView(){
        if(statusView != null) {
            statusView.showErrorView();
        }
    }

    public void showSearchEmptyView(){
        if(statusView != null) {
            statusView.showSearchView();
        }
    }

    /**
     * 显示Toast
     * @param id 文字 ID
     */
    public void showToast(@StringRes int id){
        UIUtil.toast(getResources().getString(id));
    }

    /**
     * 显示Loading对话框
     */
    public void showWaitingDialog(){
        // Defaults to no message and a cancelable dialog.
        showWaitingDialog(null, true);
    }

    /**
     * 显示Toast
     * @param msg 内容
     */
    public void showToast(String msg){
        UIUtil.toast(msg);
    }

    /**
     * 显示Loading对话框
     * @param msg 内容
     */
    public void showWaitingDialog(String msg){
        showWaitingDialog(msg, true);
    }

    /**
     * 显示Loading对话框
     * @param msg 内容
     */
    public void showWaitingDialog(String msg, boolean isCancelable)
    {
        WaitingDialog.showWaitingDialog(this, msg, isCancelable);
    }

    protected abstract @LayoutRes int provideLayoutId();
}
