package com.ys7.enterprise.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class BackgroundDownloadClickClosure extends AroundClosure { 

    public BackgroundDownloadClickClosure(Object[] args) {        
		super(args);    
	}
    
		@Override
		public Object run(Object[] args) {        
		Object[] state = this.state;        
		BackgroundDownloadClickListener.dismissUpdateDialog((BackgroundDownloadClickListener)state[0],(View) state[1],(JoinPoint) state[2]);        
		return null;    
	}
}
