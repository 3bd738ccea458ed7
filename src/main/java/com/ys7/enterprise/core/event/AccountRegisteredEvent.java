package com.ys7.enterprise.core.event;

/** Posted after a registration succeeded; the login screen signs in with these. */
public class AccountRegisteredEvent {
    public String username;
    public String password;

    public AccountRegisteredEvent(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
