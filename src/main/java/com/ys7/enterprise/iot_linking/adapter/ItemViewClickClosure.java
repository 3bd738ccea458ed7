/*
 * Closure whose run unpacks its state array as listener, view and join point, in the order
 * ItemViewClickListener.onClick builds it, and calls onClickBody with them.
 */
package com.ys7.enterprise.iot_linking.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClickClosure extends AroundClosure {
  public ItemViewClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    ItemViewClickListener listener = (ItemViewClickListener) state[0];
    View view = (View) state[1];
    JoinPoint joinPoint = (JoinPoint)state[2];
    ItemViewClickListener.onClickBody(listener, view, joinPoint);
    return null;
  }
}
