/*
 * Runs the city confirm listener's click body when the click aspect proceeds, passing on the
 * listener, view and join point kept in its state.
 */
package com.videogo.ysmp.widget.selector;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectCityConfirmClickClosure extends AroundClosure {
  public SelectCityConfirmClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SelectCityConfirmClickListener.onClickBody((SelectCityConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
