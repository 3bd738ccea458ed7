/*
 * Unpacks the listener, view and join point held in the closure state, in that order, and runs the
 * retry listener's onClickBody; it returns null because onClick is void.
 */
package com.videogo.ysmp.widget.selector;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectCityLocationRetryClickClosure extends AroundClosure {
    public SelectCityLocationRetryClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectCityLocationRetryClickListener.onClickBody((SelectCityLocationRetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
