/*
 * Seeds twenty pending invitations and drives InviteListActivity, which loads 15 rows per page.
 * One test loads page 2 with loadInviteList(false) and checks the request body. It then taps a row
 * to open JoinCompanyActivity and confirms the join. The other test makes the page-2 load fail
 * while the server is unavailable, then checks that the same call loads page 2 afterwards.
 */
package com.ys7.enterprise.workbench.ui;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.Wb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The invitation list pages 15 at a time; a row opens the join screen, which joins by the invite code. */
@RunWith(RobolectricTestRunner.class)
public class InviteJoinTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Wb.start();
        for (int i = 1; i <= 20; i++) {
            // Invitation i goes to company 100+i with code Ci, so row index 2 is invitation 3,
            // company 103, code C3.
            server.state.invitations.add(Wb.json("{id:" + i + ",companyId:" + (100 + i) + ",companyName:'园" + i + "',inviteCode:'C" + i + "',applyStatus:0}"));
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagesThenJoinsFromARow() throws Exception {
        InviteListActivity list = Wb.open(ARouter.getInstance().build("/workbench/InviteListActivity"));
        RecyclerView rv = ((PullToRefreshRecyclerView) list.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
        waitUntil(() -> rv.getAdapter().getItemCount() == 15);
        // false asks for the next page, as the pageNo 2 body checked below shows.
        list.loadInviteList(false);
        waitUntil(() -> rv.getAdapter().getItemCount() == 20);
        // The second recorded request asks for page 2 with pageSize 15, and applyStatus is sent as
        // the string -1.
        assertEquals("{\"pageNo\":2,\"pageSize\":15,\"applyStatus\":\"-1\"}", server.requests("/api/user/company/invite/list").get(1).body);
        rv.measure(0, 0);
        // Layout gives the rows view holders, without which position 2 has none to click.
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent join = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("C3", join.getStringExtra("inviteCode"));
        JoinCompanyActivity activity = Robolectric.buildActivity(JoinCompanyActivity.class, join).setup().get();
        Wb.tap(activity.findViewById(R.id.tvComfirm));
        // Confirming joins with code C3, and the screen finishes once the server has added company
        // 103.
        waitUntil(activity::isFinishing);
        assertTrue(server.state.companies.containsKey("103"));
    }

    @Test
    public void aFailedNextPageIsAskedAgain() throws Exception {
        InviteListActivity list = Wb.open(ARouter.getInstance().build("/workbench/InviteListActivity"));
        RecyclerView rv = ((PullToRefreshRecyclerView) list.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
        waitUntil(() -> rv.getAdapter().getItemCount() == 15);
        server.state.unavailable = true;
        list.loadInviteList(false);
        // The server answers 503, which the screen shows as the toast 服务器异常(503).
        waitUntil(() -> "服务器异常(503)".equals(ShadowToast.getTextOfLatestToast()));
        server.state.unavailable = false;
        list.loadInviteList(false);
        // The same call, asked again, still gets page 2 and reaches 20 rows, so the failed page
        // was not counted as loaded.
        waitUntil(() -> rv.getAdapter().getItemCount() == 20);
    }
}
