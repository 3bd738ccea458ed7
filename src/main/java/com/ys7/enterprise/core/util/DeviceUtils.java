/*
 * Reads the device maker and model names from the platform build constants.
 */
package com.ys7.enterprise.core.util;

import android.os.Build;

public class DeviceUtils {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
