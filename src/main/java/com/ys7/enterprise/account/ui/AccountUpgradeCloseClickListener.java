/*
 * Title-bar close listener for AccountUpgradeActivity whose clicks pass through SingleClickAspect.
 * onClick builds a join point from the static part prepared once at class load, then hands the
 * aspect a closure holding the listener, the view and that join point. onClickBody holds the
 * actual action, which is finishing the activity.
 */
package com.ys7.enterprise.account.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AccountUpgradeCloseClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final AccountUpgradeActivity activity;

    static {
        initStaticPart();
    }

    AccountUpgradeCloseClickListener(AccountUpgradeActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs once from the static initializer, so every click reuses the same static part describing
     * onClick's signature.
     */
    private static void initStaticPart() {
        Factory factory = new Factory("AccountUpgradeActivity.java", AccountUpgradeCloseClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.account.ui.AccountUpgradeCloseClickListener", "android.view.View", "v", "", "void"), 84);
    }

    static final void onClickBody(AccountUpgradeCloseClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        aspect.singleClickHook(new AccountUpgradeCloseClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
