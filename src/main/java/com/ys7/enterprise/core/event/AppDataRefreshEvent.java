package com.ys7.enterprise.core.event;

/** The app with this id was confirmed; the workbench marks it. */
public class AppDataRefreshEvent {
    public long appId;
}
