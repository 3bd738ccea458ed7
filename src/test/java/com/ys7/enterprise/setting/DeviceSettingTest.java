/*
 * Drives the device settings screens, opened by route for one seeded camera D100 channel 1,
 * against the test server. setUp seeds the device record, firmware versions, an off tone switch
 * and empty capacities. Tests add flags or config entries before opening when a row needs them.
 * Each test opens settings, waits for the version text V5.1 as a sign the page has loaded, taps a
 * row or switch, and follows any child screen with next(). It then waits both for the server state
 * to change and for the screen text or background to show the new value.
 */
package com.ys7.enterprise.setting;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.setting.ui.DeviceSensibilitySettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        YsCoreSDK.getInstance().setupARouter(app);
        com.ys7.enterprise.http.response.org.CompanyBean company = new com.ys7.enterprise.http.response.org.CompanyBean();
        company.userType = 1;
        com.ys7.enterprise.core.util.CompanyData.put(company);
        // Parsed leniently, so unquoted keys and single-quoted strings are accepted.
        // ipcValidateCode ABCDEF is the code the encryption test types when turning encryption
        // off.
        JsonObject camera = JsonParser.parseString("{id:1,deviceSerial:'D100',channelNo:1,channelName:'Gate',status:1,"
                + "serviceStatus:1,isNvr:0,isEncrypt:0,defence:0,ipcValidateCode:'ABCDEF'}").getAsJsonObject();
        // Keyed serial-channel, as the screens look the device up by D100 and channel 1.
        server.state.devices.put("D100-1", camera);
        server.state.firmware.put("D100", JsonParser.parseString("{currentVersion:'V5.1',latestVersion:'V5.2'}").getAsJsonObject());
        server.state.switches.put("D100", new HashMap<>());
        server.state.switches.get("D100").put("tone", false);
        // The capacities start empty, so optional rows appear only when a test puts the flags they
        // need.
        server.state.capacities.put("D100", new JsonObject());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits with peek, because routes start activities from another thread, then takes the Intent
     * and builds whatever class it names.
     */
    private Activity next() throws Exception {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private Activity openSettings() throws Exception {
        ARouter.getInstance().build("/setting/DeviceSettingActivity").withString("DEVICE_SERIAL", "D100")
                .withString("DEVICE_NAME", "Gate").withInt("CAMERA_NO", 1).withBoolean("IS_NVR", false).navigation();
        return next();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheDeviceAndSwitchTone() throws Exception {
        Activity page = openSettings();
        // The version text reaching V5.1 shows the firmware request has finished, so the other
        // fields are filled too.
        waitUntil(() -> "V5.1".equals(text(page, R.id.tvVersion)));
        assertEquals("D100", text(page, R.id.tvDeviceSerial));
        // defence 0 shows as 关闭, and tapping the row writes 1 to the server and turns the label
        // into 开启.
        assertEquals("关闭", text(page, R.id.tvDefenceState));
        page.findViewById(R.id.btnTone).performClick();
        waitUntil(() -> server.state.switches.get("D100").get("tone"));
        page.findViewById(R.id.llDefence).performClick();
        waitUntil(() -> "开启".equals(text(page, R.id.tvDefenceState)));
        assertEquals(1, server.state.devices.get("D100-1").get("defence").getAsInt());
    }

    @Test
    public void upgradeShowsProgressUntilDone() throws Exception {
        Activity page = openSettings();
        waitUntil(() -> "V5.1".equals(text(page, R.id.tvVersion)));
        page.findViewById(R.id.llVersion).performClick();
        Activity upgrade = next();
        // Starts the upgrade, whose progress is polled on the main looper.
        upgrade.findViewById(R.id.rlUpgradeButton).performClick();
        // The screen polls every 2 s: the clock moves on 2 s at a time.
        waitUntil(() -> {
            // Each check advances the clock by 2 s, one poll, until progress reaches 50 and then
            // until the status reads 升级完成.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            return ((android.widget.ProgressBar) upgrade.findViewById(R.id.progressBar)).getProgress() >= 50;
        });
        waitUntil(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            return "升级完成".equals(text(upgrade, R.id.tvUpgradeStatus));
        });
        // Once the upgrade finishes, the shown version becomes the latestVersion V5.2.
        assertEquals("V5.2", text(upgrade, R.id.tvCurrentVersion));
    }

    @Test
    public void deleteAfterConfirmRemovesTheDevice() throws Exception {
        Activity page = openSettings();
        waitUntil(() -> "V5.1".equals(text(page, R.id.tvVersion)));
        page.findViewById(R.id.llDelete).performClick();
        // Deletion happens only after the dialog's confirm button; the only seeded device is then
        // gone from the server.
        TestSupport.click((android.app.Dialog) ShadowDialog.getLatestDialog(), page.getString(R.string.ys_confirm));
        waitUntil(page::isFinishing);
        assertTrue(server.state.devices.isEmpty());
    }

    @Test
    public void nightVisionReadsAndWritesTheDeviceConfig() throws Exception {
        // Both night-vision capacities are turned on, and the stored config has graphicType 1,
        // which the page shows as 全彩夜视.
        server.state.capacities.put("D100", JsonParser.parseString("{support_night_vision_mode:'1',support_smart_night_vision:'1'}").getAsJsonObject());
        server.state.devConfigs.put("D100/1/NightVision_Model", "{\"graphicType\":1,\"luminance\":50,\"duration\":90}");
        Activity page = openSettings();
        waitUntil(() -> "全彩夜视".equals(text(page, R.id.tvSetNightVision)));
        page.findViewById(R.id.llSetNightVisionContainer).performClick();
        Activity night = next();
        // The seek bar reaching 30 marks that the screen has loaded before the mode is changed.
        waitUntil(() -> ((android.widget.SeekBar) night.findViewById(R.id.seekBar_light)).getProgress() == 30);
        ((android.view.View) TestSupport.find(night.getWindow().getDecorView(), "智能夜视").getParent()).performClick();
        waitUntil(() -> night.findViewById(R.id.iv_selected_default).getVisibility() != android.view.View.VISIBLE);
        // Choosing 智能夜视 writes graphicType 2 and keeps luminance 50 and duration 90, compared as
        // parsed JSON so key order and spacing do not matter.
        assertEquals(JsonParser.parseString("{graphicType:2,luminance:50,duration:90}"),
                JsonParser.parseString(server.state.devConfigs.get("D100/1/NightVision_Model")));
        night.finish();
        // Finishing the child screen and idling the main looper lets the settings page update its
        // label.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("智能夜视", text(page, R.id.tvSetNightVision));
    }

    @Test
    public void sensitivityStepsAreSentAndLabelled() throws Exception {
        server.state.sensitivities.put("D100", 3);
        // This screen is launched through its own launch method from a bare host activity, not by
        // route.
        DeviceSensibilitySettingActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), "D100");
        Activity page = next();
        waitUntil(() -> "中".equals(text(page, R.id.tv_sensibility)));
        android.widget.SeekBar bar = page.findViewById(R.id.seek_bar);
        // Label for each seek-bar level from 0 to 6. For example, the stored level 3 shows 中, 6
        // shows 高, 1 shows 低 and 0 shows 关闭.
        String[] labels = {"关闭", "低", "低", "中", "高", "高", "高"};
        for (int level : new int[]{6, 1, 0}) {
            // The listener is called as a user change (fromUser true), and each level must reach
            // the server and the label before the next one.
            shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, level, true);
            waitUntil(() -> server.state.sensitivities.get("D100") == level && labels[level].equals(text(page, R.id.tv_sensibility)));
        }
    }

    @Test
    public void renameDeviceFromSettings() throws Exception {
        Activity page = openSettings();
        waitUntil(() -> "V5.1".equals(text(page, R.id.tvVersion)));
        page.findViewById(R.id.llDeviceInfo).performClick();
        Activity rename = next();
        // The rename screen opens holding the current name, and the right nav button saves the
        // edited name to the server's channelName.
        assertEquals("Gate", text(rename, R.id.etName));
        ((TextView) rename.findViewById(R.id.etName)).setText("Front");
        rename.findViewById(R.id.iv_nav_right).performClick();
        waitUntil(rename::isFinishing);
        assertEquals("Front", server.state.devices.get("D100-1").get("channelName").getAsString());
        // The settings page shows the new name once the rename screen has finished.
        waitUntil(() -> "Front".equals(text(page, R.id.tvDeviceName)));
    }

    @Test
    public void storageSwitchesToAlarmRecording() throws Exception {
        // One disk, the full-day capacity and fulldayRecord true make the storage screen show
        // 全天录像.
        server.state.devices.get("D100-1").addProperty("diskNum", 1);
        server.state.capacities.get("D100").addProperty("support_fullday_record", "1");
        server.state.capacities.get("D100").addProperty("support_night_vision_mode", "1");
        server.state.fulldayRecord.put("D100", true);
        Activity page = openSettings();
        waitUntil(() -> "V5.1".equals(text(page, R.id.tvVersion)));
        // The capacities, handed on to the storage screen, have come when the night-vision row shows.
        waitUntil(() -> page.findViewById(R.id.llSetNightVisionContainer).getVisibility() == android.view.View.VISIBLE);
        page.findViewById(R.id.llStorage).performClick();
        Activity storage = next();
        waitUntil(() -> "全天录像".equals(text(storage, R.id.tv_video_setting_status)));
        storage.findViewById(R.id.llAllDayVideo).performClick();
        Activity disk = next();
        // ll_warn switches to alarm recording, which clears fulldayRecord and makes the storage
        // screen show 告警录像.
        disk.findViewById(R.id.ll_warn).performClick();
        waitUntil(() -> !server.state.fulldayRecord.get("D100"));
        waitUntil(() -> "告警录像".equals(text(storage, R.id.tv_video_setting_status)));
    }

    /** The cloud row shows the storage's state and date; the storage screen gets it handed on. */
    @Test
    public void cloudStateIsShownAndHandedOn() throws Exception {
        // status 2 shows as 已过期, followed by the expiry date in brackets.
        server.state.devices.get("D100-1").add("cloud", JsonParser.parseString("{status:2,expireTime:1893456000000}"));
        // The expected date is formatted with the same pattern and default time zone the test runs
        // in, so the check does not depend on the zone.
        String expected = "已过期(" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(1893456000000L)) + "到期)";
        Activity page = openSettings();
        waitUntil(() -> expected.equals(text(page, R.id.tvCloudStatus)));
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.llCloud).getVisibility());
        page.findViewById(R.id.llStorage).performClick();
        Activity storage = next();
        // The storage screen shows the same cloud text it was handed.
        assertEquals(expected, text(storage, R.id.tvCloudState));
    }

    @Test
    public void streamSettingWritesTheCodec() throws Exception {
        // The codec is stored as a plain string, not JSON, and the dialog's 265 option rewrites it
        // to H.265.
        server.state.devConfigs.put("D100/1/VideoCodec", "H.264");
        Activity page = openSettings();
        waitUntil(() -> page.findViewById(R.id.llParams).getVisibility() == android.view.View.VISIBLE);
        page.findViewById(R.id.llParams).performClick();
        Activity stream = next();
        waitUntil(() -> "H.264".equals(text(stream, R.id.tvCodeStream)));
        stream.findViewById(R.id.llCodeStream).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_265).performClick();
        waitUntil(() -> "H.265".equals(server.state.devConfigs.get("D100/1/VideoCodec")));
        waitUntil(() -> "H.265".equals(text(stream, R.id.tvCodeStream)));
    }

    private Activity loaded() throws Exception {
        Activity page = openSettings();
        waitUntil(() -> "V5.1".equals(text(page, R.id.tvVersion)));
        return page;
    }

    /**
     * Returns the drawable resource the view's background was created from, used to tell the on
     * and off switch images apart.
     */
    private static int bg(Activity a, int id) {
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void encryptionOnThenOffWithTheVerifyCode() throws Exception {
        Activity page = loaded();
        page.findViewById(R.id.btnEncryptStatus).performClick();
        // Turning encryption on needs only a confirm. Turning it off asks for the verify code in a
        // dialog.
        TestSupport.click(ShadowDialog.getLatestDialog(), page.getString(R.string.ys_confirm));
        waitUntil(() -> server.state.devices.get("D100-1").get("isEncrypt").getAsInt() == 1);
        waitUntil(() -> bg(page, R.id.btnEncryptStatus) == R.drawable.ys_autologin_on);
        page.findViewById(R.id.btnEncryptStatus).performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.new_password)).setText("ABCDEF");
        TestSupport.click(d, page.getString(R.string.ys_confirm));
        waitUntil(() -> server.state.devices.get("D100-1").get("isEncrypt").getAsInt() == 0);
        waitUntil(() -> bg(page, R.id.btnEncryptStatus) == R.drawable.ys_autologin_off);
        // get(1) is the second encrypt request, the one turning encryption off, and it must carry
        // the typed code.
        assertEquals("ABCDEF", server.requests("/api/open/device/encrypt/set").get(1).json().getAsJsonObject().get("validateCode").getAsString());
    }

    @Test
    public void activationShowsTheRemainingCountThenActivates() throws Exception {
        // serviceStatus 0 shows the not-activated status. With 3 activations left, activating
        // drops the count to 2, sets serviceStatus to 1 and shows the new count in the success
        // dialog.
        server.state.devices.get("D100-1").addProperty("serviceStatus", 0);
        server.state.activationsLeft = 3;
        Activity page = loaded();
        assertEquals(page.getString(R.string.ys_sets_active_status_off), text(page, R.id.tvActiveStatus));
        page.findViewById(R.id.llActiveStatus).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "剩余可激活数：3") != null);
        TestSupport.click(ShadowDialog.getLatestDialog(), "激活");
        waitUntil(() -> page.getString(R.string.ys_sets_active_status_on).equals(text(page, R.id.tvActiveStatus)));
        assertEquals(2, server.state.activationsLeft);
        assertEquals(1, server.state.devices.get("D100-1").get("serviceStatus").getAsInt());
        assertTrue(TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "激活成功，剩余可激活数：2") != null);
    }

    @Test
    public void lampSwitchAndPtzFlip() throws Exception {
        server.state.switches.get("D100").put("lamp", false);
        server.state.switches.get("D100").put("ptzFlip", false);
        Activity page = loaded();
        // Both rows are visible only after the lamp and ptzFlip switches have loaded from the
        // server.
        waitUntil(() -> page.findViewById(R.id.llLampStatus).getVisibility() == android.view.View.VISIBLE
                && page.findViewById(R.id.ptzFlipParentLayout).getVisibility() == android.view.View.VISIBLE);
        page.findViewById(R.id.btnLampStatus).performClick();
        waitUntil(() -> server.state.switches.get("D100").get("lamp"));
        waitUntil(() -> bg(page, R.id.btnLampStatus) == R.drawable.ys_autologin_on);
        page.findViewById(R.id.llPtzFlip).performClick();
        // A flip stores 1 under D100/1 and shows the ys_ptz_mirror_succeed toast.
        waitUntil(() -> Integer.valueOf(1).equals(server.state.mirrors.get("D100/1")));
        waitUntil(() -> page.getString(R.string.ys_ptz_mirror_succeed).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
