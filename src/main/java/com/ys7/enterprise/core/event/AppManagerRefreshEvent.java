package com.ys7.enterprise.core.event;

/** Posted after an app's auth status changed. */
public class AppManagerRefreshEvent {
}
