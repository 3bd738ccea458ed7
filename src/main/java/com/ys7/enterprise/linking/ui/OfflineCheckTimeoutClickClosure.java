/*
 * Runs the timeout text's action for OfflineCheckTimeoutClickListener once SingleClickAspect's
 * hook invokes it.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 单击防抖切面放行后执行超时按钮的点击逻辑
 */
public class OfflineCheckTimeoutClickClosure extends AroundClosure {
	public OfflineCheckTimeoutClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State holds listener, view and join point in the order onClick packed them; the args
		// parameter is ignored.
		OfflineCheckTimeoutClickListener.navigateToOfflineFail((OfflineCheckTimeoutClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
