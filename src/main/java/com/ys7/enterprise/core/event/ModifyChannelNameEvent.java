/*
 * Event value carrying the renamed channel's device serial, channel number and new name, all three
 * set by the one constructor.
 */
package com.ys7.enterprise.core.event;

/** The channel (serial, cameraNo) was renamed. */
public class ModifyChannelNameEvent {
    public String deviceSerial;
    public int cameraNo;
    public String channelName;

    public ModifyChannelNameEvent(String deviceSerial, int cameraNo, String channelName) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.channelName = channelName;
    }
}
