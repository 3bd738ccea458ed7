/*
 * Handles the feedback screen's account deletion button by passing each click through
 * SingleClickAspect before navigating. onClick builds a join point from the static part prepared
 * once in the class initializer and wraps the listener, view and join point in
 * FeedBackDeleteAccountClickClosure. It hands that closure to singleClickHook. When the closure
 * runs, openDeleteAccount routes to DeleteAccountActivity with EXTRA_FEEDBACK set to 1.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FeedBackDeleteAccountClickListener implements View.OnClickListener {
  /**
   * Set by the static initializer before any instance can exist, so onClick always finds it
   * non-null.
   */
  private static JoinPoint.StaticPart onClickStaticPart = null;
  final FeedBackActivity activity;

  static {
    initStaticPart();
  }

  FeedBackDeleteAccountClickListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  private static void initStaticPart() {
    Factory factory = new Factory("FeedBackActivity.java", FeedBackDeleteAccountClickListener.class);
    onClickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.FeedBackDeleteAccountClickListener",
            "android.view.View", "view", "", "void"), 74);
  }

  public void onClick(View view) {
    JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
    SingleClickAspect clickAspect = SingleClickAspect.aspectOf();
    // Navigation happens only if the aspect runs the closure; nothing here calls openDeleteAccount
    // directly.
    clickAspect.singleClickHook(
        new FeedBackDeleteAccountClickClosure(new Object[] { this, view, point }).linkClosureAndJoinPoint(
            69648));
  }

  /**
   * The listener, view and join point are passed in but not read; the route and the extra value 1
   * are fixed.
   */
  static final void openDeleteAccount(FeedBackDeleteAccountClickListener listener, View view, JoinPoint joinPoint) {
    ARouter.getInstance()
        .build("/workbench/DeleteAccountActivity")
        .withInt("EXTRA_FEEDBACK", 1)
        .navigation();
  }
}
