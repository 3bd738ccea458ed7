/*
 * Cancels the city picker: onClick wraps each click in a join point and closure for
 * SingleClickAspect, so onClickBody runs only when that aspect calls the closure.
 */
package com.videogo.ysmp.widget.selector;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel button handler. The click is routed through SingleClickAspect, and the real work is in
 * onClickBody, which the closure runs.
 */
class SelectCityCancelClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        // The static part is built once, when the class loads, so every click's join point can
        // reuse it.
        initStaticPart();
    }

    SelectCityCancelClickListener(SelectCityDialog dialog) {
        this.dialog = dialog;
    }

    final SelectCityDialog dialog;

    private static void initStaticPart() {
        Factory factory = new Factory("SelectCityDialog.java", SelectCityCancelClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.videogo.ysmp.widget.selector.SelectCityCancelClickListener",
                        "android.view.View", "view", "", "void"), 101);
    }

    /**
     * The select listener is cleared after onCanceled, so a later run cannot report the cancel
     * twice; the dialog is dismissed even when no listener is set.
     */
    static final void onClickBody(SelectCityCancelClickListener listener, View view, JoinPoint point) {
        if (listener.dialog.mOnSelectListener != null) {
            listener.dialog.mOnSelectListener.onCanceled();
            listener.dialog.mOnSelectListener = null;
        }
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        // This order must match the casts in SelectCityCancelClickClosure.run: listener, view,
        // then join point.
        Object[] args = {this, view, point};
        aspect.singleClickHook(new SelectCityCancelClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
