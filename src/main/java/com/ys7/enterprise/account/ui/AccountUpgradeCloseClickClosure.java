package com.ys7.enterprise.account.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** The woven closure of AccountUpgradeCloseClickListener.onClick: runs its body when the single-click aspect proceeds. */
class AccountUpgradeCloseClickClosure extends AroundClosure {
    AccountUpgradeCloseClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AccountUpgradeCloseClickListener.onClickBody((AccountUpgradeCloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
