package com.ys7.enterprise.account.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** The woven closure of AccountUpgradeActivity$1.onClick: runs its body when the single-click aspect proceeds. */
class AccountUpgradeActivity$1$AjcClosure1 extends AroundClosure {
    AccountUpgradeActivity$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AccountUpgradeActivity$1.onClickBody((AccountUpgradeActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
