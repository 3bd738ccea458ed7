/*
 * Handles the date dialog's confirm button by routing each click through SingleClickAspect instead
 * of acting directly. onClick builds a join point from a static part created once when the class
 * loads. It packs listener, view and join point into a SelectDateConfirmClickClosure and passes
 * that to singleClickHook. onClickBody, which reports the chosen date, is reached through that
 * closure's run.
 */
package com.videogo.ysmp.widget.selector;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Confirm-button handler for SelectDateDialog. The reporting logic sits in onClickBody so
 * the aspect can wrap it.
 */
class SelectDateConfirmClickListener implements View.OnClickListener {
    /**
     * Declared above the static block, so this null initializer runs first and the value set by
     * initStaticPart survives; swapping their order would leave it null.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final SelectDateDialog dialog;

    static {
        initStaticPart();
    }

    SelectDateConfirmClickListener(SelectDateDialog dialog) {
        this.dialog = dialog;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("SelectDateDialog.java", SelectDateConfirmClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.videogo.ysmp.widget.selector.SelectDateConfirmClickListener",
                "android.view.View", "v", "", "void"), 140);
    }

    static final void onClickBody(SelectDateConfirmClickListener listener, View v, JoinPoint joinPoint) {
        if (listener.dialog.onDateSelectListener != null) {
            List<String> selected = new ArrayList<String>();
            selected.add(listener.dialog.yearData.get(listener.dialog.wheel1.getCurrentItem()));
            selected.add(listener.dialog.monData.get(listener.dialog.wheel2.getCurrentItem()));
            // Reads the day from dayData31 whatever adapter wheel3 holds; every day list shares
            // the same leading entries, so index 27 is "28" in each.
            selected.add(listener.dialog.dayData31.get(listener.dialog.wheel3.getCurrentItem()));
            listener.dialog.onDateSelectListener.onSelect(listener.dialog, selected.toArray(new String[selected.size()]));
        }
    }

    // 点击经 SingleClickAspect 拦截后再执行
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = {this, v, joinPoint};
        aspect.singleClickHook(new SelectDateConfirmClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
