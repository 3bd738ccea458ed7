package com.ys7.enterprise.account.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state in the order listener, view, join point. The array built in onClick must keep that
 * order or these casts fail.
 */
public class SystemPermissionActivity$2$1$AjcClosure1 extends AroundClosure {
    public SystemPermissionActivity$2$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SystemPermissionActivity$2$1.openAppSettings((SystemPermissionActivity$2$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
