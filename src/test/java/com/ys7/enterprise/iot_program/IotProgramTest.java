/*
 * Covers the IoT mini-program path: a deep link for a device loads its resources from the test
 * server and starts the React Native page with the bundle name, entry and resource. Opening that
 * page in the mini-program process checks, downloads and installs the JS bundle. start() must run
 * first, because it seeds the server with RESOURCES, sets up routing and waits for the
 * mini-program config. openDevice() returns the page intent that openPage() then runs, and later
 * steps rely on the bundle files and the kept check answer that earlier opens leave on disk and in
 * shared preferences.
 */
package com.ys7.enterprise.iot_program;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import com.facebook.react.ReactNativeHost;

import com.google.gson.JsonParser;
import com.videogo.ezhybridnativesdk.nativemodules.BundleManager;
import com.videogo.ysmp.api.Ysmp;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.core.YsmpReactNativeHost;
import com.videogo.ysmp.core.TokenManager;
import com.videogo.ysmp.data.http.config.ConfigTaskManager;
import com.videogo.ysmp.data.http.model.ConfigRequestParamModel;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.iot_program.IoTProgramNavigator;
import com.ys7.enterprise.iot_program.ezrn.bridge.EZReactBizActivity;
import com.ys7.enterprise.iot_program.ezrn.bridge.old.ExtraRnPackage;
import com.ys7.enterprise.iot_program.process.AcrossProcessRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.videogo.ysmp.data.model.EntryConfigInfo;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import server.BackendServer;
import server.IotEndpoints;

@RunWith(RobolectricTestRunner.class)
public class IotProgramTest {
    /**
     * One device S1 of type T1, version V1. Its product entry holds rnPackage as JSON inside a
     * string, naming rn_name DoorBiz, and its config is again a string with detail.entry Home;
     * there is one resource Door for S1. The deep-link test expects DoorBiz, Home and Door as the
     * page's biz, entry and param extras.
     */
    static final String RESOURCES = "{\"deviceInfos\":[{\"deviceSerial\":\"S1\",\"deviceType\":\"T1\",\"version\":\"V1\"}],"
            + "\"productInfos\":{\"PV(productId=T1, version=V1)\":{\"productId\":\"T1\",\"version\":\"V1\",\"profile\":{},\"configVersions\":[],"
            + "\"rnPackage\":\"{\\\"rn_name\\\":\\\"DoorBiz\\\",\\\"config\\\":\\\"{\\\\\\\"detail\\\\\\\":{\\\\\\\"entry\\\\\\\":\\\\\\\"Home\\\\\\\"}}\\\"}\"}},"
            + "\"featureInfos\":{\"S1\":{}},\"resources\":[{\"resourceIdentifier\":\"Door\",\"localIndex\":\"1\",\"deviceSerial\":\"S1\"}]}";

    BackendServer server;
    Application app;

