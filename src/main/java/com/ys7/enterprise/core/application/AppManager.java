/*
 * Static helpers over stored launch flags and the login session. Both flags read as true until
 * their setter stores false, and login is judged by a non-empty refresh token. Both logout paths
 * clear user data before routing to the login screen through router-provided services.
 */
package com.ys7.enterprise.core.application;

import android.os.Parcelable;
import android.text.TextUtils;

import com.ys7.enterprise.core.constants.SPKeys;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.tools.SPUtil;

public class AppManager {
    public static boolean firstLoad() {
        // 是否是第一次启动APP
        return SPUtil.getBoolean(SPKeys.KEY_FIRST_OPEN_APP, true);
    }

    /**
     * Stores false, so firstLoad returns false from then on; setFirstLoginTrue does the same for
     * firstLogin.
     */
    public static void setFirstLoadTrue() {
        // 标记APP是否已经加载过
        SPUtil.put(SPKeys.KEY_FIRST_OPEN_APP, Boolean.valueOf(false));
    }

    public static boolean firstLogin() {
        // 是否是第一次登录该应用
        return SPUtil.getBoolean(SPKeys.KEY_FIRST_LOGIN_APP, true);
    }

    public static void setFirstLoginTrue() {
        // 标记APP是否已经登录过
        SPUtil.put(SPKeys.KEY_FIRST_LOGIN_APP, Boolean.valueOf(false));
    }

    /**
     * A null token and an empty token both count as logged out.
     */
    public static boolean isLogin() {
        // 是否登录
        return !TextUtils.isEmpty(HttpCache.getInstance().getRefreshToken());
    }

    public static void clearUserData() {
        // 清除用户登录数据
        ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser")
                .clearUserData();
    }

    public static void logout() {
        // 退出登录
        clearUserData();
        ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login").toLogin();
    }

    public static void forceLogout(String errorMsg, Parcelable parcelable) {
        // 强制退出
        clearUserData();
        // Unlike logout, this passes the error message and parcelable on to the login screen.
        ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login").toLogin(errorMsg, parcelable);
    }
}
