/*
 * Runs dialService for the phone click once SingleClickAspect lets it through, reading the
 * listener, view and join point from state slots 0, 1 and 2.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnlineFailPhoneClickClosure extends AroundClosure {
    public OnlineFailPhoneClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OnlineFailPhoneClickListener.dialService((OnlineFailPhoneClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
