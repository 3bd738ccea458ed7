/*
 * Handles a tap on the reset button by passing it through SingleClickAspect, which decides whether
 * openOfflineRemind runs via OnlineFailResetClickClosure. That method passes the owning activity's
 * five device values, as they stand at click time, to DeviceOfflineRemindActivity.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OnlineFailResetClickListener implements View.OnClickListener {
    /**
     * Set once when the class loads and shared by the join point of every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final OnlineFailActivity activity;

    static {
        initJoinPoints();
    }

    OnlineFailResetClickListener(OnlineFailActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OnlineFailActivity.java", OnlineFailResetClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.OnlineFailResetClickListener", "android.view.View", "view", "", "void"), 79);
    }

    @Override
    public void onClick(View view) {
        // The click is routed through SingleClickAspect before openOfflineRemind runs
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        // The order here must match the casts in OnlineFailResetClickClosure.run: listener, then
        // view, then join point.
        Object[] closureArgs = new Object[]{this, view, joinPoint};
        aspect.singleClickHook(new OnlineFailResetClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
    }

    static final void openOfflineRemind(OnlineFailResetClickListener listener, View view, JoinPoint joinPoint) {
        DeviceOfflineRemindActivity.start(listener.activity, listener.activity.deviceSerial, listener.activity.deviceCode, listener.activity.deviceType, listener.activity.fromInput, listener.activity.appId);
    }
}
