/*
 * Holds the select-row listener, the clicked view and the join point as state. run ignores its own
 * args and passes that state, in that order, to DeviceOnlineRemindSelectClickListener.handleClick.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceOnlineRemindSelectClickClosure extends AroundClosure {
    public DeviceOnlineRemindSelectClickClosure(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeviceOnlineRemindSelectClickListener.handleClick((DeviceOnlineRemindSelectClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
