package com.videogo.ysmp.widget.selector;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure for the location-retry click. run unpacks the state in the order onClick packed
 * it: handler, view, join point.
 */
public class SelectCityDialog$3$AjcClosure1 extends AroundClosure {
    public SelectCityDialog$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectCityDialog$3.onClick_aroundBody0((SelectCityDialog$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
