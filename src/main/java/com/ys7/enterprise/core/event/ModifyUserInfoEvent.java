package com.ys7.enterprise.core.event;

/** The user's info changed: type 1 name, 2 photo, 3 gender, 4 content to save, 5 phone. */
public class ModifyUserInfoEvent {
    public int type;
    public String content;

    public ModifyUserInfoEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }
}
