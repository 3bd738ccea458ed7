/*
 * Drives the organization picker and the organization/group tabs through their routes, against a
 * server seeded with a three-node tree: root 1 with children 2 and 3, plus one channel in node 2.
 * Each test waits for a node's label, such as 分部(1/1) for the node holding the channel and 总部(0/0)
 * for the empty ones, to know the tree has loaded. It then taps rows, breadcrumbs and the confirm
 * button. Results are read either from the Activity result or from OrgGroupSelectedEvent posts
 * collected by a Picks subscriber on the default EventBus.
 */
package com.ys7.enterprise.linking;

import static com.ys7.enterprise.TestSupport.find;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.OrgGroupSelectedEvent;
import com.ys7.enterprise.core.router.flutter.event.VideoMonitorGroupEvent;
import com.ys7.enterprise.http.response.app.OrganizationBean;
import com.ys7.enterprise.linking.ui.OrganizeGroupActivity;
import com.ys7.enterprise.tools.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/** The organization picker: drill-down, breadcrumb, the choice; the group tab's pick. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Linking.start must come first, because the org and channel helpers write into the server
        // it returns.
        server = Linking.start();
        Linking.org(server, 1, "总部", 0);
        Linking.org(server, 2, "分部", 1);
        Linking.org(server, 3, "门店", 1);
        // Only node 2 holds a channel, which is why its label carries (1/1) while nodes 1 and 3
        // show (0/0).
        Linking.channel(server, "A11111111", "门口", 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void drillsDownAndReturnsTheChosenOrganization() throws Exception {
        // IS_DEV 1 opens the picker in the mode this test checks. The OK button stays disabled
        // until a node is chosen.
        Activity picker = Linking.open(ARouter.getInstance().build("/linking/OrganizationActivity").withInt("IS_DEV", 1));
        View root = picker.getWindow().getDecorView();
        waitUntil(() -> find(root, "总部(0/0)") != null);
        // Nothing is selected yet, so confirming is blocked.
        assertFalse(picker.findViewById(R.id.btnOk).isEnabled());

        ((View) find(root, "总部(0/0)").getParent()).findViewById(R.id.llSub).performClick();
        // Tapping llSub inside the root's row drills into its children. The breadcrumb then shows
        // both the 组织 entry and the root, which the next two asserts check.
        waitUntil(() -> find(root, "分部(1/1)") != null);
        assertNotNull(find(root, "组织"));
        assertNotNull(find(root, "总部(0/0)"));

        ((View) find(root, "分部(1/1)").getParent().getParent()).performClick();
        // Selecting the row itself, rather than its llSub, is what enables OK.
        assertTrue(picker.findViewById(R.id.btnOk).isEnabled());
        // Pending main-looper work from the selection runs before OK is clicked, so the result
        // carries the chosen node.
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.btnOk).performClick();
        // 21 is the result code the picker sets on confirm, and the returned OrganizationBean must
        // be node 2, the one selected.
        assertEquals(21, shadowOf(picker).getResultCode());
        assertEquals(2, ((OrganizationBean) shadowOf(picker).getResultIntent().getParcelableExtra("EXTRA_ORG_BEAN")).id);
    }

    /** Reopened at a leaf (the video home hands on the organization chosen last), the tree opens from the top down to it. */
    @Test
    public void reopenedAtALeafShowsItsPathToTheRoot() throws Exception {
        // EXTRA_FLAG_ORGID 2 opens the tabs at node 2, so its row shows without any tap.
        Activity tabs = Linking.open(ARouter.getInstance().build("/linking/OrganizeGroupActivity").withLong("EXTRA_FLAG_ORGID", 2L));
        View root = tabs.getWindow().getDecorView();
        waitUntil(() -> find(root, "分部(1/1)") != null);
        // Tapping the root's breadcrumb entry must bring up 门店, the sibling of node 2, which shows
        // the path was built from the root.
        find(root, "总部(0/0)").performClick();
        waitUntil(() -> find(root, "门店(0/0)") != null);
    }

    /** Turned or restored by the system, the tabs come back with the tree. */
    @Test
    public void theTabsComeBackWhenRecreated() throws Exception {
        // Built directly with no extras, so the tree starts from the root. recreate() then runs
        // the restore path that follows a rotation.
        ActivityController<OrganizeGroupActivity> tabs = Robolectric.buildActivity(OrganizeGroupActivity.class).setup();
        tabs.recreate();
        View root = tabs.get().getWindow().getDecorView();
        waitUntil(() -> find(root, "总部(0/0)") != null);
    }

    /**
     * Collects every OrgGroupSelectedEvent posted while registered, in posting order, so
     * events.get(0) is the first pick.
     */
    public static class Picks {
        final List<OrgGroupSelectedEvent> events = new ArrayList<>();

        @Subscribe
        public void on(OrgGroupSelectedEvent event) {
            events.add(event);
        }
    }

    @Test
    public void theTabsPickAnOrganizationOrAGroup() throws Exception {
        // Monitor type 1 is stored before opening, so the tabs include the group tab checked
        // through its 分组 label.
        SPUtil.put("key_video_monitor_type", 1);
        Picks picks = new Picks();
        EventBus.getDefault().register(picks);
        // The try/finally unregisters the subscriber even when an assert fails, so it never
        // outlives this test on the shared default bus.
        try {
            Activity tabs = Linking.open(ARouter.getInstance().build("/linking/OrganizeGroupActivity"));
            View root = tabs.getWindow().getDecorView();
            assertNotNull(find(root, "分组"));
            waitUntil(() -> find(root, "总部(0/0)") != null);
            ((View) find(root, "总部(0/0)").getParent().getParent()).performClick();
            // Lets the selection settle before the confirm button, found on the same window, is
            // clicked.
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup page = (ViewGroup) find(root, "总部(0/0)").getRootView();
            find(page, tabs.getString(R.string.ys_confirm)).performClick();
            // Picking the root posts an event with id "1" and closes the tabs.
            assertEquals("1", picks.events.get(0).getId());
            assertTrue(tabs.isFinishing());

            Activity again = Linking.open(ARouter.getInstance().build("/linking/OrganizeGroupActivity"));
            // A VideoMonitorGroupEvent posted from outside acts as the group pick. The tabs turn
            // it into an OrgGroupSelectedEvent carrying the group name, which becomes the second
            // collected event, and then finish.
            EventBus.getDefault().post(new VideoMonitorGroupEvent("一组", "G1"));
            assertEquals("一组", picks.events.get(1).getName());
            assertTrue(again.isFinishing());
        } finally {
            EventBus.getDefault().unregister(picks);
        }
    }
}
