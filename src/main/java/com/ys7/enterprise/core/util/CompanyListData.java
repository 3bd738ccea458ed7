/*
 * Keeps the company list only in a static field; it is null until put is first called.
 */
package com.ys7.enterprise.core.util;

import com.ys7.enterprise.http.response.org.CompanyBean;

import java.util.List;

/** The user's companies as last loaded. */
public class CompanyListData {
    private static List<CompanyBean> companies;

    public static List<CompanyBean> get() {
        return companies;
    }

    public static void put(List<CompanyBean> list) {
        companies = list;
    }
}
