/*
 * onClick builds a join point and a closure holding this listener, the view and that join point,
 * then hands them to SingleClickAspect. Only when the aspect proceeds does the closure call
 * onClickBody, which starts OfflineCheckActivity with the owning activity's serial, code, type,
 * input flag and app id.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Next-button listener, routed through SingleClickAspect; onClickBody does the real work.
 */
class DeviceOfflineRemindNextClickListener implements View.OnClickListener {

    /**
     * Built once by the static block before any onClick runs, and shared by every instance.
     */
    private static JoinPoint.StaticPart staticPart;
    /**
     * Supplies the device fields that onClickBody reads at click time, not at construction.
     */
    final DeviceOfflineRemindActivity activity;
    static {
        initStaticPart();
    }


    DeviceOfflineRemindNextClickListener(DeviceOfflineRemindActivity activity) {
        this.activity = activity;
    }

    /**
     * 初始化自动代理
     */
    private static void initStaticPart() {
        Factory factory = new Factory("DeviceOfflineRemindActivity.java", DeviceOfflineRemindNextClickListener.class);
        // The signature names onClick(View) on this class, so the aspect's pointcut can match it.
        // The last argument, 83, is the source line AspectJ records for the join point.
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.DeviceOfflineRemindNextClickListener", "android.view.View", "view", "", "void"), 83);
    }

    @Override
    public void onClick(View view) {
        // The state array order must match the casts in
        // DeviceOfflineRemindNextClickClosure.run.
        JoinPoint jp = Factory.makeJP(staticPart, this, this, view);
        //aspectOf() 返回的只是static instance
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] state = new Object[]{this, view, jp};
        // Links the closure to a ProceedingJoinPoint, so a proceed call on it runs the closure's
        // run method and from there onClickBody.
        ProceedingJoinPoint proceedingJoinPoint = new DeviceOfflineRemindNextClickClosure(state).linkClosureAndJoinPoint(69648);
        aspect.singleClickHook(proceedingJoinPoint);
    }

    /**
     * 点击逻辑本体，由 SingleClickAspect 放行后回调
     */
    static final void onClickBody(DeviceOfflineRemindNextClickListener listener, View view, JoinPoint joinPoint) {
        //离线检测
        OfflineCheckActivity.start(listener.activity, listener.activity.deviceSerial,
                listener.activity.deviceCode, listener.activity.deviceType,
                listener.activity.fromInput, listener.activity.appId);
    }


}
