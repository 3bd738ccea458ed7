package com.ys7.enterprise.core.router.flutter.event;

/** A Flutter page picked a device group: its name and serial. */
public class VideoMonitorGroupEvent {
    public String name;
    public String serial;

    public VideoMonitorGroupEvent(String name, String serial) {
        this.name = name;
        this.serial = serial;
    }
}
