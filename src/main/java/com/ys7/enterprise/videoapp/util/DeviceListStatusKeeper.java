package com.ys7.enterprise.videoapp.util;

import com.ys7.enterprise.core.constants.SPKeys;
import com.ys7.enterprise.tools.SPUtil;

/**
 * The device list's display mode (list or grid) and status filter (null all, 1 online, 0 offline),
 * kept in the settings.
 */
public class DeviceListStatusKeeper {
    private static final DeviceListStatusKeeper instance = new DeviceListStatusKeeper();

    public static DeviceListStatusKeeper getInstance() {
        return instance;
    }

    public boolean isLinear() {
        return SPUtil.getBoolean(SPKeys.KEY_INDEX_MODE, true);
    }

    public void setLinear(boolean linear) {
        SPUtil.put(SPKeys.KEY_INDEX_MODE, linear);
    }

    public Integer getStatus() {
        int status = SPUtil.getInt(SPKeys.KEY_INDEX_STATUS, -1);
        return status < 0 ? null : status;
    }

    public void setStatus(Integer status) {
        SPUtil.putInt(SPKeys.KEY_INDEX_STATUS, status == null ? -1 : status);
    }

    /** The list shows each card's details (activation, cloud, offline time); the grid does not. */
    public boolean isShowDetail() {
        return isLinear();
    }
}
