/*
 * Leaves the launch screen after a one-second delay. execute first clears the cached version info
 * and logs out when HttpCache reports a change. It then starts an RxJava timer whose main-thread
 * callback routes to login or the main tab and finishes the current activity.
 */
package com.ys7.enterprise.init;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.account.util.AccountManager;
import com.ys7.enterprise.core.application.AppManager;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.tools.SPUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/*
 * Jump to next activity<br> 跳转到下一个activity
 */
public class ToNextActivityAction extends AbsAction {
    Activity activity;

    public ToNextActivityAction(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    private void navigateNext() {
        if (!AppManager.isLogin()) {
            ARouterServiceProvider.provide(AccountNavigator.LoginService.class,
                    "/LoginService/Login").toLogin();
        } else {
            // 已登录，跳转到主页
            ARouter.getInstance().build("/mclient/MainTabActivity").withBoolean("EXTRA_IS_LOGIN", true).navigation();
        }
        // Finishing runs on both branches, so the launch activity never stays under the next
        // screen.
        activity.finish();
    }

    @Override
    public void execute() {
        LG.d("doNext==========");

        if (HttpCache.getInstance().isChange()) {
            // 重置版本检测数据
            SPUtil.save("KEY_VERSION_INFO", null);

            // Logout happens synchronously before the timer is scheduled, so it comes before the
            // login check in navigateNext.
            AccountManager.logout();
        }

        // The timer waits on the io scheduler and emits on the main thread, because navigation and
        // finish() must run on the UI thread.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        navigateNext();
                    }
                });
    }


}
