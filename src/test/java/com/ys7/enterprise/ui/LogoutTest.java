/*
 * Drives the app's sign-out paths under Robolectric against a local BackendServer that is started
 * before each test and stopped after it. setUp marks the terms as agreed, sets up routing on the
 * test Application and stores a token pair built around the server's token, so every screen starts
 * signed in. Each test then ends the session in its own way: an EventBus event posted to the main
 * screen, or the logout button and its confirm dialog on MineActivity. It then waits in
 * loginOpened until the login activity is started and the user is no longer logged in.
 */
package com.ys7.enterprise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.ys7.enterprise.R;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.AppManager;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.ForceLogoutEvent;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.event.TokenOutOfDateEvent;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.app.LoginRecord;
import com.ys7.enterprise.tools.SPUtil;

import org.greenrobot.eventbus.EventBus;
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

/** Leaving the session: forced logout and token expiry on the main screen, and log out from Mine. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Without this the main screen opens with a terms consent dialog, as the main screen's own
        // tests show, and that dialog would stand in front of the logout flow.
        server.state.termsAgreed = true;
        app = RuntimeEnvironment.getApplication();
        YsCoreSDK.getInstance().setupARouter(app);
        signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gson fills a LoginResponse shaped as {code, data:{token, refreshToken}}, and HttpCache keeps
     * it, so requests carry the token the server accepts; it is called again after a forced logout
     * because that logout leaves nobody logged in.
     */
    private void signIn() {
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(
                "{\"code\":\"200\",\"data\":{\"token\":\"" + server.state.token + "\",\"refreshToken\":\"r\"}}", LoginResponse.class));
    }

    /**
     * The one-slot array lets the lambda keep the intent it took; each poll consumes the next
     * started intent, so earlier starts are skipped until LoginActivity appears, and the returned
     * intent is used for checking extras.
     */
    private Intent loginOpened() throws Exception {
        Intent[] started = {null};
        TestSupport.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && "com.ys7.enterprise.account.ui.LoginActivity".equals(started[0].getComponent().getClassName()));
        assertFalse(AppManager.isLogin());
        return started[0];
    }

    @Test
    public void forcedLogoutAndTokenExpiryBringBackTheLoginScreen() throws Exception {
        Robolectric.buildActivity(MainTabActivity.class, new Intent().putExtra("EXTRA_IS_LOGIN", true)).setup();
        // The event is posted only after the screen has sent its startup version check, so the
        // screen is up and talking to the server.
        TestSupport.waitUntil(() -> !server.requests("/api/upgrade/version").isEmpty());
        // The LoginRecord carries the token of the other sign-in, and the check below expects it
        // to reach the login screen as EXTRA_LOGIN_RECORD.
        EventBus.getDefault().post(new ForceLogoutEvent(new Gson().fromJson("{\"token\":\"other-phone\"}", LoginRecord.class)));
        Intent login = loginOpened();
        assertEquals("other-phone", ((LoginRecord) login.getParcelableExtra("EXTRA_LOGIN_RECORD")).getToken());

        // The forced logout cleared the session, so the user signs in again before the
        // token-expiry case, which must also end on the login screen.
        signIn();
        EventBus.getDefault().post(new TokenOutOfDateEvent());
        loginOpened();
    }

    @Test
    public void logOutFromMineStopsPushAndClearsTheUser() throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // The profile must have loaded from the server first, so that clearing nickName at the end
        // proves the logout removed it.
        TestSupport.waitUntil(() -> com.ys7.enterprise.account.util.UserData.getUser().nickName != null);
        mine.findViewById(R.id.tvLogout).performClick();
        TestSupport.click(ShadowDialog.getLatestDialog(), "确定");
        loginOpened();
        // Exactly one push unregister request is expected for a single confirmed logout.
        assertEquals(1, server.requests("/api/push/unregister").size());
        assertNull(com.ys7.enterprise.account.util.UserData.getUser().nickName);
    }

    @Test
    public void logOutEndsWhenMineIsClosedBeforePushAnswers() throws Exception {
        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();
        TestSupport.waitUntil(() -> com.ys7.enterprise.account.util.UserData.getUser().nickName != null);
        controller.get().findViewById(R.id.tvLogout).performClick();
        TestSupport.click(ShadowDialog.getLatestDialog(), "确定");
        // The activity is torn down right after the confirmation, possibly before the push call
        // answers, and the logout must still reach the login screen.
        controller.pause().stop().destroy();
        loginOpened();
        // The default 0 differs from the expected -1, so a key that was never written fails this
        // check.
        assertEquals(-1L, SPUtil.getLong("DeviceCache.ORGANIZATION_ID", 0));
    }
}
