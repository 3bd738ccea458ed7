/*
 * Exposes a static applySettings entry point whose body has no statements, so each call returns
 * immediately without touching its arguments.
 */
package com.videogo.ysmp.api;

public final class DeviceSettingsUtil {
    public static void applySettings(DeviceSettingsInterface deviceSettingsInterface, String ssid, String pwd) {

    }
}
