/*
 * Handles the reset button on the failure page. onClick hands SingleClickAspect.singleClickHook a
 * closure holding itself, the view and a join point, and navigateToOfflineRemind runs only when
 * that closure runs. The action opens DeviceOfflineRemindActivity with the failure page's device
 * data.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 离线确认失败页重置按钮：跳转设备离线提醒页
 */
class OfflineFailResetClickListener implements View.OnClickListener {
	/**
	 * Filled in by the static initializer before the first click and reused for every join point.
	 */
	private static JoinPoint.StaticPart onClickStaticPart = null;
	final OfflineFailActivity activity;

	static {
		initStaticParts();
	}

	OfflineFailResetClickListener(OfflineFailActivity activity) {
		this.activity = activity;
	}

	// 构建 onClick 的连接点静态信息，供单击防抖切面使用
	private static void initStaticParts() {
		Factory factory;
		onClickStaticPart = (factory = new Factory("OfflineFailActivity.java", OfflineFailResetClickListener.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.OfflineFailResetClickListener",
				"android.view.View", "view", "", "void"), 78);
	}

	@Override
	public void onClick(View v) {
		JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
		SingleClickAspect aspect = SingleClickAspect.aspectOf();
		Object[] args = new Object[]{this, v, point};
		aspect.singleClickHook((new OfflineFailResetClickClosure(args)).linkClosureAndJoinPoint(69648));
	}

	static final void navigateToOfflineRemind(OfflineFailResetClickListener listener, View v, JoinPoint joinPoint) {
		// The failure page is not finished here, so it remains beneath the remind page.
		DeviceOfflineRemindActivity.start(listener.activity, listener.activity.deviceSerial, listener.activity.deviceCode, listener.activity.deviceType, listener.activity.fromInput, listener.activity.appId);
	}
}
