package com.ys7.enterprise.core.event;

/** Posted on EventBus after a login has stored the new tokens. */
public class LoginEvent {
}
