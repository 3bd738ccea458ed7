/*
 * Holds the app-wide steps that follow a login and a logout, as static methods with one shared
 * callback slot. onLoginSuccess runs its steps in order: optional callback, token storage in
 * HttpCache, SDK init, a LoginEvent, an asynchronous user-info refresh, navigation to the main tab
 * with EXTRA_IS_LOGIN true, and push registration. logout clears the organisation cache, local
 * user and company data, the core SDK session and video state. The user-info refresh finishes
 * after navigation has started.
 */
package com.ys7.enterprise.account.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.LoginEvent;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AppVideoNavigator;
import com.ys7.enterprise.core.router.OrgNavigator;
import com.ys7.enterprise.core.router.PushNavigator;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.app.UserBean;

import org.greenrobot.eventbus.EventBus;

public class AccountManager {
    /**
     * Only one callback is held; a later set replaces the earlier one, and null turns the
     * notification off.
     */
    private static LoginCallback loginCallback;

    public static void setLoginCallback(LoginCallback callback) {
        AccountManager.loginCallback = callback;
    }

    /**
     * 刷新用户信息
     */
    private static void refreshUserInfo() {
        // Saves the user only on a succeeded response. Failures leave the stored user as it was,
        // with no retry.
        UserApi.queryMemberInfo(new YsCallback<BaseResponse<UserBean>>() {
            @Override
            public void onNext(BaseResponse<UserBean> response) {
                if (response.succeed()) {
                    UserData.saveUser(response.data);
                }
            }
        });
    }

    public static void onLoginSuccess(LoginResponse loginResponse) {
        if (loginCallback != null) {
            // Runs before the tokens are stored, with the user id and environment from the
            // response data.
            loginCallback.onLogin(loginResponse.data.id, loginResponse.data.oblatixEnv);
        }
        //存储token
        HttpCache.getInstance().setUserTokens(loginResponse);
        //Token 存储到萤石
        YsCoreSDK.getInstance().initEZOpenSDK();
        //触发登录成功事件
        EventBus.getDefault().post(new LoginEvent());
        //刷新用户数据
        refreshUserInfo();

        //跳转到企业首页
        ARouter.getInstance().build("/mclient/MainTabActivity").withBoolean("EXTRA_IS_LOGIN", true).navigation();

        //推送
        ARouterServiceProvider.provide(PushNavigator.PushModuleService.class, "/push/service").pushRegister();
    }

    /**
     * 退出登录，调用全局清理
     */
    public static void logout() {
        // The organisation cache is cleared first, before local user and company data are removed.
        ARouterServiceProvider.provide(OrgNavigator.CacheService.class, "/orgService/Cache").clearCache();

        //本地数据清空
        UserData.clear();
        CompanyData.clear();

        //停止服务
        YsCoreSDK.getInstance().logout();

        AppVideoNavigator.VideoService videoService = ARouterServiceProvider.provide(AppVideoNavigator.VideoService.class, "/ysAppVideo/service");
        videoService.perClear();
    }

    /**
     * Receives the user id and environment string on each successful login while it is registered.
     */
    public interface LoginCallback {
        void onLogin(long userId, String env);
    }

}
