package com.ys7.enterprise.linking.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 单击防抖切面放行后执行客服电话的点击逻辑
 */
public class OfflineFailActivity$2$AjcClosure1 extends AroundClosure {
	public OfflineFailActivity$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Reads captured state, not args. The order must match the array built in onClick:
		// listener, view, join point.
		Object[] state = this.state;
		OfflineFailActivity$2.dialServicePhone((OfflineFailActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
