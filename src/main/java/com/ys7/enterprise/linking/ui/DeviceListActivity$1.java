package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Retry listener for the error view; every click goes through SingleClickAspect, which decides
 * whether onClickBody runs.
 */
class DeviceListActivity$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart staticPart;
    final DeviceListActivity activity;

    static {
        initStaticPart();
    }

    DeviceListActivity$1(DeviceListActivity activity) {
        this.activity = activity;
    }

    /**
     * 初始化自动代理
     */
    private static void initStaticPart() {
        Factory factory = new Factory("DeviceListActivity.java", (DeviceListActivity$1.class));
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.DeviceListActivity$1", "android.view.View", "v", "", "void"), 101);
    }

    @Override
    public void onClick(View view) {
        // The state order {this, view, jp} must match the casts in the closure's run method.
        JoinPoint jp = Factory.makeJP(staticPart, this, this, view);
        //aspectOf() 返回的只是static instance
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        Object[] state = new Object[]{this, view, jp};
        ProceedingJoinPoint obj = new DeviceListActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648);
        aspectOf.singleClickHook(obj);
    }

    /**
     * 点击逻辑本体，由 SingleClickAspect 放行后回调
     */
    static final void onClickBody(DeviceListActivity$1 deviceListActivity$1, View view, JoinPoint joinPoint) {
        // Same rule as a pull: with no organization (id 0) start over, otherwise refresh from the
        // header side.
        if (deviceListActivity$1.activity.presenter.getOrganizationId() != 0L) {
            deviceListActivity$1.activity.presenter.loadDevicesByRefresh(true);
        } else {
            deviceListActivity$1.activity.presenter.start();
        }
    }
}
