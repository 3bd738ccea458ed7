package com.videogo.ysmp.api;

/**
 * Display settings of the host app.
 */
public interface ConfigInterface {
    ConfigInterface EMPTY = () -> false;

    boolean isDarkMode();
}
