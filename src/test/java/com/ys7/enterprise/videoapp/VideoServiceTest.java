/*
 * Drives the video service found through ARouter against a local BackendServer. Each test starts
 * the server and registers the router before it looks up the service, and stops the server
 * afterwards. One test logs in through the real login screen, opens the live player and checks the
 * token its camera query sends, then logs out. The other sets the stored company's role and checks
 * the service's permission gates.
 */
package com.ys7.enterprise.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.videogo.openapi.EZOpenSDK;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.router.AppVideoNavigator;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.tools.MD5Util;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.video.ui.player.YsLivePlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The video service the start chain looks up: video SDK set-up and logout, and the permission gates (the codes it loads: VideoHomeTest). */
@RunWith(RobolectricTestRunner.class)
public class VideoServiceTest {
    private BackendServer server;
    private AppVideoNavigator.VideoService service;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        YsCoreSDK.getInstance().setupARouter(RuntimeEnvironment.getApplication());
        // The service is looked up only after setupARouter has registered the router for this
        // application, so its route path can be resolved.
        service = ARouterServiceProvider.provide(AppVideoNavigator.VideoService.class, "/ysAppVideo/service");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A log in through the login screen sets up the SDK: the live view's camera query carries the session's token; logout ends it. */
    @Test
    public void logInSetsUpTheSdkAndLogsOut() throws Exception {
        // Seeds one user whose stored password is the MD5 of the password the test types later.
        server.state.users.put("1", JsonParser.parseString("{id:1,mobile:'13800001111'}").getAsJsonObject());
        server.state.passwords.put("1", MD5Util.md5("abc12345"));
        // The camera is keyed by serial and channel joined with a dash, CS1-1, which matches the
        // DeviceBean built for the live view below.
        server.state.devices.put("CS1-1", JsonParser.parseString("{deviceSerial:'CS1',channelNo:1,status:1}").getAsJsonObject());
        // Stores the agreement flag as true before the login screen opens.
        SPUtil.put("KEY_AGREE_SUGGESTS", Boolean.valueOf(true));
        // The login route is followed to the screen it starts, and the test drives that screen
        // directly.
        ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login").toLogin();
        LoginActivity login = VideoHomeTest.started(LoginActivity.class).get();
        ((EditText) login.findViewById(com.ys7.enterprise.R.id.etUsername)).setText("13800001111");
        ((EditText) login.findViewById(com.ys7.enterprise.R.id.etPassword)).setText("abc12345");
        // The checkbox is ticked and the main looper idled so its effects settle before login is
        // pressed.
        login.findViewById(com.ys7.enterprise.R.id.checkBox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(com.ys7.enterprise.R.id.btnLogin).performClick();
        // The null check comes first because equals is called on the server's token. Matching
        // tokens show that the login chain has reached the SDK set-up with the token this session
        // issued.
        TestSupport.waitUntil(() -> server.state.videoAccessToken != null
                && server.state.videoAccessToken.equals(EZOpenSDK.getInstance().getAccessToken()));

        DeviceBean camera = new DeviceBean();
        camera.deviceSerial = "CS1";
        camera.channelNo = 1;
        // Only the serial and channel are filled in, passed as the DEVICE_BEAN extra.
        ARouter.getInstance().build("/video/YsLivePlayerActivity").withSerializable("DEVICE_BEAN", camera).navigation();
        VideoHomeTest.started(YsLivePlayerActivity.class);
        TestSupport.waitUntil(() -> !server.requests("/api/lapp/camera/info").isEmpty());
        // The first camera-info request must carry, in its JSON body, the same token the server
        // issued at login.
        assertEquals(server.state.videoAccessToken,
                server.requests("/api/lapp/camera/info").get(0).json().getAsJsonObject().get("accessToken").getAsString());
        service.logout();
        // The test polls isLogin instead of asserting once, so the check does not depend on when
        // logout takes effect.
        TestSupport.waitUntil(() -> !EZOpenSDK.getInstance().isLogin());
    }

    @Test
    public void gatesFollowTheRoleAndTheGrantedCodes() throws Exception {
        CompanyBean company = new CompanyBean();
        company.userType = 1;
        CompanyData.put(company);
        // With userType 1 stored for the company, grantAddDel must answer true.
        assertTrue(service.grantAddDel());

        company.userType = 0;
        // The same bean is edited and put again, so the stored company now carries userType 0.
        CompanyData.put(company);
        service.perClear();
        // After perClear, a userType 0 company must not pass grantLivePlay.
        assertFalse(service.grantLivePlay());
    }
}
