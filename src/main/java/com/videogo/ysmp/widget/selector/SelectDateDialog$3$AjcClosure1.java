package com.videogo.ysmp.widget.selector;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the click arguments so SingleClickAspect can run the real onClick body when it allows
 * it.
 */
public class SelectDateDialog$3$AjcClosure1 extends AroundClosure {
  public SelectDateDialog$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SelectDateDialog$3.onClick_aroundBody0((SelectDateDialog$3) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
