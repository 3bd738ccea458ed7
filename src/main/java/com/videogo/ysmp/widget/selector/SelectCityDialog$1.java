package com.videogo.ysmp.widget.selector;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel button handler. The click is routed through SingleClickAspect, and the real work is in
 * onClick_aroundBody0, which the closure runs.
 */
class SelectCityDialog$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    SelectCityDialog$1(SelectCityDialog dialog) {
        this.dialog = dialog;
    }

    final SelectCityDialog dialog;

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectCityDialog.java", SelectCityDialog$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.videogo.ysmp.widget.selector.SelectCityDialog$1",
                        "android.view.View", "view", "", "void"), 101);
    }

    /**
     * Nulls the listener after onCanceled so the dismiss listener does not report the cancel a
     * second time.
     */
    static final void onClick_aroundBody0(SelectCityDialog$1 target, View view, JoinPoint point) {
        if (target.dialog.mOnSelectListener != null) {
            target.dialog.mOnSelectListener.onCanceled();
            target.dialog.mOnSelectListener = null;
        }
        target.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = {this, view, point};
        aspect.singleClickHook(new SelectCityDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
