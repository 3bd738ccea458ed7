/*
 * Drives the IoT device set-up flow screen by screen under Robolectric, against a local test
 * server that holds the device's channel. The phone is set up as on Wi-Fi, joined to the device's
 * hotspot, with a scan that lists the hotspot and two other networks. Each step taps through a
 * page, and next() turns the intent that page started into a live activity, so the pages must be
 * walked in order: init, connect, network select, check, success. At the end the test checks the
 * server's recorded requests, the cached passwords, the listener's list and which pages are
 * finishing.
 */
package com.ys7.enterprise.iot_linking;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.iot_linking.data.DeviceCache;
import com.ys7.enterprise.iot_linking.data.network.dto.DeviceSerialInfo;
import com.ys7.enterprise.iot_linking.ui.IoTDeviceInitActivity;
import com.ys7.enterprise.iot_linking.ui.IoTLinkedFailedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class IoTLinkingTest {

    /**
     * Polls until the application records a newly started activity, then builds that activity's
     * class from the intent's component name and runs it through setup, so the flow goes on in a
     * real instance; the one-slot array lets the lambda hand the intent out.
     */
    private Activity next(Application app) throws Exception {
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class), intent[0]).setup().get();
    }

    /**
     * ScanResult exposes SSID as a public field, so a bare instance with only that set is enough
     * for the network list.
     */
    private static ScanResult network(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        return result;
    }

    /** Initialised → hotspot → network and password (to the network tapped last) → device on line → server confirms → success, listener told. */
    @Test
    public void wifiSetUpAddsTheDevice() throws Exception {
        // The channel is stored under serial and channel number, and its name is what the success
        // page must show later.
        BackendServer server = TestSupport.startServer();
        JsonObject channel = new JsonObject();
        channel.addProperty("deviceSerial", "D1234");
        channel.addProperty("channelNo", 1);
        channel.addProperty("deviceName", "Door camera");
        server.state.devices.put("D1234-1", channel);
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo hotspot = ShadowWifiInfo.newInstance();
        shadowOf(hotspot).setSSID("XXXX_pet_D1234");
        shadowOf(wifi).setConnectionInfo(hotspot);
        shadowOf(wifi).setScanResults(Arrays.asList(network("XXXX_pet_D1234"), network("Guest"), network("Home")));
        List<DeviceSerialInfo> told = new ArrayList<>();

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // told::add records every DeviceSerialInfo that the set-up reports back to the caller.
        EZIoTLinking.startWithListener(caller, told::add);
        Activity init = next(app);
        init.findViewById(R.id.checkBox).performClick();
        init.findViewById(R.id.btnNext).performClick();
        Activity connect = next(app);
        connect.findViewById(R.id.btnNext).performClick();
        // The connect page's Next starts another activity for a result; answering it with
        // RESULT_OK lets the page move on to the network list.
        shadowOf(connect).receiveResult(shadowOf(connect).getNextStartedActivity(), Activity.RESULT_OK, null);
        Activity select = next(app);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // Three networks are scanned but only two rows appear, so one is left out, and the second
        // row must be Home.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Home", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(0).performClick();
        EZDialog dialog = (EZDialog) ShadowDialog.getLatestDialog();
        // The first row's dialog is cancelled, and later the test checks that Guest's cached
        // password is empty.
        TestSupport.click(dialog, "取消");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the click guards
        // The dialog fetched after the first tap is typed into after this second tap, so the test
        // relies on the list showing the same dialog instance again.
        list.getChildAt(1).performClick();
        ((EditText) dialog.findViewById(R.id.input_edit_text)).setText("secret");
        TestSupport.click(dialog, "确定");
        // Confirming leads to the check page and then, without another tap, to the success page;
        // both are built so that their work runs.
        Activity check = next(app);
        Activity success = next(app);
        assertEquals("secret", DeviceCache.getPassword("Home"));
        assertEquals("", DeviceCache.getPassword("Guest"));

        // The device-info request carries serial D1234, and the success page shows the name the
        // server held for channel D1234-1.
        assertEquals("D1234", server.requests("/api/resource/iot/device/info").get(0).json().getAsJsonObject().get("deviceSerial").getAsString());
        assertEquals("Door camera", ((TextView) success.findViewById(R.id.tv_device_name)).getText().toString());
        success.findViewById(R.id.btnNext).performClick();
        assertEquals("D1234", told.get(0).getDeviceSerial());
        // Finishing the success page also closes the check, select and init pages.
        assertTrue(check.isFinishing() && select.isFinishing() && init.isFinishing());
        server.stop();
    }

    /** The failure page's retry starts the set-up again at its first step. */
    @Test
    public void failedSetUpRetriesFromTheStart() {
        // Built with no extras, the failure page still offers the reset button.
        Activity failed = Robolectric.buildActivity(IoTLinkedFailedActivity.class).setup().get();
        failed.findViewById(R.id.btnReset).performClick();
        assertEquals(IoTDeviceInitActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
    }
}
