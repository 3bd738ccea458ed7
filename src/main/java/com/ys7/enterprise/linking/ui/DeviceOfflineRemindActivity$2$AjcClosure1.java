package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the select-row click body once SingleClickAspect proceeds; state order is
 * {listener, view, join point}.
 */
public class DeviceOfflineRemindActivity$2$AjcClosure1 extends AroundClosure {
    public DeviceOfflineRemindActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeviceOfflineRemindActivity$2.onClickBody(((DeviceOfflineRemindActivity$2) state[0]), ((View) state[1]),(JoinPoint) state[2]);
        return null;
    }
}
