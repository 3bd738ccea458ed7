/*
 * Response body for a device's resource query: devices, products, feature values and resources.
 */
package com.ys7.enterprise.iot_program.data;

import androidx.annotation.Keep;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Keep
public class DeviceListResp {
    public List<DeviceInfo> deviceInfos;
    public Map<String, ProductInfo> productInfos;
    /**
     * Keyed by device serial; DeviceConfigImpl replaces an entry with an updated profile string.
     */
    public LinkedHashMap<String, Object> featureInfos;
    public List<EibResourceInfo> resources;
}
