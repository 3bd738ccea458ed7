/*
 * Base activity that fixes the creation order for subclasses: onCreate may relaunch the app's
 * entry activity, then runs preOnCreate, sets the layout, then initView and initData. Toast and
 * waiting-dialog helpers can be called from any thread; they run directly on the main looper and
 * otherwise post to the UI thread.
 */
package com.ys7.enterprise.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.ys7.enterprise.core.R;
import com.ys7.enterprise.core.ui.widget.WaitingDialog;
import com.ys7.enterprise.core.ui.widget.util.StatusBarUtil;
import com.ys7.enterprise.core.util.UIUtil;

/**
 * <p>文件描述：Activity基类<p>
 */

public abstract class BaseActivity extends FragmentActivity {

    private void openLaunchActivity() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity; then
        // nothing is started.
        if (launchIntent != null) {
            // NEW_TASK with CLEAR_TASK clears the current task so the entry activity starts fresh
            // instead of on top of the restored stack.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launchIntent);
        }
    }

    public void dismissWaitingDialog() {
        WaitingDialog.dismissWaitingDialog(this);
    }

    protected Activity getThisActivity() {
        return this;
    }

    /**
     * 初始化页面数据
     */
    protected abstract void initData();

    /**
     * 初始化页面视图
     */
    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is recreating this activity after recycling it; this
        // activity still finishes its own onCreate afterwards.
        if (savedInstanceState != null) {// 系统回收时需要重新启动一下
            openLaunchActivity();
        }
        // Runs before setContentView so subclasses can adjust the window first.
        preOnCreate();
        // A layout id of 0 skips setContentView, leaving the subclass to build its content itself.
        if (provideLayoutId() != 0) {
            setContentView(provideLayoutId());

        }
        // initView runs before initData so views exist when data is bound to them.
        initView();
        initData();
    }

    protected void preOnCreate() {
        // The light status bar flag exists from API 23; below that the status bar is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 6.0要底色白，字体为黑
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setStatusBarColor(this, R.color.ys_white);// 都为白色，则设置状态栏字体黑色
        }
    }

    /**
     * 提供页面布局Id
     */
    @LayoutRes
    protected abstract int provideLayoutId();

    /**
     * 显示Toast提示
     */
    public void showToast(@StringRes int resId) {
        // Resolves the string, then uses the thread-checking overload below.
        showToast(getResources().getString(resId));
    }

    public void showToast(final String text) {
        // Compares loopers to detect the main thread; other threads post the toast with
        // runOnUiThread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            UIUtil.toast(text);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UIUtil.toast(text);
                }
            });
        }
    }

    /**
     * Defaults to no message and a cancelable dialog.
     */
    public void showWaitingDialog() {
        showWaitingDialog(null, true);
    }

    public void showWaitingDialog(String message) {
        showWaitingDialog(message, true);
    }

    public void showWaitingDialog(final String message, final boolean cancelable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            WaitingDialog.showWaitingDialog(this, message, cancelable);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WaitingDialog.showWaitingDialog(BaseActivity.this, message, cancelable);
                }
            });
        }
    }
}
