/*
 * Runs each @SingleClick handler through singleClickHook, which drops a call made within 500 ms of
 * the last one it let through. lastClickTime is one shared field, so the interval spans every
 * annotated handler.
 */
package com.ys7.enterprise.core.aop;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The aspect woven around @SingleClick handlers: a click within INTERVAL ms of the last one that ran
 * is dropped.
 */
public class SingleClickAspect {
    private static final long INTERVAL = 500;
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();
    private long lastClickTime;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public void singleClickHook(ProceedingJoinPoint joinPoint) {
        long now = android.os.SystemClock.elapsedRealtime();
        // Zero means no click yet, so the first call always runs; e.g. accepted at 1000 ms, a call
        // at 1400 is dropped, one at 1500 runs.
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL) {
            return;
        }
        // Stamped before proceeding, so a handler that throws still starts a new interval.
        lastClickTime = now;
        try {
            joinPoint.proceed();
        } catch (Throwable throwable) {
            Log.e("SingleClickAspect", "click handler failed", throwable);
            // Unchecked throwables are rethrown unchanged; a checked one is wrapped, since this
            // method declares none.
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw new RuntimeException(throwable);
        }
    }
}
