/*
 * Routes taps on the message tab through SingleClickAspect before anything happens. onClick packs
 * itself, the view and a join point built from the shared static part into a
 * MessageTabClickClosure and passes it to singleClickHook. handleSingleClick holds the
 * tab-switching body. The static part is created once, by the static initializer, so it already
 * exists before any click arrives.
 */
package com.ys7.enterprise.videoapp.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.videoapp.permission.PermissionManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageTabClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    @Override
    public void onClick(View view) {
        SingleClickAspect.aspectOf().singleClickHook(new MessageTabClickClosure(new Object[]{this, view, Factory.makeJP(joinPointStaticPart, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    final VideoMainActivity activity;

    MessageTabClickListener(VideoMainActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("VideoMainActivity.java", MessageTabClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.videoapp.ui.MessageTabClickListener", "android.view.View", "v", "", "void"), 168);
    }

    static final void handleSingleClick(MessageTabClickListener listener, View view, JoinPoint joinPoint) {
        // Without permission 9 the tap is ignored and the current tab stays selected.
        if (!PermissionManager.getInstance().hasPermission(9)) {
            return;
        }
        listener.activity.tabGroupView.selectTab(listener.activity.messageFragment);
    }

    static {
        initJoinPoint();
    }
}
