package com.ys7.enterprise.account.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Right title-bar click handler. onClick passes the call to SingleClickAspect.singleClickHook, and
 * onClickBody holds the actual action.
 */
class AccountUpgradeActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final AccountUpgradeActivity activity;

    static {
        initStaticPart();
    }

    AccountUpgradeActivity$1(AccountUpgradeActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("AccountUpgradeActivity.java", AccountUpgradeActivity$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.account.ui.AccountUpgradeActivity$1", "android.view.View", "v", "", "void"), 84);
    }

    static final void onClickBody(AccountUpgradeActivity$1 listener, View v, JoinPoint joinPoint) {
        // Closing the activity is the whole effect of the click once the hook lets it through.
        listener.activity.finish();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        // Whether onClickBody runs at all is decided inside singleClickHook.
        aspectOf.singleClickHook(new AccountUpgradeActivity$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
