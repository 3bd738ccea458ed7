package com.ys7.enterprise.videoapp.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state order must match the array built in VideoMainActivity$3.onClick: listener, clicked
 * view, JoinPoint.
 */
public class VideoMainActivity$3$AjcClosure1 extends AroundClosure {
    public VideoMainActivity$3$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] objArr) {
        VideoMainActivity$3.handleSingleClick((VideoMainActivity$3) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
