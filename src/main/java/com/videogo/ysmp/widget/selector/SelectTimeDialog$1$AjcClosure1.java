package com.videogo.ysmp.widget.selector;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the click arguments so SingleClickAspect can run the real onClick body when it allows
 * it.
 */
public class SelectTimeDialog$1$AjcClosure1 extends AroundClosure {
  public SelectTimeDialog$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SelectTimeDialog$1.onClick_aroundBody0((SelectTimeDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
