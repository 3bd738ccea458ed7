/*
 * Handles the error-state retry button on the device list the same way as the add button: each
 * click is wrapped in a DeviceListRetryClickClosure with a shared join point and passed to
 * SingleClickAspect.singleClickHook, and onClickBody holds the reload logic.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeviceListRetryClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart staticPart;
    final DeviceListActivity activity;

    static {
        initStaticPart();
    }

    DeviceListRetryClickListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    /**
     * 初始化自动代理
     */
    private static void initStaticPart() {
        Factory factory = new Factory("DeviceListActivity.java", DeviceListRetryClickListener.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.DeviceListRetryClickListener", "android.view.View", "v", "", "void"), 101);
    }

    @Override
    public void onClick(View view) {
        JoinPoint jp = Factory.makeJP(staticPart, this, this, view);
        //aspectOf() 返回的只是static instance
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] state = new Object[]{this, view, jp};
        ProceedingJoinPoint proceedingJoinPoint = new DeviceListRetryClickClosure(state).linkClosureAndJoinPoint(69648);
        aspect.singleClickHook(proceedingJoinPoint);
    }

    /**
     * 点击逻辑本体，由 SingleClickAspect 放行后回调
     */
    static final void onClickBody(DeviceListRetryClickListener listener, View view, JoinPoint joinPoint) {
        // Mirrors the pull rule in DeviceListActivity: a known organization reloads from the
        // header side, while id 0 restarts the presenter. It reads the activity's presenter field,
        // so setPresenter must have run before a retry is tapped.
        if (listener.activity.presenter.getOrganizationId() != 0L) {
            listener.activity.presenter.loadDevicesByRefresh(true);
        } else {
            listener.activity.presenter.start();
        }
    }
}
