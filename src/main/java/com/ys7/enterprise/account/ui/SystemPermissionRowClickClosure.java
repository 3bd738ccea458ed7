/*
 * Closure handed to the single-click aspect; run unpacks the listener, view and join point stored
 * by the row listener's onClick, in that order, and calls openAppSettings.
 */
package com.ys7.enterprise.account.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemPermissionRowClickClosure extends AroundClosure {
    public SystemPermissionRowClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SystemPermissionRowClickListener.openAppSettings((SystemPermissionRowClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
