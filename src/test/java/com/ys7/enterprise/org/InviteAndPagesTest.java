/*
 * Opens three routed pages, the web page, the company invite QR code and the alarm message detail,
 * and checks what each shows and what it asks the server. setUp registers the routes again on this
 * test's Application and stores login tokens holding the server's token, so the pages' requests
 * are accepted. routed() runs a navigation and returns the Intent it started, and each test builds
 * the page from that Intent with Robolectric. The invite test reads the generated QR bitmap back
 * with ZXing and compares the decoded text with the expected invite URL.
 */
package com.ys7.enterprise.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ys7.enterprise.R;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.app.MessageDateBean;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.http.response.org.OrgBean;
import com.ys7.enterprise.hybird.ui.YsWebActivity;
import com.ys7.enterprise.message.ui.YsMessageDetailActivity;
import com.ys7.enterprise.message.util.MessageDataHolder;
import com.ys7.enterprise.org.ui.MemberAddQrcodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

import java.util.Arrays;

import server.BackendServer;

/** Pages opened by route: the web page, the company invite QR code, the alarm message detail. */
@RunWith(RobolectricTestRunner.class)
public class InviteAndPagesTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // This class starts the server itself instead of using Linking.start, so no company is
        // stored unless a test saves one.
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        ARouter.openDebug();
        try { // ARouter is set up once per JVM: set it up again on this test's Application
            ARouter.getInstance().destroy();
        } catch (RuntimeException notYetSetUp) {
        }
        YsCoreSDK.getInstance().setupARouter(app);
        // The tokens are parsed from a login-response JSON that embeds server.state.token, so
        // authenticated calls match what the server expects. The refresh token is a fixed short
        // value.
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(
                "{\"code\":\"200\",\"data\":{\"token\":\"" + server.state.token + "\",\"refreshToken\":\"r\"}}", LoginResponse.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The one-element array lets the lambda store the Intent it polled; the lambda must assign it,
     * because getNextStartedActivity removes the Intent from the queue.
     */
    private Intent routed(Runnable navigate) throws Exception {
        navigate.run();
        Intent[] started = {null};
        TestSupport.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void webPageRouteShowsTitleAndLoadsTheUrl() throws Exception {
        // TITLE and URL extras are what the page shows and loads; the URL points at the test
        // server.
        Intent intent = routed(() -> ARouter.getInstance().build("/hybrid/YsWebActivity")
                .withString("URL", server.url() + "/h5/help").withString("TITLE", "帮助").navigation());
        YsWebActivity web = Robolectric.buildActivity(YsWebActivity.class, intent).setup().get();
        assertEquals("帮助", ((TextView) web.findViewById(R.id.tvWebTitle)).getText().toString());
        // The WebView shadow records the last URL passed to it, so no page content is needed.
        assertEquals(server.url() + "/h5/help", shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void inviteCodesBecomeQrCodesWithTheInviteUrl() throws Exception {
        // The company must exist on the server for the invite-code refresh to succeed.
        server.state.companies.put("5", new JsonObject());
        // The saved user id 3 becomes the inviteUserId in the QR text.
        com.ys7.enterprise.account.util.UserData.saveUser(new Gson().fromJson("{\"id\":3}", com.ys7.enterprise.http.response.app.UserBean.class));
        CompanyBean company = new Gson().fromJson("{\"companyId\":5,\"corpId\":\"c5\",\"businessEntity\":\"阳光幼儿园\"}", CompanyBean.class);
        OrgBean orgBean = new Gson().fromJson("{\"id\":9,\"name\":\"大班\"}", OrgBean.class);
        // EXTRA_ORG_TYPE 1 reaches the server as memberType 1, as asserted below.
        Intent intent = routed(() -> ARouter.getInstance().build("/org/MemberAddQrcodeActivity")
                .withParcelable("EXTRA_COMPANY_BEAN", company).withParcelable("EXTRA_ORG_BEAN", orgBean)
                .withInt("EXTRA_ORG_TYPE", 1).navigation());
        Activity page = Robolectric.buildActivity(MemberAddQrcodeActivity.class, intent).setup().get();
        ImageView qr = page.findViewById(R.id.ivQrcodeShare);
        // The QR bitmap is made off the main thread, so the test waits until the share image holds
        // a BitmapDrawable before reading it.
        TestSupport.waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((ImageView) page.findViewById(R.id.ivQrcode)).getDrawable());
        assertEquals("扫码加入大班", ((TextView) page.findViewById(R.id.tvQrcodeShare)).getText().toString());
        // get(0) is the first refresh request, and its body carries the org id 9 from the OrgBean.
        JsonObject asked = server.requests("/api/user/org/invite/code/refresh").get(0).json().getAsJsonObject();
        assertEquals(9, asked.get("orgId").getAsInt());
        assertEquals(1, asked.get("memberType").getAsInt());
        // The decoded URL is assembled from the test values: companyId 5 and corpId c5 from the
        // company, orgId 9 and orgName from the org, memberType 1, and inviteUserId 3 from the
        // saved user.
        String url = decode(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals(server.url() + "/h5/web/wx/invite?companyId=5&corpId=c5&orgId=9&orgName=大班&memberType=1&inviteUserId=3&saasAppKey=YOUR_SAAS_APP_KEY", url);
    }

    @Test
    public void messageDetailShowsTheMessageAndMarksItRead() throws Exception {
        // isRead starts as "0", and the page's read-batch call must flip it on the same JsonObject
        // stored in the server.
        JsonObject message = new Gson().fromJson("{\"id\":41,\"alarmType\":\"移动侦测\",\"alarmTime\":0,"
                + "\"deviceSerial\":\"D1\",\"channelNo\":1,\"deviceName\":\"教室\",\"isRead\":\"0\"}", JsonObject.class);
        server.state.messages.add(message);
        Intent intent = routed(() -> ARouter.getInstance().build("/message/YsMessageDetailActivity").withLong("id", 41L).navigation());
        Activity page = Robolectric.buildActivity(YsMessageDetailActivity.class, intent).setup().get();
        // The wait ends once the server has marked message 41 read. The page's text is checked
        // only after that, when the load has finished.
        TestSupport.waitUntil(() -> "1".equals(message.get("isRead").getAsString()));
        assertEquals("移动侦测", ((TextView) page.findViewById(R.id.tvMessageType)).getText().toString());
        // The from line is 来自 followed by the message's deviceName.
        assertEquals("来自 教室", ((TextView) page.findViewById(R.id.tvMessageFrom)).getText().toString());
        assertTrue(server.requests("/api/message/read/batch").size() == 1);
    }

    @Test
    public void messageDetailFromASharedListOpensOnTheFirstMessageWithData() throws Exception {
        // The first list entry is an empty MessageDateBean and the second carries data, so opening
        // at position 0 tests that the page moves on to the first entry with a message.
        MessageDateBean kept = new Gson().fromJson("{\"messageBean\":{\"id\":42,\"alarmType\":\"移动侦测\","
                + "\"deviceName\":\"门口\",\"isRead\":\"1\"}}", MessageDateBean.class);
        MessageDataHolder.setMessageList(Arrays.asList(new MessageDateBean(), kept));
        Intent intent = routed(() -> ARouter.getInstance().build("/message/YsMessageDetailActivity")
                .withInt("EXTRA_MESSAGE_BEAN_POSITION", 0).navigation());
        Activity page = Robolectric.buildActivity(YsMessageDetailActivity.class, intent).setup().get();
        // The static list is cleared once the screen has been built from it, so it cannot leak
        // into later tests.
        MessageDataHolder.setMessageList(null);
        assertEquals("来自 门口", ((TextView) page.findViewById(R.id.tvMessageFrom)).getText().toString());
    }

    /**
     * Reads the bitmap's ARGB pixels row by row, with the stride equal to the width, binarizes
     * them and decodes one QR code. ZXing throws if no code is found, which fails the test.
     */
    private static String decode(android.graphics.Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(w, h, pixels)))).getText();
    }
}
