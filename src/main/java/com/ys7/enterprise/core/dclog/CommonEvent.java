/*
 * Adds the fields shared by all concrete events: creation time, client version, a client type of
 * 0, a hashed device model, the OS release and the host package name. Field initializers run right
 * after super(systemName), so each value is captured when the event is constructed.
 */
package com.ys7.enterprise.core.dclog;

import android.os.Build;

import com.google.gson.annotations.SerializedName;
import com.ys7.enterprise.tools.MD5Util;

public class CommonEvent extends BaseEvent {

    @SerializedName("time")
    private long time = System.currentTimeMillis();

    @SerializedName("cv")
    private String clientVersion = Utils.getVersionName(OblatixLog.getContext());

    @SerializedName("ct")
    private int clientType = 0;

    /**
     * The device model is sent as an MD5 digest, never as the raw Build.MODEL string.
     */
    @SerializedName("model")
    private String model = MD5Util.md5(Build.MODEL);

    @SerializedName("osv")
    private String osVersion = Build.VERSION.RELEASE;

    @SerializedName("pkgName")
    private String packageName;

    public CommonEvent(String systemName) {
        super(systemName);
        // Before the log core exists there is no context, so packageName stays null, and Gson by
        // default leaves null fields out of the JSON.
        if (OblatixLog.getContext() != null) {
            packageName = OblatixLog.getContext().getPackageName();
        }
    }

    public void setTime(long time) {
        this.time = time;
    }

    long getTime() {
        return time;
    }
}
