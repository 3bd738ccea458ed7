/*
 * Walks a high-risk device through activation. The add's name confirmation brings up
 * HighRiskDeviceDialog, and then the offline remind, offline check, online remind and success
 * pages follow, each reached by Linking.next(). The check pages poll the server every 3 s, and the
 * test moves them on by flipping the seeded cloud JSON between offline and online. That JSON is
 * the server's record, so setting its fields changes later answers, and highRiskPermitted shows
 * the outcome.
 */
package com.ys7.enterprise.linking;

import static com.ys7.enterprise.TestSupport.click;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.linking.ui.DeviceOfflineRemindActivity;
import com.ys7.enterprise.linking.ui.DeviceOnlineRemindActivity;
import com.ys7.enterprise.linking.ui.HighActivateSuccessActivity;
import com.ys7.enterprise.linking.ui.OfflineCheckActivity;
import com.ys7.enterprise.linking.ui.OfflineFailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.BackendServer;

/** A high-risk device is added only after it went off line and back on line, each polled every 3 s. */
@RunWith(RobolectricTestRunner.class)
public class HighRiskTest {
    private BackendServer server;
    /**
     * The server-side JSON for H00000001; tests edit it to change the device's answers.
     */
    private JsonObject cloud;

    @Before
    public void setUp() throws Exception {
        server = Linking.start();
        DeviceCache.setOrganizationId(3);
        cloud = Linking.cloud(server, "H00000001", true);
        cloud.addProperty("highRisk", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Clicks pass the single-click guard only 500 ms apart. */
    private void tickAndNext(Activity page) {
        // The select row is tapped before Next, and the clock is moved on before each tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        page.findViewById(R.id.ll_select).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        page.findViewById(R.id.btn_next).performClick();
    }

    @Test
    public void offlineThenOnlineActivatesAndGoesBackToTheAdd() throws Exception {
        Activity search = Linking.open(ARouter.getInstance().build("/linking/DeviceSearchActivity").withBoolean("FROM_INPUT", true));
        ((EditText) search.findViewById(R.id.et_series_number)).setText("H00000001");
        search.findViewById(R.id.tvComfirm).performClick();
        waitUntil(() -> search.findViewById(R.id.btnResult).isShown());
        search.findViewById(R.id.btnResult).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.new_password)).setText("机房");
        click(name, search.getString(R.string.ys_confirm));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.ys7.enterprise.core.ui.widget.HighRiskDeviceDialog
                && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog(), "确定");

        DeviceOfflineRemindActivity offlineRemind = Linking.next();
        tickAndNext(offlineRemind);
        OfflineCheckActivity offlineCheck = Linking.next();
        waitUntil(() -> server.requests("/api/device/highrisk/offline/confirm").size() == 1);
        // After the first confirm request, the device is reported offline, so a later poll moves
        // on.
        cloud.addProperty("online", false);
        // the clock runs on while the answer comes in and the page asks again 3 s later
        waitUntil(Duration.ofMillis(100), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        DeviceOnlineRemindActivity onlineRemind = Linking.next();

        // Back online, so the next check passes once the online remind page is left.
        cloud.addProperty("online", true);
        tickAndNext(onlineRemind);
        // Another page comes between the online remind and the success page.
        Linking.next();
        HighActivateSuccessActivity success = Linking.next();
        assertTrue(cloud.get("highRiskPermitted").getAsBoolean());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        success.findViewById(R.id.btn_confirm).performClick();
        // Confirming closes the activation pages and reopens the add screen with the serial.
        assertTrue(offlineCheck.isFinishing() && offlineRemind.isFinishing() && success.isFinishing());
        Activity again = Linking.next();
        assertEquals("H00000001", again.getIntent().getStringExtra("DEVICE_SERIAL"));
    }

    @Test
    public void aDeviceThatStaysOnlineTimesOutToTheFailPage() throws Exception {
        // Starts directly at the offline remind page, with only the serial extra.
        tickAndNext(Robolectric.buildActivity(DeviceOfflineRemindActivity.class,
                new Intent().putExtra("high_risk_device_serial", "H00000001")).setup().get());
        Linking.next();
        waitUntil(() -> server.requests("/api/device/highrisk/offline/confirm").size() == 1);
        // A second confirm request shows the 3 s poll repeating while the device stays online.
        waitUntil(Duration.ofMillis(100), () -> server.requests("/api/device/highrisk/offline/confirm").size() == 2);
        // Advancing 121 s with the device still online runs past the page's time limit, and the
        // fail page follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        Activity fail = Linking.next();
        assertTrue(fail instanceof OfflineFailActivity);
        // The device was never permitted.
        assertFalse(cloud.get("highRiskPermitted").getAsBoolean());
    }
}
