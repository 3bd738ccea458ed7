/*
 * Handles the time dialog's confirm button. onClick builds a join point from a static part created
 * once when the class loads. It wraps listener, view and join point in a
 * SelectTimeConfirmClickClosure and hands that to SingleClickAspect.singleClickHook. onClickBody,
 * which reports the selection, is reached through that closure's run.
 */
package com.videogo.ysmp.widget.selector;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Confirm-button handler for SelectTimeDialog. The reporting logic sits in onClickBody so
 * the aspect can wrap it.
 */
class SelectTimeConfirmClickListener implements View.OnClickListener {
    /**
     * Must stay above the static block, or this null initializer would overwrite the value set by
     * initStaticPart.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final SelectTimeDialog dialog;

    static {
        initStaticPart();
    }

    SelectTimeConfirmClickListener(SelectTimeDialog dialog) {
        this.dialog = dialog;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("SelectTimeDialog.java", SelectTimeConfirmClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.videogo.ysmp.widget.selector.SelectTimeConfirmClickListener",
                "android.view.View", "v", "", "void"), 106);
    }

    static final void onClickBody(SelectTimeConfirmClickListener listener, View v, JoinPoint joinPoint) {
        // Reports nothing when onTimeSelectListener is null; the strings come from the dialog's
        // lists at each wheel's current index.
        if (listener.dialog.onTimeSelectListener != null) {
            List<String> selected = new ArrayList<String>();
            selected.add(listener.dialog.hourData.get(listener.dialog.wheel1.getCurrentItem()));
            selected.add(listener.dialog.minData.get(listener.dialog.wheel2.getCurrentItem()));
            // Seconds are appended only when timeType is 1, so the listener gets two strings, or
            // three with seconds.
            if (listener.dialog.timeType == 1) {
                selected.add(listener.dialog.secData.get(listener.dialog.wheel3.getCurrentItem()));
            }
            listener.dialog.onTimeSelectListener.onSelect(listener.dialog, selected.toArray(new String[selected.size()]));
        }
    }

    // 点击经 SingleClickAspect 拦截后再执行
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = {this, v, joinPoint};
        aspect.singleClickHook(new SelectTimeConfirmClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
