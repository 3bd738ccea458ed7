/*
 * Handles taps on the timeout text of the offline-check page. onClick packs itself, the view and a
 * join point into a closure for SingleClickAspect.singleClickHook, and navigateToOfflineFail runs
 * only when that closure runs. The action opens OfflineFailActivity with the check page's device
 * data, the same step the countdown takes when it expires.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 离线确认页超时按钮：跳转离线确认失败页
 */
class OfflineCheckTimeoutClickListener implements View.OnClickListener {
	/**
	 * Set by the static initializer before any click and shared by every join point made in
	 * onClick.
	 */
	private static JoinPoint.StaticPart onClickStaticPart = null;
	final OfflineCheckActivity activity;

	static {
		initStaticParts();
	}

	OfflineCheckTimeoutClickListener(OfflineCheckActivity activity) {
		this.activity = activity;
	}

	// 构建 onClick 的连接点静态信息，供单击防抖切面使用
	private static void initStaticParts() {
		Factory factory;
		onClickStaticPart = (factory = new Factory("OfflineCheckActivity.java", OfflineCheckTimeoutClickListener.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.OfflineCheckTimeoutClickListener",
				"android.view.View", "view", "", "void"), 103);
	}

	@Override
	public void onClick(View v) {
		JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
		SingleClickAspect aspect = SingleClickAspect.aspectOf();
		Object[] args = new Object[]{this, v, point};
		aspect.singleClickHook((new OfflineCheckTimeoutClickClosure(args)).linkClosureAndJoinPoint(69648));
	}

	static final void navigateToOfflineFail(OfflineCheckTimeoutClickListener listener, View v, JoinPoint joinPoint) {
		// The check page is not finished here, so it stays beneath the failure page.
		OfflineFailActivity.start(listener.activity, listener.activity.deviceSerial, listener.activity.deviceCode, listener.activity.deviceType, listener.activity.fromInput, listener.activity.appId);
	}
}
