package com.ys7.enterprise.video.ui.player;

import com.ys7.enterprise.http.response.app.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/** The device list the live view swipes through, handed over by the list that opened it. */
public class DeviceDataHolder {
    private static List<DeviceBean> deviceList;

    public static void setDeviceList(List<DeviceBean> list) {
        deviceList = list == null ? null : new ArrayList<>(list);
    }

    public static List<DeviceBean> getDeviceList() {
        return deviceList;
    }
}
