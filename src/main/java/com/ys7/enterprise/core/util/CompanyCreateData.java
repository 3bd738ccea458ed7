package com.ys7.enterprise.core.util;

import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.tools.JSONUtil;
import com.ys7.enterprise.tools.SPUtil;

/** The company the user created last, kept in the settings as JSON. */
public class CompanyCreateData {
    private static final String KEY = "KEY_COMPANY_CREATE_DATA";

    public static CompanyBean get() {
        String json = SPUtil.getString(KEY, null);
        return json == null ? new CompanyBean() : JSONUtil.fromJson(json, CompanyBean.class);
    }

    public static void put(CompanyBean bean) {
        SPUtil.putString(KEY, JSONUtil.toJson(bean));
    }
}
