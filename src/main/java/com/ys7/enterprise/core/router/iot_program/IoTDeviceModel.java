package com.ys7.enterprise.core.router.iot_program;

/**
 * 动环设备model
 */
public class IoTDeviceModel {
    /**
     * 显示名字
     */
    public String deviceName;
    /**
     * 区分子设备，形式:产品名称-视图名称
     */
    public String groupDeviceType;  //配合copywriter共同展示
    /**
     * 可确定全局唯一标识
     */
    public String deviceSerial;
    /**
     * 型号
     */
    public String model;
    /**
     * 是否含有子设备
     */
    public boolean containSubDevice;
    /**
     * 子设备唯一标识
     */
    public String subSerial;
    /**
     * 是否为子设备
     */
    public boolean subDevice;

    /**
     * 主文案，顶部展示文案
     */
    public String copywriter;
}
