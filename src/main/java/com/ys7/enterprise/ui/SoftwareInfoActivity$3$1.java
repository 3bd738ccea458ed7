package com.ys7.enterprise.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SoftwareInfoActivity$3$1 implements View.OnClickListener {

  private static JoinPoint.StaticPart staticPart = null;
  final SoftwareInfoActivity$3 outer;

  static {
    initJoinPoints();
  }
  SoftwareInfoActivity$3$1(SoftwareInfoActivity$3 o) {
    outer = o;
  }
  private static void initJoinPoints() {
    Factory factory = new Factory("SoftwareInfoActivity.java", SoftwareInfoActivity$3$1.class);
    staticPart = factory.makeSJP(
      "method-execution", 
      factory.makeMethodSig(
        "1", "onClick", "com.ys7.enterprise.ui.SoftwareInfoActivity$3$1", "android.view.View",
        "v", "", "void"), 
      266);
  }
  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
    SingleClickAspect aspectSingelClick = SingleClickAspect.aspectOf();
        Object[] state = new Object[] {this, v, joinPoint};        
		aspectSingelClick.singleClickHook(new SoftwareInfoActivity$3$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
  }

	static final void dismissUpdateDialog(SoftwareInfoActivity$3$1 listener, View view, JoinPoint joinPoint) { 
  		listener.outer.outer.updateDialog.dismiss();
	}
  
}
