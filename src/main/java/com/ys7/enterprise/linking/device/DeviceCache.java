package com.ys7.enterprise.linking.device;

import com.ys7.enterprise.tools.SPUtil;

/** The organization devices are listed in and added to, kept in the settings. */
public class DeviceCache {
    private static final String ORGANIZATION_ID = "DeviceCache.ORGANIZATION_ID";

    public static void setOrganizationId(long organizationId) {
        SPUtil.putLong(ORGANIZATION_ID, organizationId);
    }

    public static long organizationId() {
        return SPUtil.getLong(ORGANIZATION_ID, -1L);
    }
}
