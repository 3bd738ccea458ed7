/*
 * Shared setup for the linking tests. start() brings up the backend server, installs the app's
 * routes on the test Application and stores a company whose userType is 1, and the other tests
 * call it first in setUp. open() and next() follow a route to a live Activity. org(), channel()
 * and cloud() write JSON records straight into the server's state maps, and the screens under test
 * then load those records from the server.
 */
package com.ys7.enterprise.linking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** What the linking tests share: the server (open platform host too), routes, and the data they seed. */
final class Linking {

    /**
     * Returns the running server so the caller can seed it and must stop it in tearDown; each call
     * starts a fresh one.
     */
    static BackendServer start() throws Exception {
        BackendServer server = TestSupport.startServer();
        // Routes must be registered on this test's Application before any Postcard is built, or
        // navigation() has nothing to resolve.
        YsCoreSDK.getInstance().setupARouter((Application) RuntimeEnvironment.getApplication());
        // The user works as the creator of the company, who holds every video permission.
        com.ys7.enterprise.http.response.org.CompanyBean company = new com.ys7.enterprise.http.response.org.CompanyBean();
        // The stored company is read back through CompanyData by the screens. Tests that need a
        // different role have to put their own company after this call.
        company.userType = 1;
        com.ys7.enterprise.core.util.CompanyData.put(company);
        return server;
    }

    /** Follows a route the way the app does and builds the screen from the Intent it started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Postcard postcard) throws Exception {
        postcard.navigation();
        return (T) next();
    }

    /** Builds the screen the app started next (ARouter starts it from its own thread). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next() throws Exception {
        // peek leaves the Intent queued, so the wait can retry until it appears; the get on the
        // next line then takes it off the queue, so each started screen is built only once.
        TestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class comes from the Intent's component name, so the result is whatever screen the
        // route resolved to, and the caller's T must match it or the cast fails at the assignment.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Records are keyed by the id as a string, so seeding the same id twice replaces the first
     * record. A parentId of 0 makes the record a root.
     */
    static void org(BackendServer server, long id, String name, long parentId) {
        JsonObject org = new JsonObject();
        org.addProperty("id", id);
        org.addProperty("name", name);
        org.addProperty("parentId", parentId);
        server.state.organizations.put(String.valueOf(id), org);
    }

    static void channel(BackendServer server, String serial, String name, long orgId) {
        JsonObject channel = new JsonObject();
        // The id follows the number of devices already stored, so the first channel seeded gets id
        // 1, the second gets 2, and so on.
        channel.addProperty("id", server.state.devices.size() + 1);
        channel.addProperty("deviceSerial", serial);
        channel.addProperty("channelNo", 1);
        channel.addProperty("channelName", name);
        channel.addProperty("deviceName", name);
        channel.addProperty("model", "CS-C6N-1C");
        channel.addProperty("status", 1);
        channel.addProperty("serviceStatus", 1);
        channel.addProperty("isNvr", 0);
        channel.addProperty("orgId", orgId);
        // The key is the serial plus "-1", which matches the channelNo of 1 set above, so tests
        // look it up as, for example, "A11111111-1".
        server.state.devices.put(serial + "-1", channel);
    }

    /**
     * Stored under the bare serial, unlike channel(), and the same object is returned so a test
     * can change fields after seeding.
     */
    static JsonObject cloud(BackendServer server, String serial, boolean online) {
        JsonObject cloud = new JsonObject();
        cloud.addProperty("model", "CS-C6N-1C");
        cloud.addProperty("displayName", "C6N");
        cloud.addProperty("online", online);
        cloud.addProperty("registered", true);
        cloud.addProperty("highRisk", false);
        cloud.addProperty("highRiskPermitted", false);
        cloud.addProperty("supportWifi", 1);
        server.state.cloudDevices.put(serial, cloud);
        return cloud;
    }
}
