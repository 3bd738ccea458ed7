/*
 * Restarts the dialog's location lookup from a row tap, after SingleClickAspect allows the click.
 * The join-point description is built once, when the class loads. Each onClick packs the handler,
 * the view and a join point into a closure, and singleClickHook decides whether that closure's
 * run, and so onClickBody, executes.
 */
package com.videogo.ysmp.widget.selector;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handler for the location-failed row. Tapping it restarts the location lookup, and the click is
 * routed through SingleClickAspect before the closure runs onClickBody.
 */
class SelectCityLocationRetryClickListener implements View.OnClickListener {
    /**
     * Filled by the static block at class load, before any instance can reach onClick.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticPart();
    }

    SelectCityLocationRetryClickListener(SelectCityDialog dialog) {
        this.dialog = dialog;
    }

    final SelectCityDialog dialog;

    private static void initStaticPart() {
        Factory factory = new Factory("SelectCityDialog.java", SelectCityLocationRetryClickListener.class);
        // The signature strings describe onClick as a public method taking one View named view and
        // returning void.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.videogo.ysmp.widget.selector.SelectCityLocationRetryClickListener",
                        "android.view.View", "view", "", "void"), 121);
    }

    /**
     * The view and join point are ignored. The only effect is loadLocation on the dialog this
     * handler was built with.
     */
    static final void onClickBody(SelectCityLocationRetryClickListener listener, View view, JoinPoint point) {
        listener.dialog.loadLocation();
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        // This order is the order the closure's run casts state[0], state[1] and state[2].
        Object[] args = {this, view, point};
        aspect.singleClickHook(new SelectCityLocationRetryClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
