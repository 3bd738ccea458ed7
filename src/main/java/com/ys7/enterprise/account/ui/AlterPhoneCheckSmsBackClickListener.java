/*
 * Back-arrow listener for AlterPhoneCheckSmsActivity that passes each click through
 * SingleClickAspect. onClick pairs a join point, built from the static part prepared once at class
 * load, with a closure holding the listener and the view. onBackClickBody performs the actual
 * action by calling the activity's onBackPressed, so the arrow hides the SMS keyboard just as the
 * system back key does.
 */
package com.ys7.enterprise.account.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AlterPhoneCheckSmsBackClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final AlterPhoneCheckSmsActivity activity;

    static {
        initStaticPart();
    }

    AlterPhoneCheckSmsBackClickListener(AlterPhoneCheckSmsActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("AlterPhoneCheckSmsActivity.java", AlterPhoneCheckSmsBackClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.account.ui.AlterPhoneCheckSmsBackClickListener", "android.view.View", "v", "", "void"), 93);
    }

    static final void onBackClickBody(AlterPhoneCheckSmsBackClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        aspect.singleClickHook(new AlterPhoneCheckSmsBackClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
