package com.ys7.enterprise.core.event;

/** Asks the workbench to reload its apps. */
public class HomeAppRefreshEvent {
}
