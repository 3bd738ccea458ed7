/*
 * Contract for finishing every tracked activity and checking whether any is started.
 */
package com.ys7.enterprise.application;

interface IActivityStack {
    void finishAll();

    boolean hasStartedActivity();
}
