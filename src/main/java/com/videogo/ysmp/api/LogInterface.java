package com.videogo.ysmp.api;

/**
 * Receives the SDK's bridge log lines.
 */
public interface LogInterface {
    void onLog(int level, String tag, String... msg);
}
