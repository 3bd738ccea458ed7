package com.ys7.enterprise.core.event;

/** The terminal verification state was changed. */
public class TerminalAlterEvent {
    public int state;

    public TerminalAlterEvent(int state) {
        this.state = state;
    }
}
