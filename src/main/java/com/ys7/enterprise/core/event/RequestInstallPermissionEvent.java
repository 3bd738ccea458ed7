package com.ys7.enterprise.core.event;

/** The downloaded update needs the install-unknown-apps permission. */
public class RequestInstallPermissionEvent {
    public String title;
}
