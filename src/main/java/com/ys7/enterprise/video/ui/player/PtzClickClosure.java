/*
 * Resumes a PTZ panel click that SingleClickAspect let through: it unpacks the listener, view and
 * join point that PtzClickListener.onClick stored, in that order, and calls handleClick.
 */
package com.ys7.enterprise.video.ui.player;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PtzClickClosure extends AroundClosure {
    public PtzClickClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        PtzClickListener listener = (PtzClickListener) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        PtzClickListener.handleClick(listener, view, joinPoint);
        return null;
    }
}
