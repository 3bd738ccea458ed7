/*
 * Handles taps on the next button in two stages. onClick does not act by itself: it wraps the
 * click in a closure and hands it to SingleClickAspect. handleClick does the work when that
 * closure runs, opening the online check with the five values stored on the activity. The static
 * join-point description is built once, when the class loads, and reused for every click.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeviceOnlineRemindNextClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;

    final DeviceOnlineRemindActivity activity;

    private static void initJoinPoints() {
        Factory factory = new Factory("DeviceOnlineRemindActivity.java", DeviceOnlineRemindNextClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.DeviceOnlineRemindNextClickListener", "android.view.View", "view", "", "void"), 79);
    }

    static {
        initJoinPoints();
    }

    DeviceOnlineRemindNextClickListener(DeviceOnlineRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        // The array order must match the casts in DeviceOnlineRemindNextClickClosure.run:
        // listener, view, join point.
        aspect.singleClickHook(new DeviceOnlineRemindNextClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(DeviceOnlineRemindNextClickListener listener, View view, JoinPoint joinPoint) {
        DeviceOnlineRemindActivity activity = listener.activity;
        OnlineCheckActivity.startOnlineCheck(activity, activity.deviceSerial, listener.activity.deviceCode, listener.activity.deviceType, listener.activity.fromInput, listener.activity.appId);
    }
}
