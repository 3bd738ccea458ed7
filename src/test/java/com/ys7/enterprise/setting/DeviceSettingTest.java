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
import com.ys7.enterprise.setting.ui.DeviceSettingActivity;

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
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        com.ys7.enterprise.http.response.org.CompanyBean company = new com.ys7.enterprise.http.response.org.CompanyBean();
        company.userType = 1;
        com.ys7.enterprise.core.util.CompanyData.put(company);
        JsonObject camera = JsonParser.parseString("{id:1,deviceSerial:'D100',channelNo:1,channelName:'Gate',status:1,"
                + "serviceStatus:1,isNvr:0,isEncrypt:0,defence:0,ipcValidateCode:'ABCDEF'}").getAsJsonObject();
        server.state.devices.put("D100-1", camera);
        server.state.firmware.put("D100", JsonParser.parseString("{currentVersion:'V5.1',latestVersion:'V5.2'}").getAsJsonObject());
        server.state.switches.put("D100", new HashMap<>());
        server.state.switches.get("D100").put("tone", false);
        server.state.capacities.put("D100", new JsonObject());
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
        waitUntil(() -> "V5.1".equals(text(page, R.id.tvVersion)));
        assertEquals("D100", text(page, R.id.tvDeviceSerial));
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
        upgrade.findViewById(R.id.rlUpgradeButton).performClick();
        // The screen polls every 2 s: the clock moves on 2 s at a time.
        waitUntil(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            return ((android.widget.ProgressBar) upgrade.findViewById(R.id.progressBar)).getProgress() >= 50;
        });
        waitUntil(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            return "升级完成".equals(text(upgrade, R.id.tvUpgradeStatus));
        });
        assertEquals("V5.2", text(upgrade, R.id.tvCurrentVersion));
    }

    @Test
    public void deleteAfterConfirmRemovesTheDevice() throws Exception {
        Activity page = openSettings();
        waitUntil(() -> "V5.1".equals(text(page, R.id.tvVersion)));
        page.findViewById(R.id.llDelete).performClick();
        TestSupport.click((android.app.Dialog) ShadowDialog.getLatestDialog(), page.getString(R.string.ys_confirm));
        waitUntil(page::isFinishing);
        assertTrue(server.state.devices.isEmpty());
    }
}
