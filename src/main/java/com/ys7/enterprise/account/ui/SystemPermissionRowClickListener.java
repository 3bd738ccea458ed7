/*
 * Click listener for permission rows that sends each click through SingleClickAspect instead of
 * acting directly. onClick builds a join point from the static part prepared once at class load.
 * It packs itself, the view and that join point into a SystemPermissionRowClickClosure and hands
 * the closure to the aspect's singleClickHook. The settings screen opens only when the aspect runs
 * that closure, which calls openAppSettings.
 */
package com.ys7.enterprise.account.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SystemPermissionRowClickListener implements View.OnClickListener {
    /**
     * Shared by all instances; set by the static initializer before any onClick can build a join
     * point from it.
     */
    private static JoinPoint.StaticPart onClickPart = null;
    final SystemPermissionAdapter adapter;

    static {
        initStaticPart();
    }

    SystemPermissionRowClickListener(SystemPermissionAdapter adapter) {
        this.adapter = adapter;
    }

    // Describes the onClick execution join point for the single-click aspect
    private static void initStaticPart() {
        Factory factory = new Factory("SystemPermissionActivity.java", SystemPermissionRowClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.account.ui.SystemPermissionRowClickListener",
                        "android.view.View", "view", "", "void"), 103);
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        // Element order must match the casts in SystemPermissionRowClickClosure.run.
        Object[] params = new Object[]{this, view, point};
        aspect.singleClickHook(new SystemPermissionRowClickClosure(params).linkClosureAndJoinPoint(69648));
    }

    /**
     * Opens the system application-details screen as a new task, so it can start from this
     * context.
     */
    static final void openAppSettings(SystemPermissionRowClickListener listener, View view, JoinPoint point) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A package: URI built from the activity's own package name selects which app the screen
        // shows.
        intent.setData(Uri.fromParts("package", listener.adapter.activity.getPackageName(), null));
        listener.adapter.activity.startActivity(intent);
    }
}
