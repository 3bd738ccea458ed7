package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.linking.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Select-row listener, routed through SingleClickAspect; onClickBody toggles the confirmation.
 */
class DeviceOfflineRemindSelectClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart staticPart;
    final DeviceOfflineRemindActivity activity;

    static {
        initStaticPart();
    }
    DeviceOfflineRemindSelectClickListener(DeviceOfflineRemindActivity activity) {
        this.activity = activity;
    }
    /**
     * 初始化自动代理
     */
    private static void initStaticPart() {
        Factory factory = new Factory("DeviceOfflineRemindActivity.java", DeviceOfflineRemindSelectClickListener.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.DeviceOfflineRemindSelectClickListener", "android.view.View", "view", "", "void"), 94);
    }

    @Override
    public void onClick(View view) {
        JoinPoint jp = Factory.makeJP(staticPart, this, this, view);
        //aspectOf() 返回的只是static instance
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        // The state array order must match the casts in
        // DeviceOfflineRemindSelectClickClosure.run.
        Object[] state = new Object[]{this, view, jp};
        ProceedingJoinPoint proceedingJoinPoint = new DeviceOfflineRemindSelectClickClosure(state).linkClosureAndJoinPoint(69648);
        aspect.singleClickHook(proceedingJoinPoint);
    }

    /**
     * 点击逻辑本体，由 SingleClickAspect 放行后回调
     */
    static final void onClickBody(DeviceOfflineRemindSelectClickListener listener, View view, JoinPoint joinPoint) {
        // The icon and the selected flag are set together, so isFontSelected always matches the
        // icon shown.
        if (listener.activity.checkBox.isFontSelected()) {
            listener.activity.checkBox.setFontRes(listener.activity.getResources().getString(R.string.ys_icon_cbx_nor), false);
        } else {
            listener.activity.checkBox.setFontRes(listener.activity.getResources().getString(R.string.ys_icon_cbx_sel), true);
        }

        // Read after the toggle, so Next is enabled only while the box is selected.
        listener.activity.btnNext.setEnabled(listener.activity.checkBox.isFontSelected());
    }
}
