/*
 * Holds one process-wide cached thread pool; get returns the same executor every time, and it
 * creates threads on demand and reuses idle ones.
 */
package com.videogo.ysmp.data;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YsmpThreadPool {
    private static ExecutorService sPool = Executors.newCachedThreadPool();

    public static ExecutorService get() {
        return sPool;
    }
}
