/*
 * Handles the confirm tap of the city picker. onClick packs itself, the view and a join point into
 * a closure and passes it to SingleClickAspect.singleClickHook. onClickBody reports the entries
 * under the three wheels to the dialog's listener and then dismisses the dialog.
 */
package com.videogo.ysmp.widget.selector;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Confirm button handler. Like the cancel handler, it is routed through SingleClickAspect, and the
 * closure runs onClickBody.
 */
class SelectCityConfirmClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for the join point of every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticPart();
    }

    SelectCityConfirmClickListener(SelectCityDialog dialog) {
        this.dialog = dialog;
    }

    final SelectCityDialog dialog;

    private static void initStaticPart() {
        Factory factory = new Factory("SelectCityDialog.java", SelectCityConfirmClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.videogo.ysmp.widget.selector.SelectCityConfirmClickListener",
                        "android.view.View", "view", "", "void"), 111);
    }

    static final void onClickBody(SelectCityConfirmClickListener listener, View view, JoinPoint point) {
        SelectCityDialog dialog = listener.dialog;
        if (dialog.mOnSelectListener != null) {
            // Each wheel's current item indexes the list the dialog shows for that level, so the
            // three reported entries match what the user sees.
            dialog.mOnSelectListener.onSelect(dialog, dialog.dataProvince.get(dialog.wheel1.getCurrentItem()),
                    dialog.dataCity.get(dialog.wheel2.getCurrentItem()),
                    dialog.dataDistrict.get(dialog.wheel3.getCurrentItem()));
            // Cleared before dismiss so that the dialog's dismiss listener, which calls onCanceled
            // while a listener is set, does not report a cancel after a selection.
            dialog.mOnSelectListener = null;
        }
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = {this, view, point};
        aspect.singleClickHook(new SelectCityConfirmClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
