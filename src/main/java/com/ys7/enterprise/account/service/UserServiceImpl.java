/*
 * Serves account data at the router path /UserService/GetUser: getUser reads from UserData, and
 * clearUserData hands off to AccountManager.logout.
 */
package com.ys7.enterprise.account.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.account.util.AccountManager;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.http.response.app.UserBean;

/** The user service: the logged-in user's profile, and the clean-up of a logout. */
@Route(path = "/UserService/GetUser")
public class UserServiceImpl implements AccountNavigator.UserService {

    /**
     * Stores nothing, so getUser and clearUserData do not depend on it.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public UserBean getUser() {
        return UserData.getUser();
    }

    @Override
    public void clearUserData() {
        // All clean-up is AccountManager.logout; nothing is cleared here.
        AccountManager.logout();
    }
}
