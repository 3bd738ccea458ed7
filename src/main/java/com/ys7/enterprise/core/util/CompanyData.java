/*
 * Holds the current company in a static field backed by a JSON string in the settings. get loads
 * it lazily on first use, and put and clear update memory and storage together.
 */
package com.ys7.enterprise.core.util;

import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.tools.JSONUtil;
import com.ys7.enterprise.tools.SPUtil;

/** The company the user works in now, kept in the settings as JSON. */
public class CompanyData {
    private static final String KEY = "KEY_COMPANY_DATA";
    private static CompanyBean company;

    public static CompanyBean get() {
        if (company == null) {
            String json = SPUtil.getString(KEY, null);
            // When nothing is stored, an empty bean is cached and returned instead of null.
            company = json == null ? new CompanyBean() : JSONUtil.fromJson(json, CompanyBean.class);
        }
        return company;
    }

    public static void put(CompanyBean bean) {
        company = bean;
        SPUtil.putString(KEY, JSONUtil.toJson(bean));
    }

    public static void clear() {
        company = null;
        SPUtil.putString(KEY, null);
    }
}
