/*
 * Tests the video home with 12 devices in organization 5 served by a fresh test server. A company
 * creator opens it through AppHelper; a member opens it from a shortcut, through ShortCutActivity
 * and MainTabActivity. addDevices, videoApp and started are shared with the other videoapp tests,
 * and started polls the screens the program starts until one of the wanted class appears. Each
 * test waits on the adapter count of the pull-to-refresh list, then reads the server's recorded
 * requests and state: the page asked for, the status filter, cloud trials or captures. tearDown
 * destroys the screen and stops the server.
 */
package com.ys7.enterprise.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AppVideoNavigator;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.app.DeviceSimple;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.http.response.workbench.AppDataBean;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.ui.MainTabActivity;
import com.ys7.enterprise.ui.ShortCutActivity;
import com.ys7.enterprise.videoapp.ui.VideoMainActivity;
import com.ys7.enterprise.videoapp.ui.widget.CloudStorageTrialDialog;
import com.ys7.enterprise.workbench.utils.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import server.BackendServer;

/** The video home as the workbench opens it (AppHelper, or a shortcut through the main tab): tabs, the first organization's devices by pages of 10, the status filter, a device added. */
@RunWith(RobolectricTestRunner.class)
public class VideoHomeTest {
    private BackendServer server;
    private VideoMainActivity activity;
    /**
     * activity and controller are set by open or by the shortcut test; tearDown destroys this
     * controller.
     */
    private ActivityController<VideoMainActivity> controller;

