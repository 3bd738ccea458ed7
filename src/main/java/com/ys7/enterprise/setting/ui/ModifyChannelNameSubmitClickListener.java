/*
 * Handles the title bar's submit button by passing each click to SingleClickAspect, which decides
 * whether onClickBody runs. The body shows a toast for a blank name and otherwise calls submitName
 * on the activity.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.monitor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ModifyChannelNameSubmitClickListener implements View.OnClickListener {
	/**
	 * A static description of onClick, built once in initStaticPart and reused for every join
	 * point.
	 */
	private static JoinPoint.StaticPart onClickStaticPart = null;

	final ModifyChannelNameActivity activity;

	static {
		initStaticPart();
	}

	ModifyChannelNameSubmitClickListener(ModifyChannelNameActivity activity) {
		this.activity = activity;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("ModifyChannelNameActivity.java", ModifyChannelNameSubmitClickListener.class);
		onClickStaticPart = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"onClick",
								"com.ys7.enterprise.setting.ui.ModifyChannelNameSubmitClickListener",
								"android.view.View", "v", "", "void"), 79);
	}

	// Actual click handling, run by the single-click aspect
	static final void onClickBody(ModifyChannelNameSubmitClickListener listener, View view, JoinPoint joinPoint) {
		// A trimmed length of zero means the name is blank, so "   " shows the empty-name tip and
		// sends nothing.
		if (listener.activity.etName.getText().toString().trim().length() == 0) {
			listener.activity.showToast(R.string.ys_modify_nickname_empty_tip);
			return;
		}
		listener.activity.submitName();
	}

	@Override
	public void onClick(View view) {
		// Each click gets a fresh join point with this listener as target and the clicked view as
		// argument.
		JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
		SingleClickAspect aspect = SingleClickAspect.aspectOf();
		// The closure receives the listener, the view and the join point, the same values
		// onClickBody takes.
		Object[] closureState = {this, view, joinPoint};
		aspect.singleClickHook(
				new ModifyChannelNameSubmitClickClosure(closureState).linkClosureAndJoinPoint(69648));
	}
}
