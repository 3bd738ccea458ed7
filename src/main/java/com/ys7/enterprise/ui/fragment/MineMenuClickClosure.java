/*
 * AspectJ around-closure: when run, it unpacks its saved state and passes the listener, the
 * clicked view and the join point to MineMenuClickListener.handleMenuClick, then returns null.
 */
package com.ys7.enterprise.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineMenuClickClosure extends AroundClosure{
  public MineMenuClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // State must hold the listener at index 0, the View at 1 and the JoinPoint at 2; any other
    // order fails these casts with ClassCastException.
    MineMenuClickListener.handleMenuClick((MineMenuClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
