package com.ys7.enterprise.iot_linking.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Wraps an item click as the closure passed to SingleClickAspect.
 */
public class AbsRecyclerViewAdapter$RecyclerViewHolder$1$AjcClosure1 extends AroundClosure {
  public AbsRecyclerViewAdapter$RecyclerViewHolder$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The state order is listener, view, join point, matching the args array built in onClick.
    Object[] state = this.state;

    AbsRecyclerViewAdapter$RecyclerViewHolder$1 listener = (AbsRecyclerViewAdapter$RecyclerViewHolder$1) state[0];
    View view = (View) state[1];
    JoinPoint joinPoint = (JoinPoint)state[2];
    com.ys7.enterprise.iot_linking.adapter.AbsRecyclerViewAdapter$RecyclerViewHolder$1.onClickHook(listener, view, joinPoint);
    // onClick returns nothing, so the closure returns null.
    return null;
  }
}
