/*
 * Walks the personal area under Robolectric against a local BackendServer: the Mine profile, the
 * path through settings to the about page, sharing from the about page to WeChat, and the launcher
 * shortcut entry. setUp starts the server, sets routing up again on this test's Application,
 * empties UserData so the profile has to come from the server, and stores a token the server
 * accepts. Robolectric only records started activities, so each test builds the next screen from
 * the intent it captured. The hotline comes from server state, and the shortcut reads an app list
 * stored in SPUtil.
 */
package com.ys7.enterprise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ys7.enterprise.R;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.workbench.AppCategoryDataBean;
import com.ys7.enterprise.hybird.ui.YsWebActivity;
import com.ys7.enterprise.tools.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import server.BackendServer;

/** Mine page, settings, about page (hotline from the package config) and the launcher shortcut entry. */
@RunWith(RobolectricTestRunner.class)
public class MineAndSettingsTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
        try { // ARouter is set up once per JVM: set it up again on this test's Application
            com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy();
        } catch (RuntimeException notYetSetUp) {
        }
        YsCoreSDK.getInstance().setupARouter(app);
        UserData.clear();
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(
                "{\"code\":\"200\",\"data\":{\"token\":\"" + server.state.token + "\",\"refreshToken\":\"r\"}}", LoginResponse.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mineShowsTheProfileAndLeadsThroughSettingsToAbout() throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // The name "user" appears only once the profile answer from the server has been shown.
        TestSupport.waitUntil(() -> "user".contentEquals(((TextView) mine.findViewById(R.id.tvUserName)).getText()));
        assertEquals("请完善人脸信息", ((TextView) mine.findViewById(R.id.tvTip)).getText().toString());

        mine.findViewById(R.id.ll_setting).performClick();
        // The settings start is read at once from the activity's shadow, and Settings is then
        // built from that intent.
        Intent toSettings = shadowOf(mine).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), toSettings.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        TestSupport.waitUntil(() -> true); // lets ButterKnife take clicks again
        settings.findViewById(R.id.llEquipment).performClick();
        Intent[] started = {null};
        // The start of the about page is awaited on the Application's shadow, polling until an
        // intent is there.
        TestSupport.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent toAbout = started[0];
        assertEquals(SoftwareInfoActivity.class.getName(), toAbout.getComponent().getClassName());

        // The hotline is set before the about page is built, so the page's request gets this
        // number and shows it after the 客服热线: prefix.
        server.state.hotline = "400-123-4567";
        SoftwareInfoActivity about = Robolectric.buildActivity(SoftwareInfoActivity.class, toAbout).setup().get();
        TextView tel = about.findViewById(R.id.tvTel);
        TestSupport.waitUntil(() -> tel.getText().toString().equals("客服热线: 400-123-4567"));
        assertEquals("版本 1.0.3", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        TestSupport.waitUntil(() -> true);
        tel.performClick();
        // Tapping the hotline is expected to start a dial intent whose data is the number as a
        // tel: URI.
        assertEquals("tel:400-123-4567", shadowOf(about).getNextStartedActivity().getData().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the thumbnail as a device does
    public void aboutPageSharesToWechatWithAThumbnail() throws Exception {
        PackageInfo wechat = new PackageInfo(); // WeChat installed, signed as the WeChat SDK checks
        wechat.packageName = "com.tencent.mm";
        // The signature string is read from the WeChat SDK class by reflection, so the fake
        // package passes the SDK's own check.
        Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        wechat.signatures = new Signature[]{new Signature((String) sign.get(null))};
        shadowOf(app.getPackageManager()).installPackage(wechat);
        // The about page is built without an intent here, since only its function introduction
        // link is used.
        SoftwareInfoActivity about = Robolectric.buildActivity(SoftwareInfoActivity.class).setup().get();
        TestSupport.waitUntil(() -> true);
        about.findViewById(R.id.llFunctionIntroduce).performClick();
        Intent[] started = {null};
        TestSupport.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The web page opened from the introduction link holds the share button.
        YsWebActivity web = Robolectric.buildActivity(YsWebActivity.class, started[0]).setup().get();
        web.findViewById(com.ys7.enterprise.hybird.R.id.tvWebShare).performClick();
        TestSupport.waitUntil(() -> true); // lets ButterKnife take clicks again
        ((View) TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友").getParent()).performClick();
        // The share dialog's 微信好友 row is the parent of its label, clicked above; the SDK then
        // starts WeChat with the share data.
        Intent toWechat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        // A non-empty thumbnail shows the image was really decoded and encoded, which needs the
        // native graphics mode set on this test.
        assertTrue(toWechat.getByteArrayExtra("_wxobject_thumbdata").length > 0);
    }

    @Test
    public void shortcutOpensTheMainScreenOrRefreshesForAnUnknownApp() throws Exception {
        // The stored list holds one app with appId 7, so the id 7 is known and the id 8 used later
        // is not.
        SPUtil.putString("APP_DATA_BEAN", "[{\"appDataList\":[{\"appId\":7,\"appName\":\"考勤\"}]}]");
        // A known app id opens the main screen and is saved under APP_DATA_ID for it.
        Robolectric.buildActivity(ShortCutActivity.class, new Intent().putExtra("APP_DATA_ID", 7L)).setup();
        Intent[] started = {null};
        TestSupport.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7L, SPUtil.getLong("APP_DATA_ID", 0L));

        // The subscriber is registered only around the second shortcut, so only an event from that
        // run counts.
        RefreshListener subscriber = new RefreshListener();
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        Robolectric.buildActivity(ShortCutActivity.class, new Intent().putExtra("APP_DATA_ID", 8L)).setup();
        // With EventBus's default posting mode the handler runs on the posting thread, so the flag
        // is already set when setup() returns.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        assertTrue(subscriber.refreshed);
    }

    public static class RefreshListener {
        boolean refreshed;

        @org.greenrobot.eventbus.Subscribe
        public void on(com.ys7.enterprise.core.event.HomeAppRefreshEvent e) {
            refreshed = true;
        }
    }
}
