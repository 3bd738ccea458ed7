package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Next-button listener. Clicks pass through SingleClickAspect, which decides whether handleClick
 * runs.
 */
class DeviceOnlineRemindActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;

    final DeviceOnlineRemindActivity activity;

    private static void initJoinPoints() {
        Factory factory = new Factory("DeviceOnlineRemindActivity.java", DeviceOnlineRemindActivity$1.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.DeviceOnlineRemindActivity$1", "android.view.View", "view", "", "void"), 79);
    }

    static {
        // The static part must exist before any onClick builds a join point from it.
        initJoinPoints();
    }

    DeviceOnlineRemindActivity$1(DeviceOnlineRemindActivity deviceOnlineRemindActivity) {
        this.activity = deviceOnlineRemindActivity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(clickStaticPart, (Object) this, (Object) this, (Object) view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        // The array order must match the indexes read in the closure's run.
        aspectOf.singleClickHook(new DeviceOnlineRemindActivity$1$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(DeviceOnlineRemindActivity$1 listener, View view, JoinPoint joinPoint) {
        DeviceOnlineRemindActivity activity = listener.activity;
        // Passes the extras as read in preOnCreate, so any missing one arrives as null, or as
        // false for fromInput.
        OnlineCheckActivity.startOnlineCheck(activity, activity.deviceSerial, listener.activity.deviceCode, listener.activity.deviceType, listener.activity.fromInput, listener.activity.appId);
    }
}
