/*
 * Runs account-related workbench screens against the local BackendServer, opens them through their
 * routes with Wb.open, and checks what they leave in server state. The face tests withdraw a
 * stored face and upload a captured photo. The operate-log test checks the size of the first page.
 * The company test leaves the non-current company and checks the list header's count.
 */
package com.ys7.enterprise.workbench;

import static com.ys7.enterprise.TestSupport.click;
import static com.ys7.enterprise.TestSupport.find;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.workbench.ui.OperateLogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** Face withdrawal, the operation log and leaving a company from "my companies". */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Wb.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void withdrawFace() throws Exception {
        server.state.faceUrl = "https://img.example/face.jpg";
        // The server's face URL is also passed as personUrl, so the screen opens on the face the
        // server holds.
        Activity a = Wb.open(ARouter.getInstance().build("/workbench/FaceCollectAgainActivity").withString("personUrl", server.state.faceUrl));
        Wb.tap(a.findViewById(R.id.tvCancel));
        // tvCancel opens a confirmation dialog, and choosing 撤回 sends the withdrawal. The screen
        // finishes after that, and the server's face URL must then be null.
        click(ShadowDialog.getLatestDialog(), "撤回");
        waitUntil(a::isFinishing);
        assertNull(server.state.faceUrl);
    }

    @Test
    public void submitCapturedFace() throws Exception {
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // Writes a real 4x4 JPEG into the cache dir so that the path given as EXTRA_IMAGE_URL
            // names a decodable image.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity a = Wb.open(ARouter.getInstance().build("/workbench/FaceCollectSubmitActivity").withString("EXTRA_IMAGE_URL", photo.getPath()));
        Wb.tap(a.findViewById(R.id.tvSubmit));
        waitUntil(a::isFinishing);
        // The upload is answered with the URL of the server's first stored image, /img/1.jpg, and
        // that URL becomes the face URL.
        assertEquals(server.url() + "/img/1.jpg", server.state.faceUrl);
        // the photo sent is fetched back at the URL given
        byte[] sent = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(com.ys7.enterprise.core.util.FileUtil.getAppRootDir(), "temp.jpg"));
        // The stored URL is opened over HTTP from the test server. Its bytes must equal temp.jpg
        // under the app root, byte for byte.
        try (java.io.InputStream in = new java.net.URL(server.state.faceUrl).openStream()) {
            org.junit.Assert.assertArrayEquals(sent, in.readAllBytes());
        }
    }

    @Test
    public void operateLogFirstPage() throws Exception {
        for (int i = 0; i < 20; i++) {
            // Twenty entries, each one hour before the last, counting back from a fixed
            // epoch-millisecond time. For example, i=3 gives 1700000000000 - 10800000 =
            // 1699989200000, with content 登录3 and address 10.0.0.3.
            server.state.operateLogs.add(Wb.json("{createTime:'" + (1700000000000L - i * 3600_000L) + "',operateContent:'登录" + i + "',remoteAddr:'10.0.0." + i + "'}"));
        }
        // Built directly from an explicit Intent instead of through a route.
        Activity a = Robolectric.buildActivity(OperateLogActivity.class, new Intent(RuntimeEnvironment.getApplication(), OperateLogActivity.class)).setup().get();
        RecyclerView rv = ((PullToRefreshRecyclerView) a.findViewById(R.id.pullToRefreshRecyclerView)).getRefreshableView();
        // Only 15 of the 20 rows arrive, so the first request returns a 15-row page.
        waitUntil(() -> rv.getAdapter().getItemCount() == 15);
    }

    @Test
    public void leaveACompanyFromMyCompanies() throws Exception {
        server.state.companies.put("1", Wb.json("{companyId:1,businessEntity:'甲公司',userType:1}"));
        server.state.companies.put("2", Wb.json("{companyId:2,businessEntity:'乙公司',userType:2}"));
        com.ys7.enterprise.http.response.org.CompanyBean current = new com.ys7.enterprise.http.response.org.CompanyBean();
        current.companyId = 1;
        // Company 1 is made the current one, so company 2 is the one left below.
        com.ys7.enterprise.core.util.CompanyData.put(current);
        Activity a = Wb.open(ARouter.getInstance().build("/workbench/MyCompanyInfoActivity1"));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Two companies yield 4 adapter items, so the list holds more than the company cards. The
        // assertion below confirms that position 1 is the 乙公司 card.
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        rv.measure(0, 0);
        // Measuring and laying out on a 2000x1000 area creates the view holders; without this,
        // findViewHolderForAdapterPosition finds none.
        rv.layout(0, 0, 2000, 1000);
        View card = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("乙公司", ((android.widget.TextView) card.findViewById(R.id.tvCompanyName)).getText().toString());
        card.findViewById(R.id.tvComfirm).performClick();
        // tvComfirm on the card asks for confirmation, and 确定退出 sends the leave request.
        click(ShadowDialog.getLatestDialog(), "确定退出");
        waitUntil(() -> !server.state.companies.containsKey("2"));
        // Once the server has dropped company 2, the header must show a count of one.
        waitUntil(() -> find(a.getWindow().getDecorView(), "我的企业(1)") != null);
    }
}
