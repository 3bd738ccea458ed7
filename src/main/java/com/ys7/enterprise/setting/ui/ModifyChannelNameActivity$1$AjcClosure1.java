package com.ys7.enterprise.setting.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure for the title bar's submit click. run unpacks the state in the order onClick packed
 * it: listener, view, join point.
 */
public class ModifyChannelNameActivity$1$AjcClosure1 extends AroundClosure {
    public ModifyChannelNameActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ModifyChannelNameActivity$1.onClickBody((ModifyChannelNameActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
