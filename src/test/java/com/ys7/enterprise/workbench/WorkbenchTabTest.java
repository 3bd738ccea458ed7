/*
 * Hosts WorkbenchFragment in a plain FragmentActivity with EXTRA_IS_LOGIN set to true. Each test
 * calls host() before anything else, and tearDown destroys the controller that host() stores. The
 * tests cover joining from the invite card when the user has no company, switching company from
 * the title sheet, and retrying after a failed load. They also cover the mine button's deep link
 * and apps appearing after a refresh event.
 */
package com.ys7.enterprise.workbench;

import static com.ys7.enterprise.TestSupport.find;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ys7.enterprise.core.event.HomeAppRefreshEvent;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.ui.MineActivity;
import com.ys7.enterprise.workbench.ui.fragment.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The workbench tab, hosted as MainTabActivity hosts it (new fragment, EXTRA_IS_LOGIN argument). */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTabTest {
    private BackendServer server;
    /**
     * Set only by host(), which each test calls before tearDown destroys it.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        server = Wb.start();
    }

    @After
    public void tearDown() {
        host.destroy();
        server.stop();
    }

    private View host() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        WorkbenchFragment fragment = new WorkbenchFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_IS_LOGIN", true);
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, so getView returns its view at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void withoutCompanyTheInviteCardJoinsAndSwitchesToTheCompany() throws Exception {
        // One pending invitation to company 30 and no company of the user's own, so the tab shows
        // the invite card.
        server.state.invitations.add(Wb.json("{id:7,companyId:30,companyName:'光明幼儿园',inviteCode:'C7',applyStatus:0}"));
        View view = host();
        waitUntil(() -> Wb.shows(view, "光明幼儿园"));
        find(view, "加入").performClick();
        // Tapping 加入 makes the server's current company 30.
        waitUntil(() -> server.state.currentCompanyId == 30);
        waitUntil(() -> Wb.shows(view, "光明幼儿园") && view.findViewById(R.id.flWebViewContainer).isShown());
        // The tab then shows the company's web view, and the client must hold the server's current
        // token.
        assertEquals(server.state.token, HttpCache.getInstance().getToken());
    }

    @Test
    public void companySheetSwitchesCompany() throws Exception {
        server.state.companies.put("1", Wb.json("{companyId:1,businessEntity:'甲公司',userType:1}"));
        // Company 2 carries org id 22, which the switch must store in SPUtil.
        server.state.companies.put("2", Wb.json("{companyId:2,businessEntity:'乙公司',userType:2,userOrgInfo:{orgId:22}}"));
        server.state.currentCompanyId = 1;
        HttpCache.getInstance().getData().companyId = 1; // the session is in company 1 already
        View view = host();
        waitUntil(() -> Wb.shows(view, "甲公司"));
        Wb.tap(view.findViewById(R.id.llTitle));
        // The extra idle lets the company sheet show before its window is read.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(sheet, "创建企业") != null);
        ((View) find(sheet, "乙公司").getParent()).performClick();
        waitUntil(() -> Wb.shows(view, "乙公司"));
        assertEquals(2, server.state.currentCompanyId);
        assertEquals(server.state.videoAppKey, HttpCache.getInstance().getEzAppKey());
        // After the switch, the server's current company is 2, the client holds the server's video
        // app key, and 22 is stored as the organization id.
        assertEquals(22, com.ys7.enterprise.tools.SPUtil.getLong("DeviceCache.ORGANIZATION_ID", 0));
    }

    @Test
    public void loadErrorShowsRetryThatReloads() throws Exception {
        server.state.unavailable = true;
        View view = host();
        // With the server unavailable, the first load fails and a visible 重试 button must appear.
        waitUntil(() -> find(view, "重试") != null && find(view, "重试").isShown());
        server.state.unavailable = false;
        server.state.companies.put("1", Wb.json("{companyId:1,businessEntity:'甲公司',userType:1}"));
        server.state.currentCompanyId = 1;
        // The server is restored and seeded before the tap, so the reload can show 甲公司.
        find(view, "重试").performClick();
        waitUntil(() -> Wb.shows(view, "甲公司"));
    }

    @Test
    public void mineButtonOpensTheMinePage() throws Exception {
        View view = host();
        Wb.tap(view.findViewById(R.id.flBtnRight));
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals("ezvizsaas://app/mine", intent.getDataString());
        // The button starts an implicit intent for the mine URI, and resolving it through the
        // package manager must lead to MineActivity.
        assertEquals(MineActivity.class.getName(), intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
    }

    @Test
    public void appsLoadedAfterTheFirstRowsShow() throws Exception {
        server.state.appCategories.add(Wb.json("{categoryId:1,categoryName:'办公',appDataList:[{appId:5,appName:'考勤',appKey:'k5',isOpenApp:1}]}"));
        View view = host();
        // no company: the create card, after the invitations are asked at resume and after the company list
        waitUntil(() -> server.requests("/api/user/company/invite/list").size() == 2 && Wb.shows(view, "创建企业"));
        // The refresh as ShortCutActivity posts it; an invitation reply still on its way replaces the list with its
        // one card (as at every resume), so the refresh goes again each second until the rows show.
        long[] next = {0};
        // next[0] holds the earliest time for the next post; it starts at 0, so the first poll
        // posts at once.
        waitUntil(() -> {
            if (System.currentTimeMillis() > next[0]) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new HomeAppRefreshEvent());
                next[0] = System.currentTimeMillis() + 1000;
            }
            return Wb.shows(view, "考勤");
        });
    }
}
