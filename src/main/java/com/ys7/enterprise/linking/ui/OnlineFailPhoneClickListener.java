/*
 * Handles a tap on the phone text by passing it through SingleClickAspect, which decides whether
 * dialService runs via OnlineFailPhoneClickClosure. dialService opens the system dialer with a
 * fixed number already filled in. ACTION_DIAL only prepares the call, so the user still has to
 * place it.
 */
package com.ys7.enterprise.linking.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OnlineFailPhoneClickListener implements View.OnClickListener {
    /**
     * Created once in the static block and reused by the join point of every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final OnlineFailActivity activity;

    static {
        initJoinPoints();
    }

    OnlineFailPhoneClickListener(OnlineFailActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OnlineFailActivity.java", OnlineFailPhoneClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.OnlineFailPhoneClickListener", "android.view.View", "view", "", "void"), 91);
    }

    @Override
    public void onClick(View view) {
        // The click is routed through SingleClickAspect before dialService runs
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        // The order here must match the casts in OnlineFailPhoneClickClosure.run: listener, then
        // view, then join point.
        Object[] closureArgs = new Object[]{this, view, joinPoint};
        aspect.singleClickHook(new OnlineFailPhoneClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
    }

    static final void dialService(OnlineFailPhoneClickListener listener, View view, JoinPoint joinPoint) {
        if (!TextUtils.isEmpty("555\u2013010\u20130123")) {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:555\u2013010\u20130123"));
            // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task rather than on this
            // activity's back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            listener.activity.startActivity(intent);
        }
    }
}
