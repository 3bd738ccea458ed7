package com.ys7.enterprise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.core.dclog.OblatixLog;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.constant.UrlConstants;
import com.ys7.enterprise.http.factory.OpenSdkFactory;
import com.ys7.enterprise.videoapp.permission.PermissionManager;
import com.ys7.enterprise.tools.SPUtil;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.Callable;

import server.BackendServer;

/** What the tests share: the server stand-in the app is pointed at, waiting on the app, and its dialogs. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the back-end stand-in and points the app's host settings (the log server's too) at it; starts signed out. The
     * statics that outlive a test (click guards, the open-platform client, the video permissions, the event bus) start anew.
     */
    public static BackendServer startServer() throws Exception {
        BackendServer server = new BackendServer().start();
        SPUtil.putString("KEY_SERVER_CONFIG", server.url());
        HttpCache.getInstance().setHost(server.url());
        HttpCache.getInstance().clearAll();
        UrlConstants.OPEN_SDK_HTTP_HOST = server.url();
        OblatixLog.setServerUrl(server.url());
        setStatic(OpenSdkFactory.class, "instance", null, null);
        setStatic(SingleClickAspect.class, "lastClickTime", SingleClickAspect.aspectOf(), 0L);
        setStatic(DebouncingOnClickListener.class, "enabled", null, true);
        PermissionManager.getInstance().clear();
        // Screens of earlier tests stay registered on the event bus: each test starts with a bus of its own.
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null, null);
        // ARouter is set up once per JVM and keeps the first test's Application: it starts screens on this one.
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", null, RuntimeEnvironment.getApplication());
        // The bundle worker keeps the first Application it is given (its files dir): it starts anew.
        setStatic(com.videogo.ezhybridnativesdk.nativemodules.update.BundleWorker.class, "mInstance", null, null);
        return server;
    }

    private static void setStatic(Class<?> owner, String name, Object target, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Runs the main looper until the condition holds (30 s at most: CI machines may be slow). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 30 s");
            }
            Thread.sleep(10);
        }
    }

    /** As waitUntil, with the main looper's clock running on by step before each look. */
    public static void waitUntil(java.time.Duration step, Callable<Boolean> condition) throws Exception {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            return condition.call();
        });
    }

    /** A callback of the mini-program SDK that keeps its answer ("fail" when it fails). */
    public static class Answer implements com.videogo.ysmp.data.http.Callback<String> {
        public volatile String value;

        @Override
        public void onSuccess(String s) {
            value = s;
        }

        @Override
        public void onFail(String s) {
            value = "fail";
        }
    }

    public static void click(Dialog dialog, String text) {
        find(dialog.getWindow().getDecorView(), text).performClick();
    }

    public static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
