/*
 * Event named app_saas_score that carries a user id, a network and an integer result under the
 * short Gson keys uid, net and result; it is a plain holder with getters and setters only.
 */
package com.ys7.enterprise.core.dclog;

import com.google.gson.annotations.SerializedName;

public class ScoreEvent extends CommonEvent {
    @SerializedName("uid")
    private String uid;

    @SerializedName("net")
    private String network;

    @SerializedName("result")
    private int result;

    public ScoreEvent() {
        super("app_saas_score");
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public void setResult(int result) {
        this.result = result;
    }
}
