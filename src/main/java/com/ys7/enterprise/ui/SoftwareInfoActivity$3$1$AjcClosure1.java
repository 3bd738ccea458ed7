package com.ys7.enterprise.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SoftwareInfoActivity$3$1$AjcClosure1 extends AroundClosure { 

    public SoftwareInfoActivity$3$1$AjcClosure1(Object[] args) {        
		super(args);    
	}
    
		@Override
		public Object run(Object[] args) {        
		Object[] state = (Object[]) this.state;        
		SoftwareInfoActivity$3$1.dismissUpdateDialog((SoftwareInfoActivity$3$1)state[0],(View) state[1],(JoinPoint) state[2]);        
		return null;    
	}
}
