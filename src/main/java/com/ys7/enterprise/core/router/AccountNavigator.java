/*
 * Groups two ARouter provider interfaces. One opens the login screen, optionally with an error
 * message and a Parcelable; the other reads or clears the stored user.
 */
package com.ys7.enterprise.core.router;

import android.os.Parcelable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ys7.enterprise.http.response.app.UserBean;

public interface AccountNavigator {

    interface LoginService extends IProvider {
        void toLogin();

        void toLogin(String errorMsg, Parcelable parcelable);
    }

    interface UserService extends IProvider {
        UserBean getUser();

        void clearUserData();
    }
}
