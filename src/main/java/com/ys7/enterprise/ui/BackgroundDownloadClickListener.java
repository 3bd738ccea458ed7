package com.ys7.enterprise.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackgroundDownloadClickListener implements View.OnClickListener {

  private static JoinPoint.StaticPart staticPart = null;
  final UpdateConfirmListener confirmListener;

  static {
    initJoinPoints();
  }
  BackgroundDownloadClickListener(UpdateConfirmListener confirmListener) {
    this.confirmListener = confirmListener;
  }
  private static void initJoinPoints() {
    Factory factory = new Factory("SoftwareInfoActivity.java", BackgroundDownloadClickListener.class);
    staticPart = factory.makeSJP(
      "method-execution", 
      factory.makeMethodSig(
        "1", "onClick", "com.ys7.enterprise.ui.BackgroundDownloadClickListener", "android.view.View",
        "v", "", "void"), 
      266);
  }
  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
    SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] state = new Object[] {this, v, joinPoint};        
		aspect.singleClickHook(new BackgroundDownloadClickClosure(state).linkClosureAndJoinPoint(69648));
  }

	static final void dismissUpdateDialog(BackgroundDownloadClickListener listener, View view, JoinPoint joinPoint) { 
  		listener.confirmListener.activity.updateDialog.dismiss();
	}
  
}
