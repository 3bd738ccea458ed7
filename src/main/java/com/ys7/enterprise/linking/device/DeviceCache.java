package com.ys7.enterprise.linking.device;

import com.ys7.enterprise.tools.SPUtil;

/** The organization devices are added to: the one last chosen, kept in the preferences. */
public class DeviceCache {
    private static final String KEY_ORGANIZATION_ID = "DeviceCache.ORGANIZATION_ID";

    public static long organizationId() {
        return SPUtil.getLong(KEY_ORGANIZATION_ID, 0L);
    }

    public static void setOrganizationId(long organizationId) {
        SPUtil.putLong(KEY_ORGANIZATION_ID, organizationId);
    }
}
