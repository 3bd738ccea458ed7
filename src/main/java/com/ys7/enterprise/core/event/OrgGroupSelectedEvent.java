package com.ys7.enterprise.core.event;

/** An organization (or video group) was picked: its name and its id as text. */
public class OrgGroupSelectedEvent {
    private String name;
    private String id;

    public OrgGroupSelectedEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
