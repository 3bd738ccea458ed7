package com.ys7.enterprise.core.event;

/** The channel (serial, cameraNo) was deleted. */
public class DeleteChannelEvent {
    public String deviceSerial;
    public int cameraNo;
}
