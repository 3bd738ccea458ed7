package com.ys7.enterprise.setting.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.monitor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Right-button listener for the ModifyChannelNameActivity title bar.
 */
class ModifyChannelNameActivity$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart onClickStaticPart = null;

	final ModifyChannelNameActivity activity;

	static {
		// The join-point description is built once per class, not once per click.
		initStaticPart();
	}

	ModifyChannelNameActivity$1(ModifyChannelNameActivity activity) {
		this.activity = activity;
	}

	private static void initStaticPart() {
		Factory localFactory = new Factory("ModifyChannelNameActivity.java", ModifyChannelNameActivity$1.class);
		onClickStaticPart = localFactory
				.makeSJP(
						"method-execution",
						localFactory.makeMethodSig(
								"1",
								"onClick",
								"com.ys7.enterprise.setting.ui.ModifyChannelNameActivity$1",
								"android.view.View", "v", "", "void"), 79);
	}

	// Actual click handling, run by the single-click aspect
	static final void onClickBody(ModifyChannelNameActivity$1 listener, View paramView, JoinPoint paramJoinPoint) {
		// A blank name shows a tip and never reaches submitName.
		if (listener.activity.etName.getText().toString().trim().length() == 0) {
			listener.activity.showToast(R.string.ys_modify_nickname_empty_tip);
			return;
		}
		listener.activity.submitName();
	}

	@Override
	public void onClick(View paramView) {
		JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, paramView);
		SingleClickAspect localSingleClickAspect = SingleClickAspect.aspectOf();
		Object[] arrayOfObject = {this, paramView, joinPoint};
		// The body runs only through singleClickHook, which receives the listener, view and join
		// point packed in the closure.
		localSingleClickAspect.singleClickHook(
				new ModifyChannelNameActivity$1$AjcClosure1(arrayOfObject).linkClosureAndJoinPoint(69648));
	}
}
