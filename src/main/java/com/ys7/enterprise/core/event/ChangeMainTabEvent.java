package com.ys7.enterprise.core.event;

/** Posted after a company switch; show is false for a user of type 2. */
public class ChangeMainTabEvent {
    public boolean show;

    public ChangeMainTabEvent(boolean show) {
        this.show = show;
    }
}
