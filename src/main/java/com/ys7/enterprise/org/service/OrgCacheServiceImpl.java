package com.ys7.enterprise.org.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.router.OrgNavigator;
import com.ys7.enterprise.core.util.CompanyListData;
import com.ys7.enterprise.linking.device.DeviceCache;

/**
 * The organization cache service: logging out forgets the user's company list and the organization
 * devices are listed in, so the next user starts from the server's answers.
 */
@Route(path = "/orgService/Cache")
public class OrgCacheServiceImpl implements OrgNavigator.CacheService {

    @Override
    public void clearCache() {
        CompanyListData.put(null);
        DeviceCache.setOrganizationId(0L);
    }

    @Override
    public void init(Context context) {
    }
}
