/*
 * Runs openOfflineRemind for the reset click once SingleClickAspect lets it through, reading the
 * listener, view and join point from state slots 0, 1 and 2.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnlineFailResetClickClosure extends AroundClosure {
    public OnlineFailResetClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OnlineFailResetClickListener.openOfflineRemind((OnlineFailResetClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
