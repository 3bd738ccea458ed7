package com.ys7.enterprise.http.event;

/** Posted on EventBus when the session can no longer be refreshed; msg is the server's reason, if any. */
public class TokenOutOfDateEvent {
    public String msg;

    public TokenOutOfDateEvent() {
    }

    public TokenOutOfDateEvent(String msg) {
        this.msg = msg;
    }
}
