/*
 * Reports whether location services are on: true when a LocationManager is available and either
 * the network or the GPS provider is enabled.
 */
package com.ys7.enterprise.core.util;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtil {
    /**
     * 判断定位服务是否开启
     *
     * @return true 表示开启
     */
    public static boolean isOpenLocation(Context context) {

        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        return null != locationManager && (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
    }
}
