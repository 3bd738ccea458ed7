package com.ys7.enterprise.workbench.utils;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.DeviceEntity;
import com.ys7.enterprise.http.response.workbench.AppDataBean;

/** Opens a workbench app (an H5 app of the server) in the web screen. */
public class AppHelper {

    public void openApp(AppDataBean app, Activity activity) {
        open(appUrl(app), activity);
    }

    public void openDeviceApp(AppDataBean app, DeviceEntity device, Activity activity) {
        open(appUrl(app) + "&deviceSerial=" + device.deviceSerial, activity);
    }

    private String appUrl(AppDataBean app) {
        long companyId = CompanyData.get() != null ? CompanyData.get().companyId : 0;
        return HttpCache.getInstance().getHost() + "/appstore/h5/app?appKey=" + app.appKey + "&companyId=" + companyId;
    }

    private void open(String url, Activity activity) {
        ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL", url).navigation(activity);
    }
}
