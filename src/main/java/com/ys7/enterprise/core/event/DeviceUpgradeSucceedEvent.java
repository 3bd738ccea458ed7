package com.ys7.enterprise.core.event;

/** A device firmware upgrade finished. */
public class DeviceUpgradeSucceedEvent {
}
