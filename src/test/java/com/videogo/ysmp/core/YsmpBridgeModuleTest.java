package com.videogo.ysmp.core;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.videogo.ysmp.R;
import com.videogo.ysmp.widget.selector.wheel.WheelView;
import com.ys7.enterprise.iot_program.IotProgramTest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Calls the bridge the way the JS side does: YSRNBridgeModule.callMethod({module, methodName, appIdentify, params}, cb). */
@RunWith(RobolectricTestRunner.class)
public class YsmpBridgeModuleTest {
    YsmpBridgeModule bridge;
    ReactApplicationContext context;

    @Before
    public void setUp() throws Exception {
        IotProgramTest.start();
        context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        bridge = (YsmpBridgeModule) new YsmpPackage().createNativeModules(context).get(0);
    }

    JSONObject call(String module, String method, String appIdentify, JavaOnlyMap params) throws Exception {
        Object[] reply = new Object[1];
        bridge.callMethod(JavaOnlyMap.of("module", module, "methodName", method, "appIdentify", appIdentify, "params", params),
                args -> reply[0] = args[0]);
        waitUntil(() -> reply[0] != null);
        return reply[0] instanceof String ? new JSONObject((String) reply[0]) : new JSONObject().put("value", reply[0]);
    }

    @Test
    public void methodGroupsAnswerTheirCallback() throws Exception {
        assertEquals(0, call("Storage", "setItem", "A", JavaOnlyMap.of("key", "k", "value", "v")).getInt("code"));
        assertEquals("v", call("Storage", "getItem", "A", JavaOnlyMap.of("key", "k")).getString("data"));
        assertEquals("", call("Storage", "getItem", "B", JavaOnlyMap.of("key", "k")).getString("data"));
        assertEquals(0, call("Event", "registerDeviceMessage", "A",
                JavaOnlyMap.of("deviceSerial", "S1", "id", "1", "types", JavaOnlyArray.of("alarm"))).getInt("code"));
        // the host's own module (IoTPackage) is reached as an extra module
        assertEquals(200, call("Inner", "pushToDetectorLinkIpcVC", "A", new JavaOnlyMap()).getInt("value"));
    }

    @Test
    public void badCallsAreAnsweredWithAnError() throws Exception {
        assertEquals(1002, call("Nope", "x", "A", new JavaOnlyMap()).getInt("code"));
        assertEquals(1002, call("Storage", "nope", "A", new JavaOnlyMap()).getInt("code"));
        assertEquals(1001, call("Storage", "getItem", "", new JavaOnlyMap()).getInt("code"));
    }

    /** Opens a picker of the UI module as the JS side does; its answer lands in reply[0]. */
    Dialog openPicker(String method, JavaOnlyMap params, Object[] reply) throws Exception {
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        bridge.callMethod(JavaOnlyMap.of("module", "UI", "methodName", method, "appIdentify", "A", "params", params),
                args -> reply[0] = args[0]);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    String confirm(Dialog dialog, Object[] reply) throws Exception {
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
