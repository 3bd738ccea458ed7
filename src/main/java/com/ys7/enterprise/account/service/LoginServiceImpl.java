package com.ys7.enterprise.account.service;

import android.content.Context;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.router.AccountNavigator;

/** The login route service: opens the login screen, with the record of a forced logout when there is one. */
@Route(path = "/LoginService/Login")
public class LoginServiceImpl implements AccountNavigator.LoginService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void toLogin() {
        ARouter.getInstance().build("/account/LoginActivity").navigation();
    }

    @Override
    public void toLogin(String errorMsg, Parcelable parcelable) {
        ARouter.getInstance().build("/account/LoginActivity").withParcelable("EXTRA_LOGIN_RECORD", parcelable).navigation();
    }
}
