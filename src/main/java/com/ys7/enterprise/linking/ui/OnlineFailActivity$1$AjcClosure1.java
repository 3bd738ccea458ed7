package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure. run passes the stored listener, view and join point on to
 * openOfflineRemind.
 */
public class OnlineFailActivity$1$AjcClosure1 extends AroundClosure {
    public OnlineFailActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OnlineFailActivity$1.openOfflineRemind((OnlineFailActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
