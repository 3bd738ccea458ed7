package com.ys7.enterprise.videoapp.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state order must match the array built in MessageTabClickListener.onClick: listener, clicked
 * view, JoinPoint.
 */
public class MessageTabClickClosure extends AroundClosure {
    public MessageTabClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        MessageTabClickListener.handleSingleClick((MessageTabClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
