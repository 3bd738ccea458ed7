/*
 * Carries the confirm listener's click into SingleClickAspect's hook and, when run, performs the
 * confirm-button navigation.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 单击防抖切面放行后执行确认按钮的点击逻辑
 */
public class HighActivateConfirmClickClosure extends AroundClosure {
	public HighActivateConfirmClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state slots follow the array built in onClick: listener, clicked view, join point;
		// the args parameter is not read.
		HighActivateConfirmClickListener.navigateToDeviceSearch((HighActivateConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
