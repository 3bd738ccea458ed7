package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the empty-view add click body once SingleClickAspect proceeds; state holds {listener,
 * view, join point} in that order.
 */
public class DeviceListAddClickClosure extends AroundClosure {
    public DeviceListAddClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeviceListAddClickListener.onClickBody(((DeviceListAddClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
