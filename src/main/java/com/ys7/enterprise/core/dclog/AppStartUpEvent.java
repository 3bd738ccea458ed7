/*
 * Carries one app-startup record, including how long startup took and whether it succeeded. It
 * serializes through Gson like the other CommonEvent subclasses, with the systemName fixed by its
 * constructor.
 */
package com.ys7.enterprise.core.dclog;

import com.google.gson.annotations.SerializedName;

public class AppStartUpEvent extends CommonEvent {

    @SerializedName("appName")
    private String appName;

    @SerializedName("comId")
    private String comId;

    @SerializedName("comName")
    private String comName;

    /**
     * Serialized as a JSON number. It stays 0 unless setCost is called, so an unset cost cannot be
     * told apart from a zero-length startup.
     */
    @SerializedName("cost")
    private int cost;

    @SerializedName("net")
    private String net;

    /**
     * A primitive, so an event whose setResult was never called reports false rather than leaving
     * the key out.
     */
    @SerializedName("result")
    private boolean result;

    @SerializedName("uid")
    private String userId;

    public AppStartUpEvent() {
        // Passed to BaseEvent, which writes it as "systemName" in the JSON.
        super("app_saas_appstartup");
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getComId() {
        return comId;
    }

    public String getComName() {
        return comName;
    }

    public int getCost() {
        return cost;
    }

    public String getNet() {
        return net;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isResult() {
        return result;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public String getAppName() {
        return appName;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