    /**
     * Adds organization 5 and devices D1 to Dcount: id i, channel 1, names Cam01, Cam02 and so on,
     * keyed as Di-1, the same key shape VideoTestSupport.camera uses.
     */
    static void addDevices(BackendServer server, int count) {
        JsonObject org = new JsonObject();
        org.addProperty("id", 5);
        org.addProperty("name", "总部");
        server.state.organizations.put("5", org);
        for (int i = 1; i <= count; i++) {
            JsonObject device = new JsonObject();
            device.addProperty("id", i);
            device.addProperty("deviceSerial", "D" + i);
            device.addProperty("channelNo", 1);
            device.addProperty("channelName", String.format("Cam%02d", i));
            // Only the last device is offline: with 12, D12 has status 0 and D1 to D11 have status
            // 1.
            device.addProperty("status", i == count ? 0 : 1);
            device.addProperty("onOfflineDateTime", "2024-01-02T03:04:05Z");
            device.addProperty("orgId", 5);
            server.state.devices.put("D" + i + "-1", device);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Twelve devices are more than one page of 10, so a second page has two.
        addDevices(server, 12);
        YsCoreSDK.getInstance().setupARouter(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    /** The server's app list: the video app next to an H5 app. */
    static AppDataBean videoApp(BackendServer server) {
        // Parsed leniently from unquoted keys and single quotes; each call appends one more
        // category, holding the video app (appKey ysAppVideo, ver 2.1.0) and then an H5 app.
        server.state.appCategories.add(JsonParser.parseString("{categoryId:1,categoryName:'应用',appDataList:["
                + "{appId:3,appName:'视频监控',appKey:'ysAppVideo',ver:'2.1.0',isOpenApp:1},{appId:4,appName:'考勤',appKey:'k4',isOpenApp:1}]}").getAsJsonObject());
        // Converts the first app of the first category, so repeated calls still return the video
        // app.
        return new Gson().fromJson(server.state.appCategories.get(0).getAsJsonArray("appDataList").get(0), AppDataBean.class);
    }

    /** The screen of that class the program starts next (others started on the way are passed over). */
    static <T extends Activity> ActivityController<T> started(Class<T> screen) throws Exception {
        Intent[] intent = {null};
        // Intents of other classes are read and dropped on the way, so no later call can build
        // them.
        TestSupport.waitUntil(() -> (intent[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && screen.getName().equals(intent[0].getComponent().getClassName()));
        // setup takes the screen through create, start and resume.
        return Robolectric.buildActivity(screen, intent[0]).setup();
    }

    /** The company's creator opens the video app from the workbench. */
    private void open() throws Exception {
        CompanyBean company = new CompanyBean();
        company.userType = 1;
        CompanyData.put(company);
        // Opened from a blank set-up Activity as the launching context.
        new AppHelper().openApp(videoApp(server), Robolectric.setupActivity(Activity.class));
        controller = started(VideoMainActivity.class);
        activity = controller.get();
    }

    private RecyclerView list() {
        // The RecyclerView inside the pull-to-refresh wrapper.
        return ((PullToRefreshBase<RecyclerView>) activity.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheFirstOrganizationsDevicesByPages() throws Exception {
        open();
        View screen = activity.getWindow().getDecorView();
        // The 消息 (messages) tab label is in the view tree.
        assertNotNull(TestSupport.find(screen, "消息"));
        // Each adapter count waited for is one more than the devices loaded: 11 for the first ten,
        // 13 for all twelve, and 2 for the single offline one.
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 11);
        // The list belongs to the first organization, 总部.
        assertEquals("总部", ((TextView) activity.findViewById(R.id.tvOrganizationName)).getText().toString());

        PullToRefreshBase<RecyclerView> pull = activity.findViewById(R.id.pullToRefreshRecyclerView);
        // The private listener field is read by reflection and invoked directly in place of a pull
        // gesture.
        Field listener = PullToRefreshBase.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((IPullToRefresh.OnRefreshListener<RecyclerView>) listener.get(pull)).onRefresh(pull, false);
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 13);
        // Request 0 is the first load, so request 1 is the one the listener caused.
        assertTrue(server.requests("/api/device/camera/list").get(1).body.contains("\"pageNo\":2"));
    }

    @Test
    public void filtersOfflineDevices() throws Exception {
        open();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 11);
        activity.findViewById(R.id.ivGroupMode).performClick();
        // Chooses 离线设备 (offline devices) in the group mode dialog.
        TestSupport.click(ShadowDialog.getLatestDialog(), "离线设备");
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 2);
        // Request 1 is the load the filter caused; status 0 matches only D12.
        assertTrue(server.requests("/api/device/camera/list").get(1).body.contains("\"status\":0"));
    }

    @Test
    public void deviceAddedReloadsAndGrantsTheCloudTrial() throws Exception {
        open();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 11);
        // Counts the list requests so far, so the reload after the broadcast can be told apart.
        int loads = server.requests("/api/device/camera/list").size();
        Intent added = new Intent("com.ys7.enterprise.core.DEVICE_ADDED");
        added.putExtra("DEVICE_SIMPLE", new DeviceSimple("D1", "ABCDEF", "CS-C6"));
        // The device-added broadcast is sent through LocalBroadcastManager, with D1 as the new
        // device.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(added);
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CloudStorageTrialDialog);
        assertEquals(1, server.state.cloudTrials.size());
        // The broadcast leads to exactly one more list load and one trial on the server.
        assertEquals(loads + 1, server.requests("/api/device/camera/list").size());
    }

    /** A shortcut to the video app, through the main tab and the workbench's pending app: a member sees the devices his codes allow. */
    @Test
    public void memberOpensTheVideoAppFromAShortcut() throws Exception {
        AppDataBean app = videoApp(server);
        // Company 3, with userType 0, is made current on the server, with the terms already agreed
        // and permission 7 granted.
        server.state.companies.put("3", JsonParser.parseString("{companyId:3,businessEntity:'甲公司',userType:0}").getAsJsonObject());
        server.state.currentCompanyId = 3;
        server.state.termsAgreed = true;
        server.state.permissions.add(7);
        // Tokens are built from the server's current token value and stored in HttpCache before
        // the shortcut opens.
        HttpCache.getInstance().setUserTokens(new Gson().fromJson("{code:'200',data:{token:'" + server.state.token + "',refreshToken:'r'}}", LoginResponse.class));
        // The shortcut names the app by its appId, 3.
        Robolectric.buildActivity(ShortCutActivity.class, new Intent().putExtra("APP_DATA_ID", app.appId)).setup();
        // MainTabActivity is started first, and its intent is consumed before the video home is
        // looked for.
        started(MainTabActivity.class);
        controller = started(VideoMainActivity.class);
        activity = controller.get();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 11);
        assertEquals(1, server.requests("/api/user/member/app/menu/info").size());
        // CompanyData now holds company 3's userType 0.
        assertEquals(0, CompanyData.get().userType);
        AppVideoNavigator.VideoService service = ARouterServiceProvider.provide(AppVideoNavigator.VideoService.class, "/ysAppVideo/service");
        assertFalse(service.grantAddDel());
        assertFalse(service.grantModifyName());
    }

    /** Cards: an encrypted camera without its code shows the lock, an unencrypted one (not captured) none; a camera that can be captured gets its cover taken. */
    @Test
    public void onlyEncryptedDevicesShowTheLock() throws Exception {
        // D2 is marked encrypted and D1 is given capture support before the home opens.
        server.state.devices.get("D2-1").addProperty("isEncrypt", 1);
        server.state.capacities.put("D1", JsonParser.parseString("{support_capture:'1'}").getAsJsonObject());
        open();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 11);
        // Measured and laid out at 1080 by 20000 pixels, so every card has a child view to read.
        list().measure(0, 0);
        list().layout(0, 0, 1080, 20000);
        // Child 2 shows 已加密 (encrypted), while child 3 hides its status view.
        assertEquals("已加密", ((TextView) list().getChildAt(2).findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(View.GONE, list().getChildAt(3).findViewById(R.id.llStatusView).getVisibility());
        // The capture request may come after the list has loaded, so it is polled for.
        TestSupport.waitUntil(() -> !server.requests("/api/open/device/capture").isEmpty());
        // Only D1 has support_capture, and D1 is the camera whose cover is captured.
        assertEquals("D1", server.requests("/api/open/device/capture").get(0).json().getAsJsonObject().get("deviceSerial").getAsString());
    }
}
