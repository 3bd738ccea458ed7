package com.ys7.enterprise.http.event;

/**
 * Posted on EventBus when the session can no longer be refreshed; message is the server's reason, if any.
 * needRelogin: the user must log in again.
 */
public class TokenOutOfDateEvent {
    public String message;
    public boolean needRelogin = true;

    public TokenOutOfDateEvent() {
    }

    public TokenOutOfDateEvent(String message) {
        this.message = message;
    }
}
