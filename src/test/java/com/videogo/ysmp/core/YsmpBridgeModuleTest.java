/*
 * Drives YsmpBridgeModule through its single callMethod entry, passing a group name, a method
 * name, the caller's appIdentify and params, against a backend started before each test. send
 * fires a call and stores the callback's first argument, and call waits for that answer and turns
 * it into a JSONObject. Tests that need a foreground Activity first hand one to the React context
 * through onHostResume. The UI pickers are opened through openPicker and answered through confirm
 * by clicking the dialog's confirm button.
 */
package com.videogo.ysmp.core;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.ysmp.R;
import com.videogo.ysmp.data.YsmpThreadPool;
import com.videogo.ysmp.widget.selector.wheel.WheelView;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.iot_program.IoTProgramNavigator;
import com.ys7.enterprise.hybird.ui.YsWebActivity;
import com.ys7.enterprise.iot_program.IotProgramActivity;
import com.ys7.enterprise.iot_program.IotProgramTest;
import com.ys7.enterprise.iot_program.ezrn.bridge.old.OldRnUiBridgeModule;
import com.ys7.enterprise.ui.MainTabActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import server.BackendServer;

/** Calls the bridge the way the JS side does: YSRNBridgeModule.callMethod({module, methodName, appIdentify, params}, cb). */
@RunWith(RobolectricTestRunner.class)
public class YsmpBridgeModuleTest {
    YsmpBridgeModule bridge;
    ReactApplicationContext context;
    BackendServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = IotProgramTest.start();
        app = RuntimeEnvironment.getApplication();
        context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // The package's first native module is taken to be the bridge; the cast fails if that
        // order changes.
        bridge = (YsmpBridgeModule) new YsmpPackage().createNativeModules(context).get(0);
    }

    /** A call whose answer, if any, lands in reply[0]. */
    void send(String module, String method, String appIdentify, JavaOnlyMap params, Object[] reply) {
        // Only args[0] is kept, and a later answer would overwrite an earlier one.
        bridge.callMethod(JavaOnlyMap.of("module", module, "methodName", method, "appIdentify", appIdentify, "params", params),
                args -> reply[0] = args[0]);
    }

    JSONObject call(String module, String method, String appIdentify, JavaOnlyMap params) throws Exception {
        Object[] reply = new Object[1];
        send(module, method, appIdentify, params, reply);
        // call returns only once a non-null answer arrives, so methods that never answer go
        // through send instead.
        waitUntil(() -> reply[0] != null);
        // A string answer such as "{\"code\":0}" is parsed as JSON; any other value, such as the
        // integer 200, becomes {"value":200}.
        return reply[0] instanceof String ? new JSONObject((String) reply[0]) : new JSONObject().put("value", reply[0]);
    }

    @Test
    public void methodGroupsAnswerTheirCallback() throws Exception {
        assertEquals(0, call("Storage", "setItem", "A", JavaOnlyMap.of("key", "k", "value", "v")).getInt("code"));
        assertEquals("v", call("Storage", "getItem", "A", JavaOnlyMap.of("key", "k")).getString("data"));
        // Storage is kept per appIdentify: caller B does not see A's key and gets an empty string
        // rather than a missing field.
        assertEquals("", call("Storage", "getItem", "B", JavaOnlyMap.of("key", "k")).getString("data"));
        assertEquals(0, call("Event", "registerDeviceMessage", "A",
                JavaOnlyMap.of("deviceSerial", "S1", "id", "1", "types", JavaOnlyArray.of("alarm"))).getInt("code"));
        // the host's own module (IoTPackage) is reached as an extra module
        assertEquals(200, call("Inner", "pushToDetectorLinkIpcVC", "A", new JavaOnlyMap()).getInt("value"));
    }

    @Test
    public void badCallsAreAnsweredWithAnError() throws Exception {
        // An unknown group or an unknown method in a known group both give 1002.
        assertEquals(1002, call("Nope", "x", "A", new JavaOnlyMap()).getInt("code"));
        assertEquals(1002, call("Storage", "nope", "A", new JavaOnlyMap()).getInt("code"));
        // An empty appIdentify gives 1001, even for a method that exists.
        assertEquals(1001, call("Storage", "getItem", "", new JavaOnlyMap()).getInt("code"));
    }

    /** Page: openURL and close(popToRoot) go through the navigator the app's start (SdkUtil) gives the IoT program. */
    @Test
    public void pageGroupNavigatesThroughTheProgramsNavigator() throws Exception {
        // The navigator class is reached by name and made accessible, because the test cannot call
        // its constructor directly.
        Constructor<?> navigator = Class.forName("com.ys7.enterprise.util.SdkUtil$EZEibNavigator").getDeclaredConstructor();
        navigator.setAccessible(true);
        // The IoT program service found at that route gets the app and this navigator, so Page
        // calls go through the navigator.
        ARouterServiceProvider.provide(IoTProgramNavigator.IoTProgramModuleService.class, "/IoTProgram/eib")
                .initIoTProgram(app, (IoTProgramNavigator.EibNavigator) navigator.newInstance());

        // The answer's data field holds the string "true", not a boolean.
        assertEquals("true", call("Page", "openURL", "A", JavaOnlyMap.of("url", "https://example.com/a")).getString("data"));
        // waitFor hands back the next Intent the app starts; here it is the web page opened for
        // the URL.
        Intent web = IotProgramTest.waitFor(app);
        assertEquals(YsWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/a", web.getStringExtra("URL"));

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // close acts on the context's current Activity, so this page has to be resumed first.
        context.onHostResume(page);
        send("Page", "close", "A", JavaOnlyMap.of("popToRoot", true), new Object[1]); // no answer: the page is gone
        // With popToRoot set, the current page is finished and the main tab screen is started.
        assertTrue(page.isFinishing());
        assertEquals(MainTabActivity.class.getName(), IotProgramTest.waitFor(app).getComponent().getClassName());
    }

    /** Device answers the cached info of the device the program opened (deep link to S1); Common the program's public params. */
    @Test
    public void deviceAndCommonGroupsAnswerWhatTheProgramHolds() throws Exception {
        // The deep link makes the program open device S1.
        Robolectric.buildActivity(IotProgramActivity.class,
                new Intent(app, IotProgramActivity.class).setData(Uri.parse("iot://device?deviceSerial=S1"))).setup();
        // Waiting for the program's next start lets its device data be cached before Device is
        // asked.
        IotProgramTest.waitFor(app);
        // data is itself a JSON string, so it is parsed a second time.
        JSONObject device = new JSONObject(call("Device", "getDeviceInfo", "A", JavaOnlyMap.of("deviceSerial", "S1")).getString("data"));
        assertEquals("T1", device.getString("deviceType"));
        assertEquals("V1", device.getString("version"));

        JSONObject pub = new JSONObject(call("Common", "getPubParams", "A", new JavaOnlyMap()).getString("data"));
        // host is the test server's own URL, because the program was pointed at that server.
        assertEquals(server.url(), pub.getString("host"));
        assertEquals("3", pub.getString("clientType"));
        assertEquals("aaa", pub.getString("account"));
    }

    /**
     * BLE: with the permissions granted, connect reaches the device (it answers, and its state goes to
     * the ":ysmp" service as an event), which then takes the time; once disconnected it doesn't.
     */
    @Test
    public void bleGroupConnectsSetsTimeAndDisconnects() throws Exception {
        // connect needs both permissions granted before it reaches the device.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH);
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        // The service's binder is served in this process, and the returned field is the client's
        // static binder.
        Field bound = YsmpServiceTest.serveInThisProcess(app);
        Object[] connect = new Object[1];
        try {
            send("BLE", "connect", "A", JavaOnlyMap.of("deviceSerial", "B1"), connect);
            // Waits until the client has its binder and the shared pool has no task still running,
            // which covers connect's work.
            waitUntil(() -> bound.get(null) != null && ((ThreadPoolExecutor) YsmpThreadPool.get()).getActiveCount() == 0);
        } finally {
            // Clearing the binder in finally keeps this test's service out of later tests, even
            // when the wait fails.
            bound.set(null, null);
        }
        // connect answered through send, so its answer is read from connect[0] rather than through
        // call.
        assertEquals(0, new JSONObject((String) connect[0]).getInt("code"));
        assertEquals(0, call("BLE", "setTime", "A", JavaOnlyMap.of("deviceSerial", "B1")).getInt("code"));
        assertEquals(0, call("BLE", "disconnect", "A", JavaOnlyMap.of("deviceSerial", "B1")).getInt("code"));
        // After disconnect the same call answers 1003 instead of 0.
        assertEquals(1003, call("BLE", "setTime", "A", JavaOnlyMap.of("deviceSerial", "B1")).getInt("code"));
    }

    /** Event: a page's orientation listener goes on the sensor by its root tag, and off again. */
    @Test
    public void orientationListenerRegistersThroughTheBridge() throws Exception {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // An accelerometer is added so that registering has a sensor to listen on.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(0, call("Event", "registerOrientationListener", "A", JavaOnlyMap.of("rootTag", 11)).getInt("code"));
        // Registering for root tag 11 adds exactly one sensor listener, and unregistering the same
        // tag removes it.
        assertEquals(1, shadowOf(sensors).getListeners().size());
        assertEquals(0, call("Event", "unregisterOrientationListener", "A", JavaOnlyMap.of("rootTag", 11)).getInt("code"));
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    /** The old JS's OblatixRNBridge (from the package the program gives the React context) answers its dialog. */
    @Test
    public void oldUiBridgeAnswersItsDialog() throws Exception {
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        // The old UI module is the first module of the first extra package the program gave the
        // React context.
        OldRnUiBridgeModule old = (OldRnUiBridgeModule) EZReactContextManager.getExtraPackages().get(0)
                .createNativeModules(context).get(0);
        Object[] reply = new Object[1];
        old.showCommonDialog(JavaOnlyMap.of("title", "T", "message", "Delete?"), args -> reply[0] = args[0]);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete?", shadowOf(dialog).getMessage().toString());
        // Clicking the positive button is what answers the callback.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> reply[0] != null);
        // The answer's data is itself a JSON string holding confirm true.
        assertEquals("{\"confirm\":true}", new JSONObject((String) reply[0]).getString("data"));
    }

    /** Opens a picker of the UI module as the JS side does; its answer lands in reply[0]. */
    Dialog openPicker(String method, JavaOnlyMap params, Object[] reply) throws Exception {
        // The picker dialog needs a resumed Activity to show on.
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        bridge.callMethod(JavaOnlyMap.of("module", "UI", "methodName", method, "appIdentify", "A", "params", params),
                args -> reply[0] = args[0]);
        // The dialog appears asynchronously, so the test waits until one exists.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    String confirm(Dialog dialog, Object[] reply) throws Exception {
        // The answer arrives only after the dialog's confirm button is clicked; data is the picked
        // values as JSON array text.
        dialog.findViewById(R.id.confirm).performClick();
        waitUntil(() -> reply[0] != null);
        return new JSONObject((String) reply[0]).getString("data");
    }

    /** The date picker keeps a day that exists: 29 Feb 2024 moved to 2023 falls back to the 1st. */
    @Test
    public void datePickerFollowsLeapYears() throws Exception {
        Object[] reply = new Object[1];
        Dialog dialog = openPicker("picker", JavaOnlyMap.of("selected", JavaOnlyArray.of("2024", "02", "29")), reply);
        ((WheelView) dialog.findViewById(R.id.wheel1)).setCurrentItem(2023 - 1900);
        assertEquals("[\"2023\",\"02\",\"01\"]", confirm(dialog, reply));
    }

    /** A date picker opened on 28 Feb 2023 offers no 29th: the next day on the wheel is the 1st. */
    @Test
    public void datePickerOpenedOnFebruaryOffersOnlyItsDays() throws Exception {
        Object[] reply = new Object[1];
        Dialog dialog = openPicker("picker", JavaOnlyMap.of("selected", JavaOnlyArray.of("2023", "02", "28")), reply);
        WheelView day = dialog.findViewById(R.id.wheel3);
        // One step past the 28th lands on 01, so February 2023 has 28 days on the wheel and the
        // wheel wraps around.
        day.setCurrentItem(day.getCurrentItem() + 1);
        assertEquals("[\"2023\",\"02\",\"01\"]", confirm(dialog, reply));
    }

    @Test
    public void timePickerAnswersHourAndMinute() throws Exception {
        Object[] reply = new Object[1];
        Dialog dialog = openPicker("timePicker", JavaOnlyMap.of("selected", JavaOnlyArray.of("08", "30")), reply);
        ((WheelView) dialog.findViewById(R.id.wheel2)).setCurrentItem(45);
        assertEquals("[\"08\",\"45\"]", confirm(dialog, reply));
    }

    /** Another city brings its own districts: Ningbo's first district replaces Hangzhou's Binjiang. */
    @Test
    public void cityPickerAnswersTheNamesOnItsWheels() throws Exception {
        Object[] reply = new Object[1];
        Dialog dialog = openPicker("cityPicker", JavaOnlyMap.of("selected", JavaOnlyArray.of("浙江省", "杭州市", "滨江区")), reply);
        ((WheelView) dialog.findViewById(R.id.wheel2)).setCurrentItem(1);
        assertEquals("[\"浙江省\",\"宁波市\",\"海曙区\"]", confirm(dialog, reply));
    }
}
