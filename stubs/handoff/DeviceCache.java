/*
 * HAND-OFF PLACEHOLDER (issue 5): only lets ui/fragment/PlatformMineFragment compile in branch i5; the real
 * class (linking.device.DeviceCache) comes with the linking issue (10). Delete this file when that branch is
 * merged.
 */
package com.ys7.enterprise.linking.device;

public class DeviceCache {
    private static long organizationId;

    public static void setOrganizationId(long id) {
        organizationId = id;
    }

    public static long organizationId() {
        return organizationId;
    }
}
