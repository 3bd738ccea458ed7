/*
 * HAND-OFF PLACEHOLDER (issue 5): the user service /UserService/GetUser belongs to the account issue (4); this
 * lets the invite page (inviter id) run in branch i5. Delete this file when that branch is merged.
 */
package com.ys7.enterprise.account.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.http.response.app.UserBean;

@Route(path = "/UserService/GetUser")
public class HandoffUserService implements AccountNavigator.UserService {
    @Override
    public UserBean getUser() {
        return UserData.getUser();
    }

    @Override
    public void clearUserData() {
        UserData.clear();
    }

    @Override
    public void init(Context context) {
    }
}
