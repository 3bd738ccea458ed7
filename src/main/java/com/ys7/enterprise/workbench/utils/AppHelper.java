package com.ys7.enterprise.workbench.utils;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AppVideoNavigator;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.DeviceEntity;
import com.ys7.enterprise.http.response.workbench.AppDataBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Opens a workbench app: the video app (the server's app list gives it under the key of its routes'
 * group) in its native home, every other app (an H5 app of the server) in the web screen.
 */
public class AppHelper {
    private static final String VIDEO_APP_KEY = "ysAppVideo";

    public void openApp(AppDataBean app, Activity activity) {
        if (VIDEO_APP_KEY.equals(app.appKey)) {
            openVideoApp(app, null, activity);
        } else {
            open(appUrl(app), activity);
        }
    }

    public void openDeviceApp(AppDataBean app, DeviceEntity device, Activity activity) {
        if (VIDEO_APP_KEY.equals(app.appKey)) {
            openVideoApp(app, device, activity);
        } else {
            open(appUrl(app) + "&deviceSerial=" + device.deviceSerial, activity);
        }
    }

    /**
     * The home goes on to add a device it is given; it checks the member's permission codes as it
     * starts, so they are loaded first.
     */
    private void openVideoApp(AppDataBean app, DeviceEntity device, final Activity activity) {
        final Postcard home = ARouter.getInstance().build("/ysAppVideo/VideoMainActivity").withParcelable("APP_DATA_BEAN", app);
        if (device != null) {
            home.withString("DEVICE_SERIAL", device.deviceSerial).withString("DEVICE_VERIFY_CODE", device.deviceVerifyCode)
                    .withString("DEVICE_TYPE", device.deviceType);
        }
        Observable.fromCallable(() -> {
            ARouterServiceProvider.provide(AppVideoNavigator.VideoService.class, "/ysAppVideo/service").perInit();
            return home;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new YsCallback<Postcard>() {
            @Override
            public void onNext(Postcard postcard) {
                postcard.navigation(activity);
            }
        });
    }

    private String appUrl(AppDataBean app) {
        long companyId = CompanyData.get() != null ? CompanyData.get().companyId : 0;
        return HttpCache.getInstance().getHost() + "/appstore/h5/app?appKey=" + app.appKey + "&companyId=" + companyId;
    }

    private void open(String url, Activity activity) {
        ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL", url).navigation(activity);
    }
}
