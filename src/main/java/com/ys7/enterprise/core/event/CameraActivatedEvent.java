/*
 * Event value holding the device serial and channel number, both set once by its constructor.
 */
package com.ys7.enterprise.core.event;

/** The camera (serial, channel) was activated. */
public class CameraActivatedEvent {
    public String deviceSerial;
    public int cameraNo;

    public CameraActivatedEvent(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }
}
