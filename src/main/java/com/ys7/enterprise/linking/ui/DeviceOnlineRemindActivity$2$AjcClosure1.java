package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceOnlineRemindActivity$2$AjcClosure1 extends AroundClosure {
    public DeviceOnlineRemindActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        // state is the constructor array of listener, view and join point, in that order. The run
        // argument is not used.
        Object[] _args = (Object[]) state;
        DeviceOnlineRemindActivity$2.handleClick((DeviceOnlineRemindActivity$2) _args[0], (View) _args[1], (JoinPoint) _args[2]);
        return null;
    }
}
