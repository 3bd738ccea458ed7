package com.ys7.enterprise.core.router;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Entry to the services shared by the modules. */
public class ServiceFactory {
    private static final ServiceFactory instance = new ServiceFactory();
    private final RouterService routerService = new RouterService();

    public static ServiceFactory getServiceFactory() {
        return instance;
    }

    public RouterService getRouterService() {
        return routerService;
    }

    public static class RouterService {

        /** Opens the settings page of the device with this serial. */
        public void showDeviceDetail(Context context, String deviceSerial) {
            ARouter.getInstance().build("/setting/DeviceSettingActivity")
                    .withString("DEVICE_SERIAL", deviceSerial)
                    .navigation(context);
        }
    }
}
