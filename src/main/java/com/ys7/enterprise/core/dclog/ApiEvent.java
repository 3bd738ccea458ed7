/*
 * Carries one API-call record for the log pipeline. Gson writes each field under its
 * @SerializedName key, next to the time, version and device fields inherited from CommonEvent and
 * the systemName from BaseEvent. Callers fill it through the setters and then hand it on as a
 * BaseEvent.
 */
package com.ys7.enterprise.core.dclog;

import com.google.gson.annotations.SerializedName;

public class ApiEvent extends CommonEvent {

    @SerializedName("comId")
    private String comId;

    @SerializedName("comName")
    private String comName;

    /**
     * Serialized under the short key "r". As an int it is written as 0 until setResultCode is
     * called.
     */
    @SerializedName("r")
    private int resultCode;

    @SerializedName("uid")
    private String userId;

    @SerializedName("url")
    private String url;

    @SerializedName("net")
    private String net;


    public ApiEvent() {
        super("app_saas_api");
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

    public String getNet() {
        return net;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUrl() {
        return url;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
