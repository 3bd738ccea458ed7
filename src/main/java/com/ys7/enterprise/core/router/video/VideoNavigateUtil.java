/*
 * Opens the live player page through ARouter, but only after the video service at
 * "/ysAppVideo/service" grants live playback.
 */
package com.ys7.enterprise.core.router.video;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AppVideoNavigator;
import com.ys7.enterprise.http.response.app.DeviceBean;

public class VideoNavigateUtil {

    public static void toYsLivePlayerActivity(DeviceBean deviceBean, boolean videoSets) {

        if (!ARouterServiceProvider.provide(AppVideoNavigator.VideoService.class, "/ysAppVideo/service").grantLivePlay()) {
            // A refused grant ends here without opening anything.
            return;
        }
        // The two extra keys must match the ones the player page reads.
        ARouter.getInstance()
                .build("/video/YsLivePlayerActivity")
                .withSerializable("DEVICE_BEAN", deviceBean)//设备信息
                .withBoolean("EXTRA_USE_DEVICE_SETS", videoSets)//是否使用设备参数
                .navigation();
    }
}
