package com.ys7.enterprise.account.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** The woven closure of AlterPhoneCheckSmsBackClickListener.onClick: runs its body when the single-click aspect proceeds. */
class AlterPhoneCheckSmsBackClickClosure extends AroundClosure {
    AlterPhoneCheckSmsBackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AlterPhoneCheckSmsBackClickListener.onBackClickBody((AlterPhoneCheckSmsBackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
