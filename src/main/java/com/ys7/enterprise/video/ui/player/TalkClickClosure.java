/*
 * Resumes a talk panel click that SingleClickAspect let through: it unpacks the listener, view and
 * join point stored by TalkClickListener.onClick, in that order, and calls handleClick.
 */
package com.ys7.enterprise.video.ui.player;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TalkClickClosure extends AroundClosure {
    public TalkClickClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        TalkClickListener listener = (TalkClickListener) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        TalkClickListener.handleClick(listener, view, joinPoint);
        return null;
    }
}
