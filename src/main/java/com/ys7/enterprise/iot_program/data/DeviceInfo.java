/*
 * Plain data holder for one device's details. @Keep stops shrinking or renaming of the fields, so
 * Gson can map JSON onto them by name and back. DeviceConfigImpl serializes it to JSON for script
 * callers.
 */
package com.ys7.enterprise.iot_program.data;

import androidx.annotation.Keep;

@Keep
public class DeviceInfo {
    /**
     * 设备名。
     */
    public String name;
    /**
     * 设备图片路径前缀。
     */
    public String devicePicPrefix;
    /**
     * 设备版本号。
     */
    public String version;
    /**
     * 设备状态。
     */
    public int status;
    /**
     * 设备类型。
     */
    public String deviceType;
    /**
     * 设备所属产品品类。
     */
    public String deviceCategory;
    /**
     * 设备子品类。
     */
    public String deviceSubCategory;
    /**
     * 设备离线时间。
     */
    public String offlineTime;
    /**
     * 设备离线时间戳。
     */
    public long offlineTimestamp;
    /**
     * 设备是否开启离线提醒。
     */
    public int offlineNotify;
    /**
     * 设备说明书地址。
     */
    public String instructionBook;
    /**
     * 设备序列号。
     */
    public String deviceSerial;

    /**
     * Copies 11 of the 12 fields from the argument and leaves deviceSerial as it is, so refreshing
     * details from another object never changes which device this one is. References are copied,
     * not cloned, and a null argument throws NullPointerException.
     */
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.name = deviceInfo.name;
        this.devicePicPrefix = deviceInfo.devicePicPrefix;
        this.version = deviceInfo.version;
        this.status = deviceInfo.status;
        this.deviceType = deviceInfo.deviceType;
        this.deviceCategory = deviceInfo.deviceCategory;
        this.deviceSubCategory = deviceInfo.deviceSubCategory;
        this.offlineTime = deviceInfo.offlineTime;
        this.offlineTimestamp = deviceInfo.offlineTimestamp;
        this.offlineNotify = deviceInfo.offlineNotify;
        this.instructionBook = deviceInfo.instructionBook;
    }
}
