/*
 * Drives the add-by-serial screen against the test server for organization 7. A serial is typed
 * and confirmed, the server's probe answer decides what the screen shows, and the result button
 * leads to a name dialog and then the add. Linking.cloud seeds the probe's answer for a serial and
 * returns its JSON, which tests edit before entering the serial. An add is checked on the server's
 * stored channel and on the local DEVICE_ADDED broadcast; each call to enter() opens a fresh
 * screen, so one test can try several serials.
 */
package com.ys7.enterprise.linking;

import static com.ys7.enterprise.TestSupport.click;
import static com.ys7.enterprise.TestSupport.find;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ys7.enterprise.http.response.app.DeviceSimple;
import com.ys7.enterprise.linking.device.DeviceCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/** Adding a device by its serial: the probe's answers, the name, the add and its answers. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSearchTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Linking.start();
        // Added devices are expected to land in organization 7.
        DeviceCache.setOrganizationId(7);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * FROM_INPUT opens the screen for typed input, and tapping confirm sends the probe.
     */
    private Activity enter(String serial) throws Exception {
        Activity screen = Linking.open(ARouter.getInstance().build("/linking/DeviceSearchActivity").withBoolean("FROM_INPUT", true));
        ((EditText) screen.findViewById(R.id.et_series_number)).setText(serial);
        screen.findViewById(R.id.tvComfirm).performClick();
        return screen;
    }

    @Test
    public void entersSerialNamesTheDeviceAndAddsItToTheOrganization() throws Exception {
        Linking.cloud(server, "D12345678", true);
        List<Intent> added = new ArrayList<>();
        // The screen announces an add through LocalBroadcastManager, and this receiver collects
        // those intents.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                added.add(intent);
            }
        }, new IntentFilter("com.ys7.enterprise.core.DEVICE_ADDED"));

        // The serial is typed in lower case, but the probe request carries D12345678, so it is
        // upper-cased before sending.
        Activity screen = enter("d12345678");
        View result = screen.findViewById(R.id.btnResult);
        waitUntil(() -> result.isShown());
        assertEquals("C6N", ((TextView) screen.findViewById(R.id.tvDeviceName)).getText().toString());
        assertEquals("D12345678", server.requests("/api/open/device/probe").get(0).json().getAsJsonObject().get("deviceSerial").getAsString());

        result.performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.new_password)).setText("大门");
        // Confirming the name sends the add; its answer arrives asynchronously, so the test waits
        // for the broadcast.
        click(name, screen.getString(R.string.ys_confirm));
        waitUntil(() -> !added.isEmpty());
        JsonObject channel = server.state.devices.get("D12345678-1");
        assertEquals("大门", channel.get("deviceName").getAsString());
        // The channel is stored under serial -1 with the typed name and the cached organization 7.
        assertEquals(7, channel.get("orgId").getAsLong());
        assertEquals("D12345678", ((DeviceSimple) added.get(0).getParcelableExtra("DEVICE_SIMPLE")).getDeviceSerial());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachProbeAnswerShowsItsState() throws Exception {
        // For a device owned by another account, the screen shows a status text instead of the
        // result button.
        Linking.cloud(server, "E00000001", true).addProperty("owner", "other");
        Activity screen = enter("E00000001");
        TextView status = screen.findViewById(R.id.tvStatus);
        waitUntil(() -> status.isShown());
        assertEquals(screen.getString(R.string.ys_device_added_by_others), status.getText().toString());

        // When the device is offline and unregistered, the result button offers network set-up.
        Linking.cloud(server, "E00000002", false).addProperty("registered", false);
        screen = enter("E00000002");
        TextView button = screen.findViewById(R.id.btnResult);
        waitUntil(() -> button.isShown());
        assertEquals(screen.getString(R.string.ys_scan_connet_network), button.getText().toString());

        // E00000003 was never seeded, so the probe finds nothing and the screen reports that.
        screen = enter("E00000003");
        View root = screen.getWindow().getDecorView();
        waitUntil(() -> find(root, "设备不存在") != null);
    }

    @Test
    public void anOfflineDeviceWithoutAModelShowsTheSetUpButton() throws Exception {
        // Without a model, an offline device still gets the set-up button.
        Linking.cloud(server, "H00000001", false).remove("model");
        Activity screen = enter("H00000001");
        TextView button = screen.findViewById(R.id.btnResult);
        waitUntil(() -> button.isShown());
        assertEquals(screen.getString(R.string.ys_scan_connet_network), button.getText().toString());
    }

    @Test
    public void anAddedDeviceIsCheckedForPermissionUnlessAVerifyCodeCame() throws Exception {
        Linking.cloud(server, "F00000001", true);
        // The device is already a channel in organization 7.
        Linking.channel(server, "F00000001", "大厅", 7);
        // Opened by serial and APP_ID instead of typed input, the screen probes and then asks the
        // server for permission, which turns the button into the check.
        Activity screen = Linking.open(ARouter.getInstance().build("/linking/DeviceSearchActivity")
                .withString("DEVICE_SERIAL", "F00000001").withString("APP_ID", "app-1"));
        TextView button = screen.findViewById(R.id.btnResult);
        waitUntil(() -> button.getText().toString().equals(screen.getString(R.string.ys_device_check)));
        assertEquals(1, server.requests("/api/device/auth/check").size());

        Linking.open(ARouter.getInstance().build("/linking/DeviceSearchActivity")
                .withString("DEVICE_SERIAL", "F00000001").withString("DEVICE_VERIFY_CODE", "ABCDEF"));
        waitUntil(() -> server.requests("/api/open/device/probe").size() == 2);
        // A missing request cannot be polled for, so after a fixed 300 ms the test confirms that
        // no second permission check was made.
        Thread.sleep(300);
        assertEquals(1, server.requests("/api/device/auth/check").size());
    }

    @Test
    public void theAddLimitShowsItsNotice() throws Exception {
        Linking.cloud(server, "G00000001", true);
        // A limit of 0 makes the server refuse the add.
        server.state.deviceLimit = 0;
        Activity screen = enter("G00000001");
        View result = screen.findViewById(R.id.btnResult);
        waitUntil(() -> result.isShown());
        result.performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.new_password)).setText("仓库");
        click(name, screen.getString(R.string.ys_confirm));
        // a waiting dialog may come first: the notice follows the server's answer
        waitUntil(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.ys_device_add_limit_title)) != null);
        // The refused device was not stored.
        assertFalse(server.state.devices.containsKey("G00000001-1"));
    }
}
