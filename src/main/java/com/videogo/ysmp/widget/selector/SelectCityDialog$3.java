package com.videogo.ysmp.widget.selector;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handler for the location-failed row. Tapping it restarts the location lookup, and the click is
 * routed through SingleClickAspect before the closure runs onClick_aroundBody0.
 */
class SelectCityDialog$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    SelectCityDialog$3(SelectCityDialog dialog) {
        this.dialog = dialog;
    }

    final SelectCityDialog dialog;

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectCityDialog.java", SelectCityDialog$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.videogo.ysmp.widget.selector.SelectCityDialog$3",
                        "android.view.View", "view", "", "void"), 121);
    }

    static final void onClick_aroundBody0(SelectCityDialog$3 target, View view, JoinPoint point) {
        target.dialog.loadLocation();
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = {this, view, point};
        aspect.singleClickHook(new SelectCityDialog$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
