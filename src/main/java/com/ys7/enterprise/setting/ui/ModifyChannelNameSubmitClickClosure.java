package com.ys7.enterprise.setting.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure for the title bar's submit click. run unpacks the state in the order onClick packed
 * it: listener, view, join point.
 */
public class ModifyChannelNameSubmitClickClosure extends AroundClosure {
    public ModifyChannelNameSubmitClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ModifyChannelNameSubmitClickListener.onClickBody((ModifyChannelNameSubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
