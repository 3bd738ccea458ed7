/*
 * Handles a tap on the timeout text by passing it through SingleClickAspect, which decides whether
 * openFailPage runs via OnlineCheckTimeoutClickClosure. The fail page receives the device fields
 * as they stand on the owning activity at the moment of the click.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OnlineCheckTimeoutClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by the join point of every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final OnlineCheckActivity activity;

    static {
        initJoinPoints();
    }

    OnlineCheckTimeoutClickListener(OnlineCheckActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OnlineCheckActivity.java", OnlineCheckTimeoutClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.OnlineCheckTimeoutClickListener", "android.view.View", "view", "", "void"), 94);
    }

    @Override
    public void onClick(View view) {
        // The click is routed through SingleClickAspect before openFailPage runs
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        // The order here must match the casts in OnlineCheckTimeoutClickClosure.run: listener,
        // then view, then join point.
        Object[] closureArgs = new Object[]{this, view, joinPoint};
        // If the aspect does not proceed with the closure, no page opens for this click.
        aspect.singleClickHook(new OnlineCheckTimeoutClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
    }

    static final void openFailPage(OnlineCheckTimeoutClickListener listener, View view, JoinPoint joinPoint) {
        OnlineFailActivity.startOnlineFail(listener.activity, listener.activity.deviceSerial, listener.activity.deviceCode, listener.activity.deviceType, listener.activity.fromInput, listener.activity.appId);
    }
}
