package com.ys7.enterprise.core.event;

/** The user's push setting was saved. */
public class ModifyPushEvent {
    public boolean pushEnabled;

    public ModifyPushEvent(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }
}
