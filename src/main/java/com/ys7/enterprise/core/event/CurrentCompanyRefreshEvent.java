package com.ys7.enterprise.core.event;

/** The current company changed. */
public class CurrentCompanyRefreshEvent {
}
