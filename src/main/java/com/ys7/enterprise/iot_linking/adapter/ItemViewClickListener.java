/*
 * Click handler set on each item view. onClick wraps the call in a JoinPoint and an
 * ItemViewClickClosure and hands both to SingleClickAspect.singleClickHook, which decides whether
 * the body runs. The body reports the holder's current layout position to the adapter's
 * already-debounced itemClickListener.
 */
package com.ys7.enterprise.iot_linking.adapter;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewClickListener implements View.OnClickListener {
  final AbsRecyclerViewAdapter.RecyclerViewHolder holder;
  final AbsRecyclerViewAdapter adapter;
  final View view;

  /**
   * Built once in the static initializer and shared by every instance when making each JoinPoint.
   */
  private static JoinPoint.StaticPart staticPart;

  private static void initStaticPart() {
    Factory factory = new Factory("AbsRecyclerViewAdapter.java", ItemViewClickListener.class);
    staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.iot_linking.adapter.ItemViewClickListener", "android.view.View", "v", "", "void"), 196);
  }

  ItemViewClickListener(AbsRecyclerViewAdapter.RecyclerViewHolder holder, AbsRecyclerViewAdapter adapter, View view) {
    this.holder = holder;
    this.adapter = adapter;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
    SingleClickAspect aspect = SingleClickAspect.aspectOf();
    Object[] args = new Object[]{this, v, joinPoint};
    aspect.singleClickHook((new ItemViewClickClosure(args)).linkClosureAndJoinPoint(69648));
  }

  static final void onClickBody(ItemViewClickListener listener, View v, JoinPoint joinPoint) {
    // Passes the stored item view rather than the clicked v; both are the item view, since the
    // listener is set on it.
    listener.adapter.itemClickListener.onItemClick(listener.view, listener.holder.getLayoutPosition());
  }

  static {
    initStaticPart();
  }
}
