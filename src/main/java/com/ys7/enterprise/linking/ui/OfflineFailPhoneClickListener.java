/*
 * Handles taps on the failure page's phone text. onClick passes a closure holding itself, the view
 * and a join point to SingleClickAspect.singleClickHook, and dialServicePhone runs only when that
 * closure runs. The action opens the system dialer with a fixed service number filled in.
 */
package com.ys7.enterprise.linking.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 离线确认失败页客服电话：打开拨号界面
 */
class OfflineFailPhoneClickListener implements View.OnClickListener {
	/**
	 * Built once by the static initializer, so each click only creates the per-call join point.
	 */
	private static JoinPoint.StaticPart onClickStaticPart = null;
	final OfflineFailActivity activity;

	static {
		initStaticParts();
	}

	OfflineFailPhoneClickListener(OfflineFailActivity activity) {
		this.activity = activity;
	}

	// 构建 onClick 的连接点静态信息，供单击防抖切面使用
	private static void initStaticParts() {
		Factory factory;
		onClickStaticPart = (factory = new Factory("OfflineFailActivity.java", OfflineFailPhoneClickListener.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.OfflineFailPhoneClickListener",
				"android.view.View", "view", "", "void"), 90);
	}

	@Override
	public void onClick(View v) {
		JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
		SingleClickAspect aspect = SingleClickAspect.aspectOf();
		Object[] args = new Object[]{this, v, point};
		aspect.singleClickHook((new OfflineFailPhoneClickClosure(args)).linkClosureAndJoinPoint(69648));
	}

	static final void dialServicePhone(OfflineFailPhoneClickListener listener, View v, JoinPoint joinPoint) {
		if (!TextUtils.isEmpty("555–010–0100")) {
			// ACTION_DIAL only fills in the dialer and does not place the call, so no call
			// permission is needed.
			Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:555–010–0100"));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			listener.activity.startActivity(intent);
		}

	}
}
