/*
 * Holds one AppDataBean for an items row. WbItemsDTO carries a list of these beans.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.bean;

import com.ys7.enterprise.http.response.workbench.AppDataBean;

public class WbItemsBean {
    private final AppDataBean appData;

    public WbItemsBean(AppDataBean appData) {
        this.appData = appData;
    }

    public AppDataBean getAppData() {
        return appData;
    }
}
