/*
 * Carries one Android crash or error record: a message, a user id, a build OS version and a
 * crashed flag. It is serialized through Gson under the short keys shown.
 */
package com.ys7.enterprise.core.dclog;

import com.google.gson.annotations.SerializedName;

public class CrashEvent extends CommonEvent {

    @SerializedName("bosv")
    private String buildOsVersion;

    @SerializedName("msg")
    private String message;

    @SerializedName("uid")
    private String userId;

    /**
     * Defaults to false, so a record whose setCrashed(true) was never called is sent as not
     * crashed.
     */
    @SerializedName("crash")
    private boolean crashed;

    public CrashEvent() {
        // This systemName is written into the JSON and is also the value the other classes use to
        // group stored events.
        super("app_saas_android_crash");
    }

    public void setBuildOsVersion(String buildOsVersion) {
        this.buildOsVersion = buildOsVersion;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBuildOsVersion() {
        return buildOsVersion;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCrashed() {
        return crashed;
    }

    public void setCrashed(boolean crashed) {
        this.crashed = crashed;
    }
}
