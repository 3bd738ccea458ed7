/*
 * Runs the phone link's dial action for OfflineFailPhoneClickListener once SingleClickAspect's
 * hook invokes it.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 单击防抖切面放行后执行客服电话的点击逻辑
 */
public class OfflineFailPhoneClickClosure extends AroundClosure {
	public OfflineFailPhoneClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Reads listener, view and join point in the order onClick stored them; the args parameter
		// goes unused.
		OfflineFailPhoneClickListener.dialServicePhone((OfflineFailPhoneClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
