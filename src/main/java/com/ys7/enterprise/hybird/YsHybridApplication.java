package com.ys7.enterprise.hybird;

/**
 * Set-up of the web-page (hybrid) part. Its screens and services register themselves with ARouter,
 * so at start there is nothing more to prepare.
 */
public class YsHybridApplication {

    public static void init() {
    }
}
