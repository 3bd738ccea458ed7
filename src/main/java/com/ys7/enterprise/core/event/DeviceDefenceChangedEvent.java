package com.ys7.enterprise.core.event;

/** The device's defence (arming) status changed. */
public class DeviceDefenceChangedEvent {
    public int defenceStatus;
}
