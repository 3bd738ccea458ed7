package com.ys7.enterprise.core.event;

/** A push payload (JSON text) arrived. */
public class PushMessageEvent {
    public String data;

    public PushMessageEvent(String data) {
        this.data = data;
    }
}
