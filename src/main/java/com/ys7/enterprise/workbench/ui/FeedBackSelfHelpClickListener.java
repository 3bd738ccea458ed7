/*
 * Handles the feedback screen's self-help button by passing each click through SingleClickAspect
 * before navigating. onClick builds a join point from the static part prepared once in the class
 * initializer and wraps the listener, view and join point in FeedBackSelfHelpClickClosure. It
 * hands that closure to singleClickHook. When the closure runs, openSelfHelp opens YsWebActivity
 * with a fixed self-help address.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FeedBackSelfHelpClickListener implements View.OnClickListener {
  /**
   * Set by the static initializer before any instance can exist, so onClick always finds it
   * non-null.
   */
  private static JoinPoint.StaticPart onClickStaticPart = null;
  final FeedBackActivity activity;

  static {
    initStaticPart();
  }

  FeedBackSelfHelpClickListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  private static void initStaticPart() {
    Factory factory = new Factory("FeedBackActivity.java", FeedBackSelfHelpClickListener.class);
    onClickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.FeedBackSelfHelpClickListener",
            "android.view.View", "view", "", "void"), 65);
  }

  public void onClick(View view) {
    JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
    SingleClickAspect clickAspect = SingleClickAspect.aspectOf();
    // Navigation happens only if the aspect runs the closure; nothing here calls openSelfHelp
    // directly.
    clickAspect.singleClickHook(
        new FeedBackSelfHelpClickClosure(new Object[] { this, view, point }).linkClosureAndJoinPoint(
            69648));
  }

  /**
   * The listener, view and join point are passed in but not read; the route and the URL extra are
   * fixed.
   */
  static final void openSelfHelp(FeedBackSelfHelpClickListener listener, View view, JoinPoint joinPoint) {
    ARouter.getInstance()
        .build("/hybrid/YsWebActivity")
        .withString("URL", "https://service.example/selfhelp")
        .navigation();
  }
}
