/*
 * Tests the search screen and the settings screen's push switch, both opened by ARouter path
 * against a fresh test server. search types a keyword and fires the keyboard's search action, and
 * the results are checked by finding tab labels and the empty message in the view tree. The push
 * test turns the switch off and confirms the dialog, then checks the server's stored flag and the
 * request count.
 */
package com.ys7.enterprise.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.videoapp.ui.SearchActivity;
import com.ys7.enterprise.videoapp.ui.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** Search by keyword (device and department tabs with counts, empty result) and the push switch. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndSettingTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        YsCoreSDK.getInstance().setupARouter(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the started intent right after navigation, without polling.
     */
    private <T extends android.app.Activity> T open(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void search(SearchActivity activity, String key) {
        EditText et = activity.findViewById(R.id.etSearch);
        et.setText(key);
        // The editor action does what pressing search on the keyboard does.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchShowsCountsPerTabOrTheEmptyMessage() throws Exception {
        SPUtil.putInt("key_video_monitor_type", 1);
        // Three devices, Cam01 to Cam03, in organization 5, all matching Cam, hence 设备(3).
        VideoHomeTest.addDevices(server, 3);
        JsonObject dept = new JsonObject();
        dept.addProperty("id", 6);
        dept.addProperty("name", "Cam 研发部");
        dept.addProperty("parentId", 5);
        // One department whose name contains Cam, under organization 5, hence 部门(1).
        server.state.organizations.put("6", dept);
        SearchActivity activity = open("/ysAppVideo/SearchActivity", SearchActivity.class);

        search(activity, "Cam");
        View screen = activity.getWindow().getDecorView();
        // The two counts come from two requests: both are waited for.
        TestSupport.waitUntil(() -> TestSupport.find(screen, "设备(3)") != null && TestSupport.find(screen, "部门(1)") != null);

        search(activity, "Nothing");
        // The hint before any search shows in the same panel: wait for the message itself.
        TestSupport.waitUntil(() -> TestSupport.find(screen, "没有搜索到“Nothing”相关结果") != null);
        // The whole empty panel is shown, not only the message text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void pushIsTurnedOffAfterConfirming() throws Exception {
        SettingActivity activity = open("/ysAppVideo/SettingActivity", SettingActivity.class);
        ch.ielse.view.SwitchView sw = activity.findViewById(R.id.swTerminal);
        // The switch is polled until it reads on, once the screen has loaded the push state.
        TestSupport.waitUntil(sw::isOpened);
        sw.performClick();
        // Confirms turning push off with the dialog's 关闭 button.
        TestSupport.click(ShadowDialog.getLatestDialog(), "关闭");
        // Both the switch and the server's pushFree flag must change before the request count is
        // checked.
        TestSupport.waitUntil(() -> !sw.isOpened() && server.state.pushFree == 1);
        assertEquals(1, server.requests("/api/message/push/status/set").size());
    }
}
