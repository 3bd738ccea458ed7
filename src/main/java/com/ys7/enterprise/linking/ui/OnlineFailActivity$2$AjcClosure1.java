package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure. run passes the stored listener, view and join point on to dialService.
 */
public class OnlineFailActivity$2$AjcClosure1 extends AroundClosure {
    public OnlineFailActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OnlineFailActivity$2.dialService((OnlineFailActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
