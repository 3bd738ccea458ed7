package com.ys7.enterprise.core.event;

/** Asks the app manager settings to reload. */
public class AppManagerSettingRefreshEvent {
}
