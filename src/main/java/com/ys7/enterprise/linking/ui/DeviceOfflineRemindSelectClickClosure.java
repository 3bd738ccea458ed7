/*
 * Carries the listener, view and join point for a select-row click and, when run, calls
 * DeviceOfflineRemindSelectClickListener.onClickBody with them.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceOfflineRemindSelectClickClosure extends AroundClosure {
    public DeviceOfflineRemindSelectClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its args and casts the constructor state back in listener, view, join point
        // order.
        Object[] state = this.state;
        DeviceOfflineRemindSelectClickListener.onClickBody(((DeviceOfflineRemindSelectClickListener) state[0]), ((View) state[1]),(JoinPoint) state[2]);
        return null;
    }
}
