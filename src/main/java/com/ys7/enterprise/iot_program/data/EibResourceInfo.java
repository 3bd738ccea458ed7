/*
 * One resource of a device. DeviceConfigImpl returns entries as JSON, looked up by serial with
 * localIndex or resourceIdentifier, and reads group id and name from the first entry.
 */
package com.ys7.enterprise.iot_program.data;

import androidx.annotation.Keep;

@Keep
public class EibResourceInfo {
    public String resourceName;
    public String groupName;
    public String resourceCategory;
    public String setTagName;
    public String resourceIdentifier;
    public int shareType;
    public String groupId;
    public String resourceId;
    public String deviceSerial;
    public String superDeviceSerial;
    public String name;
    public String localIndex;
    public String isShared;
}
