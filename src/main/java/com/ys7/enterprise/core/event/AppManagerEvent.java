package com.ys7.enterprise.core.event;

/** Posted after an app's scope was saved. */
public class AppManagerEvent {
}
