package com.ys7.enterprise.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure run by the single-click aspect. Its state holds the listener, the view and the join
 * point, in that order.
 */
public class PlatformMineFragment$1$AjcClosure1 extends AroundClosure{
  public PlatformMineFragment$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    PlatformMineFragment$1.handleMenuClick((PlatformMineFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
