/*
 * Opens the settings screen of app 5 in company 1. The server is seeded with that app in a
 * category and one requested scope. setUp waits until the scope text is shown and exactly one
 * scope request has been made, so each test starts on a loaded screen. The tests then change the
 * app's visibility or revoke it, and check the stored server state.
 */
package com.ys7.enterprise.workbench;

import static com.ys7.enterprise.TestSupport.click;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.http.response.workbench.AppDataBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlertDialog;

import server.BackendServer;

/** One app's settings: the scopes it asks for, its visibility, and revoking it. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingTest {
    private BackendServer server;
    private Activity a;

    @Before
    public void setUp() throws Exception {
        server = Wb.start();
        server.state.appCategories.add(Wb.json("{categoryId:1,categoryName:'办公',appDataList:[{appId:5,appName:'考勤',appKey:'k5',isOpenApp:1,authorizationType:0}]}"));
        // Scopes are keyed by appKey, and k5 is the key the AppDataBean below carries.
        server.state.appScopes.put("k5", java.util.Arrays.asList("手机号：获取你的手机号"));
        AppDataBean app = new AppDataBean();
        app.appId = 5;
        app.appName = "考勤";
        app.appKey = "k5";
        app.isOpenApp = 1;
        CompanyBean company = new CompanyBean();
        company.companyId = 1;
        a = Wb.open(ARouter.getInstance().build("/workbench/AppManagerSettingActivity")
                .withParcelable("APP_DATA_BEAN", app).withParcelable("EXTRA_COMPANY_BEAN", company));
        // Both conditions are needed: the visible text shows the scope answer arrived, and a count
        // of exactly one rules out a repeated load.
        waitUntil(() -> Wb.shows(a.getWindow().getDecorView(), "手机号") && server.requests("/api/user/appauth/scope/get").size() == 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void visibilityChoiceIsSaved() throws Exception {
        assertEquals("全部成员可见", ((TextView) a.findViewById(R.id.tvScope)).getText().toString());
        Wb.tap(a.findViewById(R.id.rlSetting));
        // Picks list item 1, which the next wait ties to the label 仅管理员可见.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        waitUntil(() -> "仅管理员可见".equals(((TextView) a.findViewById(R.id.tvScope)).getText().toString()));
        // Settings are stored under companyId/appId, here 1/5, and item 1 must be saved as
        // authorizationType 1.
        assertEquals(1, server.state.appAuthScopes.get("1/5").get("authorizationType").getAsInt());
    }

    @Test
    public void revokeClosesTheAppAndTheScreen() throws Exception {
        Wb.tap(a.findViewById(R.id.tvComfirm));
        // Confirming 解除授权 revokes the app. The screen then finishes, and the server's app entry
        // changes isOpenApp from 1 to 0.
        click(ShadowDialog.getLatestDialog(), "解除授权");
        waitUntil(a::isFinishing);
        assertEquals(0, server.state.appCategories.get(0).getAsJsonArray("appDataList").get(0).getAsJsonObject().get("isOpenApp").getAsInt());
    }
}
