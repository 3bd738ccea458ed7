/*
 * Root of every event: it holds the systemName written into each event's JSON, plus a
 * package-private id kept out of that JSON.
 */
package com.ys7.enterprise.core.dclog;

import com.google.gson.annotations.SerializedName;

public class BaseEvent {

    /**
     * transient keeps Gson from writing it. The value -1 means setId has not assigned an id yet.
     */
    private transient long id = -1;

    @SerializedName("systemName")
    private String systemName;

    public BaseEvent(String systemName) {
        this.systemName = systemName;
    }

    long getId() {
        return id;
    }

    String getSystemName() {
        return systemName;
    }

    String toJson() {
        return JsonUtils.toJson(this);
    }

    void setId(long id) {
        this.id = id;
    }
}
