package com.ys7.enterprise.account.util;

import com.ys7.enterprise.http.response.app.UserBean;
import com.ys7.enterprise.tools.JSONUtil;
import com.ys7.enterprise.tools.SPUtil;

/** The logged-in user's profile, kept in the settings as JSON. */
public class UserData {
    private static final String KEY = "KEY_USER_DATA";
    private static UserBean user;

    public static UserBean getUser() {
        if (user == null) {
            String json = SPUtil.getString(KEY, null);
            user = json == null ? new UserBean() : JSONUtil.fromJson(json, UserBean.class);
        }
        return user;
    }

    public static void saveUser(UserBean bean) {
        user = bean;
        SPUtil.putString(KEY, JSONUtil.toJson(bean));
    }

    public static void clear() {
        user = null;
        SPUtil.putString(KEY, null);
    }

    /** The nickname changed on the server: kept in the stored profile. */
    public static void updateNickName(String nickName) {
        getUser().nickName = nickName;
        saveUser(getUser());
    }

    /** Keeps the face picture URL given by a profile change (ModifyUserInfoEvent type 4). */
    public static void saveModifiedContent(String personUrl) {
        getUser().personUrl = personUrl;
        saveUser(getUser());
    }
}
