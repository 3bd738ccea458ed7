package com.videogo.ysmp.widget.selector;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Confirm button handler. Like the cancel handler, it is routed through SingleClickAspect, and the
 * closure runs onClick_aroundBody0.
 */
class SelectCityDialog$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    SelectCityDialog$2(SelectCityDialog dialog) {
        this.dialog = dialog;
    }

    final SelectCityDialog dialog;

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectCityDialog.java", SelectCityDialog$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.videogo.ysmp.widget.selector.SelectCityDialog$2",
                        "android.view.View", "view", "", "void"), 111);
    }

    /**
     * Passes the item under each wheel. The district is read even when its wheel is hidden, so
     * dataDistrict must be non-empty. Nulling the listener keeps the dismiss listener from
     * following onSelect with onCanceled.
     */
    static final void onClick_aroundBody0(SelectCityDialog$2 target, View view, JoinPoint point) {
        SelectCityDialog dialog = target.dialog;
        if (dialog.mOnSelectListener != null) {
            dialog.mOnSelectListener.onSelect(dialog, dialog.dataProvince.get(dialog.wheel1.getCurrentItem()),
                    dialog.dataCity.get(dialog.wheel2.getCurrentItem()),
                    dialog.dataDistrict.get(dialog.wheel3.getCurrentItem()));
            dialog.mOnSelectListener = null;
        }
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = {this, view, point};
        aspect.singleClickHook(new SelectCityDialog$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
