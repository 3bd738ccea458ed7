/*
 * Handles the empty-state button on the device list by routing each click through
 * SingleClickAspect. onClick packs the listener, the view and a prebuilt join point into a
 * DeviceListAddClickClosure and hands it to the aspect's singleClickHook. The work itself is in
 * onClickBody, which opens the QR-code capture screen only when the video service grants
 * add/delete rights.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AppVideoNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeviceListAddClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer and shared by every instance; it describes onClick as
     * the method being executed.
     */
    private static JoinPoint.StaticPart staticPart;
    final DeviceListActivity activity;

    static {
        initStaticPart();
    }

    DeviceListAddClickListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    /**
     * 初始化自动代理
     */
    private static void initStaticPart() {
        Factory factory = new Factory("DeviceListActivity.java", DeviceListAddClickListener.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.DeviceListAddClickListener", "android.view.View", "v", "", "void"), 90);
    }

    @Override
    public void onClick(View view) {
        JoinPoint jp = Factory.makeJP(staticPart, this, this, view);
        //aspectOf() 返回的只是static instance
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        // The state order is listener, view, join point, which matches the parameters of
        // onClickBody.
        Object[] state = new Object[]{this, view, jp};
        ProceedingJoinPoint proceedingJoinPoint = new DeviceListAddClickClosure(state).linkClosureAndJoinPoint(69648);
        aspect.singleClickHook(proceedingJoinPoint);
    }

    /**
     * 点击逻辑本体，由 SingleClickAspect 放行后回调
     */
    static final void onClickBody(DeviceListAddClickListener listener, View view, JoinPoint joinPoint) {
        // Without add/delete rights from the video service, the click does nothing.
        if (ARouterServiceProvider.provide(AppVideoNavigator.VideoService.class, "/ysAppVideo/service").grantAddDel()) {
            ARouter.getInstance().build("/qrcode/CaptureActivity").navigation();
        }
    }
}
