/*
 * Static device checks that return fixed answers, except isEibTestOnly, which depends only on the
 * type string.
 */
package com.videogo.ysmp.api;

public final class DeviceTestUtil {
    /**
     * 仅当type为"eib-test-only"时返回true
     */
    public static boolean isEibTestOnly(DeviceInterface deviceInterface, String deviceName, String modelName, String companyName, String
            type) {
        // Calling equals on the literal means a null type gives false instead of throwing; all the
        // other parameters are ignored.
        if ("eib-test-only".equals(type)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false for every device serial, so no device is ever reported as disabled.
     */
    public static boolean isDeviceDisabled(DeviceInterface deviceInterface, String deviceSerial) {
        return false;
    }

    /**
     * Returns true for every device serial, which mirrors isDeviceDisabled.
     */
    public static boolean isDeviceEnabled(DeviceInterface deviceInterface, String deviceSerial) {
        return true;
    }
}
