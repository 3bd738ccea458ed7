package com.ys7.enterprise.workbench;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Workbench tests' set-up: the server stand-in, the program's ARouter set-up, and screens opened by route. */
public final class Wb {
    private Wb() {
    }

    public static BackendServer start() throws Exception {
        BackendServer server = TestSupport.startServer();
        server.state.termsAgreed = true;
        Application app = RuntimeEnvironment.getApplication();
        YsCoreSDK.getInstance().setupARouter(app);
        return server;
    }

    /** Follows a route to its activity: the Intent ARouter started, built into the screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Postcard postcard) throws Exception {
        postcard.navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** A tap with the looper run around it: ButterKnife's click debounce (a static flag) re-arms on the looper. */
    public static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    public static boolean shows(View root, String text) {
        View v = TestSupport.find(root, text);
        return v != null && v.isShown();
    }
}
