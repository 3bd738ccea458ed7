package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the error-retry click body once SingleClickAspect proceeds; state holds {listener,
 * view, join point} in that order.
 */
public class DeviceListRetryClickClosure extends AroundClosure {
    public DeviceListRetryClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeviceListRetryClickListener.onClickBody(((DeviceListRetryClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
