package com.ys7.enterprise.workbench.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets the aspect run openSelfHelp later. Indexes 0 to 2 must match the order in which onClick
 * builds the array.
 */
public class FeedBackActivity$1$AjcClosure1 extends AroundClosure { 
public FeedBackActivity$1$AjcClosure1(Object[] args) { 
super(args); 
} 
public Object run(Object[] args) { 
Object[] state = (Object[]) this.state; 
FeedBackActivity$1.openSelfHelp((FeedBackActivity$1) state[0],(View) state[1],(JoinPoint) state[2]); 
return null; 
}
}
