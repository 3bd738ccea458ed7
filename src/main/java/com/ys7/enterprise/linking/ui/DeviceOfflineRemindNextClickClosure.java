/*
 * Carries the listener, view and join point for a next-button click and, when run, calls
 * DeviceOfflineRemindNextClickListener.onClickBody with them.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceOfflineRemindNextClickClosure extends AroundClosure {
    public DeviceOfflineRemindNextClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its args and casts the constructor state back in listener, view, join point
        // order.
        Object[] state = this.state;
        DeviceOfflineRemindNextClickListener.onClickBody(((DeviceOfflineRemindNextClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
