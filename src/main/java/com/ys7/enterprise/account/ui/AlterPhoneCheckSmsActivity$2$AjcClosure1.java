package com.ys7.enterprise.account.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** The woven closure of AlterPhoneCheckSmsActivity$2.onClick: runs its body when the single-click aspect proceeds. */
class AlterPhoneCheckSmsActivity$2$AjcClosure1 extends AroundClosure {
    AlterPhoneCheckSmsActivity$2$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AlterPhoneCheckSmsActivity$2.onBackClickBody((AlterPhoneCheckSmsActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
