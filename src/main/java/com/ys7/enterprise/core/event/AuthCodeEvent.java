package com.ys7.enterprise.core.event;

/** A verification code arrived (null: the terminal was verified without one). */
public class AuthCodeEvent {
    public String code;

    public AuthCodeEvent(String code) {
        this.code = code;
    }
}
