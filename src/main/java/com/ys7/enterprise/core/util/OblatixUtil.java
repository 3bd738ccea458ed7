package com.ys7.enterprise.core.util;

import com.ys7.enterprise.http.constant.HttpCache;

/** Pictures of device models, served by the back end under the model name. */
public class OblatixUtil {

    /** The small picture shown in device lists. */
    public static String getDeviceImage(String model) {
        return HttpCache.getInstance().getHost() + "/device/image/" + model + "/list.png";
    }

    /** The large picture shown when a device is added. */
    public static String getLargeDeviceImage(String model) {
        return HttpCache.getInstance().getHost() + "/device/image/" + model + "/large.png";
    }
}
