/*
 * Handles taps on the confirmation row. onClick wraps the click in a closure for
 * SingleClickAspect, and the body in handleClick runs when the aspect invokes that closure. Each
 * tap swaps the checkbox icon between its unselected and selected font strings. It then sets the
 * next button's enabled state from the checkbox's selected flag, so the button follows every
 * toggle.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.linking.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeviceOnlineRemindSelectClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;

    final DeviceOnlineRemindActivity activity;

    private static void initJoinPoints() {
        Factory factory = new Factory("DeviceOnlineRemindActivity.java", DeviceOnlineRemindSelectClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.DeviceOnlineRemindSelectClickListener", "android.view.View", "view", "", "void"), 90);
    }

    static {
        initJoinPoints();
    }

    DeviceOnlineRemindSelectClickListener(DeviceOnlineRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        // The array order must match the casts in DeviceOnlineRemindSelectClickClosure.run:
        // listener, view, join point.
        aspect.singleClickHook(new DeviceOnlineRemindSelectClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    // Toggles the confirmation checkbox and enables the next button only when it is checked
    static final void handleClick(DeviceOnlineRemindSelectClickListener listener, View view, JoinPoint joinPoint) {
        // Example: a selected box gets the unselected icon with false, and the button is then
        // disabled. A second tap re-selects the box and enables the button again.
        if (listener.activity.checkBox.isFontSelected()) {
            listener.activity.checkBox.setFontRes(listener.activity.getResources().getString(R.string.ys_icon_cbx_nor), false);
        } else {
            listener.activity.checkBox.setFontRes(listener.activity.getResources().getString(R.string.ys_icon_cbx_sel), true);
        }
        listener.activity.nextButton.setEnabled(listener.activity.checkBox.isFontSelected());
    }
}
