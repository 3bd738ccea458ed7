/*
 * Handles the confirm button on the success page. onClick wraps itself, the view and a join point
 * into a closure and passes it to SingleClickAspect.singleClickHook. The real work in
 * navigateToDeviceSearch runs only when that closure's run is invoked. That work posts a success
 * event, opens the device search route with the activity's device data, then closes the success
 * page.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.core.event.HighRiskSuccessEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 高危区启用成功页确认按钮：1、发送高危区启用成功事件
 * 2、跳转设备搜索页
 */
class HighActivateConfirmClickListener implements View.OnClickListener {
	/**
	 * Built once by the static initializer before any onClick can run; every click's join point
	 * reuses it.
	 */
	private static JoinPoint.StaticPart onClickStaticPart = null;
	final HighActivateSuccessActivity activity;

	static {
		initStaticParts();
	}

	HighActivateConfirmClickListener(HighActivateSuccessActivity activity) {
		this.activity = activity;
	}

	// 构建 onClick 的连接点静态信息，供单击防抖切面使用
	private static void initStaticParts() {
		Factory factory;
		onClickStaticPart = (factory = new Factory("HighActivateSuccessActivity.java", HighActivateConfirmClickListener.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.HighActivateConfirmClickListener",
				"android.view.View", "view", "", "void"), 70);
	}

	@Override
	public void onClick(View v) {
		JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
		SingleClickAspect aspect = SingleClickAspect.aspectOf();
		Object[] args = new Object[]{this, v, point};
		aspect.singleClickHook((new HighActivateConfirmClickClosure(args)).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Posts HighRiskSuccessEvent before navigating, so any subscribed OfflineCheckActivity or
	 * OfflineFailActivity finishes itself. FROM_INPUT is always sent as false, and the activity's
	 * fields, possibly null, are forwarded as read from its intent.
	 */
	static final void navigateToDeviceSearch(HighActivateConfirmClickListener listener, View v, JoinPoint joinPoint) {
		EventBus.getDefault().post(new HighRiskSuccessEvent());
		ARouter.getInstance().build("/linking/DeviceSearchActivity").withString("DEVICE_SERIAL", listener.activity.deviceSerial).withString("DEVICE_VERIFY_CODE", listener.activity.deviceCode).withString("DEVICE_TYPE", listener.activity.deviceType).withBoolean("FROM_INPUT", false).withString("APP_ID", listener.activity.appId).navigation();
		listener.activity.finish();
	}
}
