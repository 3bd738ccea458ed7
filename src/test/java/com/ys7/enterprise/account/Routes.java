/*
 * Test helpers that set up ARouter as the app does and record every navigation by placing a proxy
 * pretreatment service in ARouter's internal warehouse maps. The proxy adds each navigation's
 * postcard to a shared list before routing goes on, so tests can wait for a path with to, look it
 * up with find and open the matching activity with open. Other helpers tap views and run the main
 * looper, add users to the backend, or build a signed-in session. setUp must run before any
 * navigation a test needs to see, because it clears the list.
 */
package com.ys7.enterprise.account;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonObject;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.LoginInfo;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.app.UserBean;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.tools.MD5Util;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.BackendServer;

/**
 * ARouter set up as the program does it, with every navigation recorded (its postcard, seen whether or
 * not the target is in the build).
 */
final class Routes {
    /**
     * Postcards are added on whichever thread navigates while tests read the list, so it is
     * synchronized; find still locks it while iterating, since the wrapper locks only single
     * calls.
     */
    static final List<Postcard> navigated = Collections.synchronizedList(new ArrayList<>());

    static void setUp() throws Exception {
        // ARouter is set up first, and the recording service is then written into its warehouse.
        YsCoreSDK.getInstance().setupARouter(RuntimeEnvironment.getApplication());
        provide("/test/pretreatment", PretreatmentService.class);
        navigated.clear();
    }

    /** The last navigation to path (waits for it). */
    static Postcard to(String path) throws Exception {
        // If the wait fails, the error is rebuilt to list every recorded path and the latest toast
        // and dialog, which shows where the flow went instead.
        try {
            TestSupport.waitUntil(() -> find(path) != null);
        } catch (AssertionError e) {
            StringBuilder seen = new StringBuilder();
            for (Postcard p : navigated) seen.append(p.getPath()).append(' ');
            throw new AssertionError("no navigation to " + path + "; seen: " + seen + "; toast: "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "; dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        }
        return find(path);
    }

    static Postcard find(String path) {
        synchronized (navigated) {
            // The search runs from the end, so when a path was navigated more than once the latest
            // postcard is returned; null means the path was never navigated.
            for (int i = navigated.size() - 1; i >= 0; i--) {
                if (navigated.get(i).getPath().equals(path)) {
                    return navigated.get(i);
                }
            }
        }
        return null;
    }

    /** Opens the screen a navigation asked for, with the postcard's extras. */
    static <T extends Activity> T open(Class<T> screen, Postcard postcard) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A postcard with no extras gives null here, and then the intent carries none.
        if (postcard.getExtras() != null) {
            intent.putExtras(postcard.getExtras());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A tap; ButterKnife takes the next tap only after the main looper has run. */
    static void click(android.view.View view) {
        view.performClick();
        // Runs the tasks queued on the main looper, including the handling that lets ButterKnife
        // accept the next tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A user of the server with this phone and password. */
    static String addUser(BackendServer server, String phone, String password) throws Exception {
        // Ids come from the server's serial, incremented first, so the first user gets "1"; the
        // server keeps the MD5 of the password under that same id.
        String id = String.valueOf(++server.state.userSerial);
        JsonObject user = new JsonObject();
        user.addProperty("id", Long.parseLong(id));
        user.addProperty("mobile", phone);
        user.addProperty("nickName", "old");
        server.state.users.put(id, user);
        server.state.passwords.put(id, MD5Util.md5(password));
        return id;
    }

    /** Signed in as the user: the server's session and the app's tokens and profile. */
    static void signIn(BackendServer server, String phone) throws Exception {
        // The user gets the password abc12345 and becomes the server's session user; the app then
        // stores the server's current token pair and a matching profile, so both sides agree on
        // who is signed in.
        String id = addUser(server, phone, "abc12345");
        server.state.sessionUser = id;
        LoginResponse response = new LoginResponse();
        response.data = new LoginInfo();
        response.data.token = server.state.token;
        response.data.refreshToken = server.state.refreshToken;
        HttpCache.getInstance().setUserTokens(response);
        UserBean user = new UserBean();
        user.id = Long.parseLong(id);
        user.mobile = phone;
        user.nickName = "old";
        UserData.saveUser(user);
    }

    @SuppressWarnings("unchecked")
    private static void provide(String path, Class<? extends IProvider> service) throws Exception {
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        // The route is registered as a PROVIDER and entered three times: by path in routes, by
        // interface name in providersIndex, and by class in providers, so ARouter finds a ready
        // instance.
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, service, path, "test", null, -1, Integer.MIN_VALUE);
        ((Map<String, RouteMeta>) field(warehouse, "routes")).put(path, meta);
        ((Map<String, RouteMeta>) field(warehouse, "providersIndex")).put(service.getName(), meta);
        ((Map<Class, IProvider>) field(warehouse, "providers")).put(service, (IProvider) Proxy.newProxyInstance(
                service.getClassLoader(), new Class[]{service}, (proxy, method, args) -> {
                    // onPretreatment receives the context and the postcard; the proxy records
                    // args[1] and returns true so navigation continues. Any other method returns
                    // false if it returns a boolean, or null otherwise.
                    if (method.getName().equals("onPretreatment")) {
                        navigated.add((Postcard) args[1]);
                        return true;
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
    }

    /**
     * Reads a static field by reflection, which is why get takes a null owner.
     */
    private static Object field(Class<?> owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }
}
