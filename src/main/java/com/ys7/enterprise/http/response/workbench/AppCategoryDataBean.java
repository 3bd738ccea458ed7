/*
 * Workbench category grouping its apps under a category id and name.
 */
package com.ys7.enterprise.http.response.workbench;

import java.util.List;

public class AppCategoryDataBean {
    public long categoryId;
    public String categoryName;
    public List<AppDataBean> appDataList;
}
