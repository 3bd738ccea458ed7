/*
 * Event named app_saas_stream that describes one play attempt: organisation, device and channel,
 * the result with an error code and description, the user, the network and a cost value. Gson
 * writes the annotated keys (cn, comId, did, err, net and so on), which differ from the Java field
 * names, so renaming a Java field leaves the payload unchanged while editing an annotation changes
 * it.
 */
package com.ys7.enterprise.core.dclog;

import com.google.gson.annotations.SerializedName;

/**
 * Getters and setters only, with no validation, so the int fields stay 0 and the strings stay null
 * until they are set.
 */
public class StreamEvent extends CommonEvent {

    /** 频道号 */
    @SerializedName("cn")
    private int channelNo;

    /** 组织ID */
    @SerializedName("comId")
    private String comId;

    /**
     * 组织名称;
     */
    @SerializedName("comName")
    private String comName;

    /**
     * 设备型号;
     */
    @SerializedName("devType")
    private int devType;

    /**
     * 设备序列号;
     */
    @SerializedName("did")
    private String deviceId;

    /**
     * 播放结果;
     */
    @SerializedName("result")
    private int result;

    /**
     * 错误码;
     */
    @SerializedName("err")
    private String errorCode;


    /**
     * 失败原因;
     */
    @SerializedName("errDesc")
    private String errorDesc;

    /**
     * Serialized as uid, the same key ScoreEvent uses.
     */
    @SerializedName("uid")
    private String uid;

    @SerializedName("net")
    private String network;

    @SerializedName("cost")
    private int cost;

    public StreamEvent() {
        super("app_saas_stream");
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public String getComId() {
        return comId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getCost() {
        return cost;
    }

    public int getDevType() {
        return devType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getNetwork() {
        return network;
    }

    public int getResult() {
        return result;
    }

    public String getUid() {
        return uid;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getComName() {
        return comName;
    }
}
