package com.ys7.enterprise.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.http.response.app.DeviceSimple;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.videoapp.ui.VideoMainActivity;
import com.ys7.enterprise.videoapp.ui.widget.CloudStorageTrialDialog;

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

/** The video home from its route: tabs, the first organization's devices by pages of 10, the status filter, a device added. */
@RunWith(RobolectricTestRunner.class)
public class VideoHomeTest {
    private BackendServer server;
    private VideoMainActivity activity;
    private ActivityController<VideoMainActivity> controller;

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
            device.addProperty("status", i == count ? 0 : 1);
            device.addProperty("onOfflineDateTime", "2024-01-02T03:04:05Z");
            device.addProperty("orgId", 5);
            server.state.devices.put("D" + i, device);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        addDevices(server, 12);
        CompanyBean company = new CompanyBean();
        company.userType = 1;
        CompanyData.put(company);
        YsCoreSDK.getInstance().setupARouter(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/ysAppVideo/VideoMainActivity").navigation();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(VideoMainActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    private RecyclerView list() {
        return ((PullToRefreshBase<RecyclerView>) activity.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheFirstOrganizationsDevicesByPages() throws Exception {
        View screen = activity.getWindow().getDecorView();
        assertNotNull(TestSupport.find(screen, "消息"));
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 11);
        assertEquals("总部", ((TextView) activity.findViewById(R.id.tvOrganizationName)).getText().toString());

        PullToRefreshBase<RecyclerView> pull = activity.findViewById(R.id.pullToRefreshRecyclerView);
        Field listener = PullToRefreshBase.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((IPullToRefresh.OnRefreshListener<RecyclerView>) listener.get(pull)).onRefresh(pull, false);
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 13);
        assertTrue(server.requests("/api/device/camera/list").get(1).body.contains("\"pageNo\":2"));
    }

    @Test
    public void filtersOfflineDevices() throws Exception {
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 11);
        activity.findViewById(R.id.ivGroupMode).performClick();
        TestSupport.click(ShadowDialog.getLatestDialog(), "离线设备");
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 2);
        assertTrue(server.requests("/api/device/camera/list").get(1).body.contains("\"status\":0"));
    }

    @Test
    public void deviceAddedReloadsAndGrantsTheCloudTrial() throws Exception {
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 11);
        int loads = server.requests("/api/device/camera/list").size();
        Intent added = new Intent("com.ys7.enterprise.core.DEVICE_ADDED");
        added.putExtra("DEVICE_SIMPLE", new DeviceSimple("D1", "ABCDEF", "CS-C6"));
        LocalBroadcastManager.getInstance(activity).sendBroadcast(added);
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CloudStorageTrialDialog);
        assertEquals(1, server.state.cloudTrials.size());
        assertEquals(loads + 1, server.requests("/api/device/camera/list").size());
    }
}
