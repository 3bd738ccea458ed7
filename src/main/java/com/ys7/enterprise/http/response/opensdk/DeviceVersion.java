/*
 * Parcelable device firmware info holding the current and the latest version strings.
 */
package com.ys7.enterprise.http.response.opensdk;

import com.ys7.enterprise.http.response.JsonParcelable;

public class DeviceVersion extends JsonParcelable {
    public String currentVersion;
    public String latestVersion;

    /**
     * CREATOR, built by JsonParcelable.creator for this class, lets Android recreate it.
     */
    public static final Creator<DeviceVersion> CREATOR = creator(DeviceVersion.class);
}
