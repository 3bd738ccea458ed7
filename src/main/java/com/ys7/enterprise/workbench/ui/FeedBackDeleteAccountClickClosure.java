/*
 * Holds the listener, the clicked view and the join point captured by
 * FeedBackDeleteAccountClickListener.onClick, so that SingleClickAspect can decide whether to go
 * on; run unpacks them and calls openDeleteAccount.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedBackDeleteAccountClickClosure extends AroundClosure { 
public FeedBackDeleteAccountClickClosure(Object[] args) { 
super(args); 
} 
public Object run(Object[] args) { 
Object[] state = this.state; 
// The casts depend on the state array being built as listener, view, join point; any other order
// fails with a ClassCastException.
FeedBackDeleteAccountClickListener.openDeleteAccount((FeedBackDeleteAccountClickListener) state[0],(View) state[1],(JoinPoint) state[2]); 
return null; 
}
}