    /** The start's set-up: the route service /IoTProgram/eib runs IotProgram.init. */
    @Before
    public void setUp() throws Exception {
        server = start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Static and public so that other test classes can seed the same server and routing; the
     * navigator given to init does nothing and takes no URL, because navigateTo returns false.
     */
    public static BackendServer start() throws Exception {
        BackendServer server = TestSupport.startServer();
        // These are the answers for S1's resource lookup, which the deep-link test expects to be
        // requested exactly once.
        server.state.iotDeviceResources.put("S1", JsonParser.parseString(RESOURCES).getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        YsCoreSDK.getInstance().setupARouter(app);
        ARouterServiceProvider.provide(IoTProgramNavigator.IoTProgramModuleService.class, "/IoTProgram/eib")
                .initIoTProgram(app, new IoTProgramNavigator.EibNavigator() {
                    @Override
                    public void navigateToMainPage() {
                    }

                    @Override
                    public boolean navigateTo(String url) {
                        return false;
                    }
                });
        // Init completes asynchronously and public params appear in YsmpConfig once it is done, so
        // nothing is opened before then.
        waitUntil(() -> com.videogo.ysmp.api.YsmpConfig.getInstance().getPubParams() != null);
        return server;
    }

    @Test
    public void deepLinkOpensTheDevicesMiniProgram() throws Exception {
        Intent started = openDevice();
        assertEquals(EZReactBizActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("DoorBiz", started.getStringExtra("biz"));
        assertEquals("Home", started.getStringExtra("entry"));
        assertEquals("Door", started.getBundleExtra("param").getString("resourceIdentifier"));
        // The device list fetched for the deep link is kept in AcrossProcessRepository, where the
        // page in the other process can read it.
        assertEquals("T1", AcrossProcessRepository.getDeviceListResp().deviceInfos.get(0).deviceType);
        assertEquals(1, server.requests("/api/v3/devices/resources/S1").size());
    }

    /**
     * Opening S1's mini-program: its page, in the ":ysmp" process, checks its bundle with the server
     * there, downloads it, and the host runs that file with the old bridge's package among its own.
     * Opened again while the check's answer is kept, the page runs the installed bundle, downloading nothing.
     */
    @Test
    public void pageRunsTheBundleItDownloads() throws Exception {
        // Serves bundle DoorBiz at version 1.0.0 with the content door(1).
        IotEndpoints.putBundle(server.state, "DoorBiz", "1.0.0", "door(1)");
        Intent page = openDevice();
        File js = openPage(page);
        assertEquals(new File(app.getFilesDir(), "bundle_android/DoorBiz/index.android.bundle"), js);
        assertEquals("door(1)", new String(Files.readAllBytes(js.toPath()), StandardCharsets.UTF_8));
        // Nothing is installed before the first check, so it sends an empty version.
        assertEquals("", server.requests("/nodeupdate/iot/v2/rn/check").get(0).query.get("version"));
        // The second open uses the kept check answer and downloads nothing, which the single zip
        // request confirms.
        assertEquals(js, openPage(page));
        assertEquals(1, server.requests("/bundle/DoorBiz.zip").size());
        // getPackages is protected on ReactNativeHost, so reflection reads the package list that
        // the host built.
        Method packages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        packages.setAccessible(true);
        assertTrue(((List<?>) packages.invoke(YsmpReactNativeHost.getInstance())).stream().anyMatch(p -> p instanceof ExtraRnPackage));
    }

    /** A download that doesn't match the MD5 the check gives is dropped: the page runs the bundle it had. */
    @Test
    public void badDownloadKeepsTheOldBundle() throws Exception {
        IotEndpoints.putBundle(server.state, "DoorBiz", "1.0.0", "door(1)");
        Intent page = openDevice();
        openPage(page);
        IotEndpoints.putBundle(server.state, "DoorBiz", "1.0.1", "door(2)");
        // Replaces element 2 of the stored bundle record, so the MD5 that the check reports no
        // longer matches the served zip.
        server.state.iotBundles.get("DoorBiz")[2] = "0123456789abcdef0123456789abcdef";
        // Without removing the kept answer, the second open would not ask the server again.
        app.getSharedPreferences("ez_react_bundle", 0).edit().remove("bid_DoorBiz").commit(); // the last check expired
        File js = openPage(page);
        assertEquals("door(1)", new String(Files.readAllBytes(js.toPath()), StandardCharsets.UTF_8));
        // The second check reports the installed 1.0.0; the zip is fetched a second time but
        // rejected, so door(1) stays.
        assertEquals("1.0.0", server.requests("/nodeupdate/iot/v2/rn/check").get(1).query.get("version"));
        assertEquals(2, server.requests("/bundle/DoorBiz.zip").size());
    }

    /** An installed bundle whose file was damaged is dropped at the next open, and the one after downloads it again. */
    @Test
    public void damagedBundleIsDownloadedAgain() throws Exception {
        IotEndpoints.putBundle(server.state, "DoorBiz", "1.0.0", "door(1)");
        File js = openPage(openDevice());
        // Truncating the file damages the installed bundle.
        Files.write(js.toPath(), "door(".getBytes(StandardCharsets.UTF_8));
        // The first load detects the damage and returns null; the next one fetches the bundle
        // again and returns the same path with the full content.
        assertNull(BundleManager.loadBundle(app, "DoorBiz"));
        assertEquals(js, new File(BundleManager.loadBundle(app, "DoorBiz")));
        assertEquals("door(1)", new String(Files.readAllBytes(js.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Opens the deep link for device S1 and returns the intent that the activity started for the
     * mini-program page.
     */
    Intent openDevice() throws Exception {
        Robolectric.buildActivity(IotProgramActivity.class,
                new Intent(app, IotProgramActivity.class).setData(Uri.parse("iot://device?deviceSerial=S1"))).setup();
        return waitFor(app);
    }

    /** The ":ysmp" process starts (its set-up builds the host) and shows the page; gives the JS file the host runs. */
    File openPage(Intent page) throws Exception {
        // Listing one running process, named with Ysmp.PROCESS_SUFFIX and carrying this pid, makes
        // the code act as inside the mini-program process, and init is then repeated there.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + Ysmp.PROCESS_SUFFIX, Process.myPid(), null)));
        YsmpConfig.getInstance().init();
        Robolectric.buildActivity(EZReactBizActivity.class, page).setup();
        // getJSBundleFile is protected and stays null until the bundle is ready, so the test polls
        // it through reflection.
        Method file = ReactNativeHost.class.getDeclaredMethod("getJSBundleFile");
        file.setAccessible(true);
        waitUntil(() -> file.invoke(YsmpReactNativeHost.getInstance()) != null);
        return new File((String) file.invoke(YsmpReactNativeHost.getInstance()));
    }

    /**
     * Same one-slot-array polling as in the linking tests; static so that other tests can reuse
     * it.
     */
    public static Intent waitFor(Application app) throws Exception {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Interceptor rules: config lists are wrapped in paramList with the bearer token; tokens are answered here. */
    @Test
    public void interceptorRules() throws Exception {
        // Asks for the configs of one product, T1 at version V1.
        ConfigTaskManager.getInstance().resolveMiniProgramConfigs(Collections.singletonList(
                new ConfigRequestParamModel("T1", "V1", "m1", "EIB")));
        waitUntil(() -> server.requests("/v3/iot-feature/product/configs").size() == 1);
        BackendServer.Request request = server.requests("/v3/iot-feature/product/configs").get(0);
        assertTrue(request.body, request.body.startsWith("{\"paramList\":[{"));
        // The header shows that the interceptor added a bearer token to the config request.
        assertTrue(request.header("Authorization").startsWith("Bearer "));

        TestSupport.Answer token = new TestSupport.Answer();
        // The token for DoorBiz is answered without any request reaching the access-token
        // endpoint.
        TokenManager.getToken("DoorBiz", token);
        waitUntil(() -> token.value != null);
        assertEquals("", token.value);
        assertEquals(0, server.requests("/v3/miniprogram/getAccessToken").size());
    }

    /** Version matching of a mini-program's "aVer": a dotted name against the app's 1.0.3, a number against its code 3. */
    @Test
    public void entryNeedsTheAppVersionItNames() throws Exception {
        assertTrue(EntryConfigInfo.matchVersion(app, entry("1.0.3")));
        // 1.0.10 fails against 1.0.3 because the parts are compared as numbers, and 10 is greater
        // than 3; compared as text, 1.0.10 would sort before 1.0.3.
        assertFalse(EntryConfigInfo.matchVersion(app, entry("1.0.10")));
        assertTrue(EntryConfigInfo.matchVersion(app, entry("3")));
        // A plain number is compared with the version code: 3 matches it, and 4 is above it.
        assertFalse(EntryConfigInfo.matchVersion(app, entry("4")));
    }

    private static EntryConfigInfo entry(String minVersion) {
        // aVer sits inside config, which is itself a JSON string inside the outer JSON, hence the
        // double escaping.
        return EntryConfigInfo.parse("{\"rn_name\":\"DoorBiz\",\"config\":\"{\\\"aVer\\\":\\\"" + minVersion + "\\\"}\"}");
    }
}
