package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Next-button listener, routed through SingleClickAspect; onClickBody does the real work.
 */
class DeviceOfflineRemindActivity$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart staticPart;
    final DeviceOfflineRemindActivity activity;
    static {
        initStaticPart();
    }


    DeviceOfflineRemindActivity$1(DeviceOfflineRemindActivity activity) {
        this.activity = activity;
    }

    /**
     * 初始化自动代理
     */
    private static void initStaticPart() {
        Factory factory = new Factory("DeviceOfflineRemindActivity.java", (DeviceOfflineRemindActivity$1.class));
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.DeviceOfflineRemindActivity$1", "android.view.View", "view", "", "void"), 83);
    }

    @Override
    public void onClick(View view) {
        // The state array order must match the casts in
        // DeviceOfflineRemindActivity$1$AjcClosure1.run.
        JoinPoint jp = Factory.makeJP(staticPart, this, this, view);
        //aspectOf() 返回的只是static instance
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        Object[] state = new Object[]{this, view, jp};
        ProceedingJoinPoint obj = new DeviceOfflineRemindActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648);
        aspectOf.singleClickHook(obj);
    }

    /**
     * 点击逻辑本体，由 SingleClickAspect 放行后回调
     */
    static final void onClickBody(DeviceOfflineRemindActivity$1 deviceOfflineRemindActivity$1, View view, JoinPoint joinPoint) {
        //离线检测
        OfflineCheckActivity.start(deviceOfflineRemindActivity$1.activity, deviceOfflineRemindActivity$1.activity.deviceSerial,
                deviceOfflineRemindActivity$1.activity.deviceCode, deviceOfflineRemindActivity$1.activity.deviceType,
                deviceOfflineRemindActivity$1.activity.fromInput, deviceOfflineRemindActivity$1.activity.appId);
    }


}
