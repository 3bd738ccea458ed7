/*
 * Prepares the video tests and opens their screens. start launches the test server, reports
 * external storage as mounted, grants storage and audio permissions, and stores a company with
 * userType 1 and open-platform credentials. It then clears a cached debug client and sets up
 * ARouter and the SDK, so it must run before open. camera and files build the JSON the server
 * serves, open navigates to the live view through ARouter, and next turns the activity the program
 * started into a set-up Robolectric activity, keeping its controller in the shared static field.
 */
package com.ys7.enterprise.video;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.factory.OpenSdkFactory;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.video.ui.player.DeviceDataHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** A signed-in company creator, the video SDK started by the program and pointed at the server stand-in. */
final class VideoTestSupport {
    /** The screen opened last. */
    static ActivityController<?> controller;

    static BackendServer start() throws Exception {
        BackendServer server = TestSupport.startServer();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        CompanyBean company = new CompanyBean();
        company.userType = 1;
        CompanyData.put(company);
        HttpCache.getInstance().setEzAppKey("app-key");
        HttpCache.getInstance().setEzAccessToken("ez-token");
        // the debug client of the open platform keeps the host it was made with, too
        Field debug = OpenSdkFactory.class.getDeclaredField("debugInstance");
        debug.setAccessible(true);
        debug.set(null, null);
        YsCoreSDK.getInstance().setupARouter(app);
        YsCoreSDK.getInstance().initEZOpenSDK();
        return server;
    }

    /**
     * Stored under the serial plus -1, matching channelNo 1; the same object is returned, so later
     * edits change what the server serves.
     */
    static JsonObject camera(BackendServer server, String serial) {
        JsonObject c = new JsonObject();
        c.addProperty("deviceSerial", serial);
        c.addProperty("channelNo", 1);
        c.addProperty("channelName", "Gate " + serial);
        c.addProperty("status", 1);
        c.addProperty("serviceStatus", 1);
        c.addProperty("supportTalk", true);
        c.addProperty("supportPtz", true);
        server.state.devices.put(serial + "-1", c);
        return c;
    }

    /**
     * Reads the arguments as start/end pairs: files(a, b, c, d) gives f0 from a to b and f2 from c
     * to d, ids taken from the even index; an odd count throws at spans[i + 1].
     */
    static JsonArray files(long... spans) {
        JsonArray files = new JsonArray();
        for (int i = 0; i < spans.length; i += 2) {
            JsonObject f = new JsonObject();
            f.addProperty("fileId", "f" + i);
            f.addProperty("startTime", spans[i]);
            f.addProperty("endTime", spans[i + 1]);
            files.add(f);
        }
        return files;
    }

    /** Opens the live view as the device card does. */
    static <T extends Activity> T open(Class<T> screen, String serial) throws Exception {
        DeviceBean bean = new DeviceBean();
        bean.deviceSerial = serial;
        bean.channelNo = 1;
        // Clears the device list held from an earlier screen before navigating.
        DeviceDataHolder.setDeviceList(null);
        ARouter.getInstance().build("/video/YsLivePlayerActivity").withSerializable("DEVICE_BEAN", bean)
                .withBoolean("EXTRA_USE_DEVICE_SETS", true).navigation();
        return next(screen);
    }

    static <T extends Activity> T next(Class<T> screen) throws Exception {
        // A one-element array lets the polling lambda keep the intent it reads.
        Intent[] intent = new Intent[1];
        // ARouter starts the screen after its interceptors ran on their thread
        TestSupport.waitUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<T> opened = Robolectric.buildActivity(screen, intent[0]).setup();
        // Kept in the static field so tests can pause and resume the screen opened last.
        controller = opened;
        return opened.get();
    }
}
