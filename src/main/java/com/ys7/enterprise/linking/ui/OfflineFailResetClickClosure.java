/*
 * Runs the reset button's action for OfflineFailResetClickListener once SingleClickAspect's hook
 * invokes it.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 单击防抖切面放行后执行重置按钮的点击逻辑
 */
public class OfflineFailResetClickClosure extends AroundClosure {
	public OfflineFailResetClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots are listener, view and join point, matching the array onClick built; the args
		// parameter is not used.
		OfflineFailResetClickListener.navigateToOfflineRemind((OfflineFailResetClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
