package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the error-retry click body once SingleClickAspect proceeds; state holds {listener,
 * view, join point} in that order.
 */
public class DeviceListActivity$1$AjcClosure1 extends AroundClosure {
    public DeviceListActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeviceListActivity$1.onClickBody(((DeviceListActivity$1) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
