/*
 * Drives the enter-device-serial screen: enter opens it by route, types a serial and a
 * verification code, and presses confirm. The server is seeded with app 5 in one category and
 * device D1 linked to it. The tests check that both fields reach the device-app request and the
 * dialog names the app. They also check that a camera of the video app starts VideoMainActivity,
 * and that an unknown serial shows the server's message.
 */
package com.ys7.enterprise.workbench;

import static com.ys7.enterprise.TestSupport.find;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.http.response.workbench.AppDataBean;
import com.ys7.enterprise.videoapp.ui.VideoMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** A device serial and its verification code find the app that opens the device; the video app opens natively. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAppTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Wb.start();
        server.state.appCategories.add(Wb.json("{categoryId:1,categoryName:'安防',appDataList:[{appId:5,appName:'门禁',appKey:'k5',isOpenApp:1}]}"));
        // D1 points at appId 5, the app seeded just above, which is how the dialog can name 门禁.
        server.state.devices.put("D1", Wb.json("{deviceSerial:'D1',deviceVerifyCode:'ABCD',appId:5}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity enter(String serial, String code) throws Exception {
        Activity a = Wb.open(ARouter.getInstance().build("/workbench/EnterDeviceSerialActivity"));
        ((EditText) a.findViewById(R.id.etDeviceSerial)).setText(serial);
        ((EditText) a.findViewById(R.id.etVerificationCode)).setText(code);
        // Only taps and returns, without waiting; each test waits for its own dialog or toast.
        Wb.tap(a.findViewById(R.id.tvComfirm));
        return a;
    }

    @Test
    public void serialAndCodeBothReachTheServerAndNameTheApp() throws Exception {
        enter("D1", "ABCD");
        // The dialog text quotes the app found through the device's appId.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该设备可由“门禁”打开") != null);
        // The first request's body is parsed as JSON to show both typed fields were sent.
        JsonObject sent = Wb.json(server.requests("/api/device/app/get").get(0).body);
        assertEquals("D1", sent.get("deviceSerial").getAsString());
        assertEquals("ABCD", sent.get("deviceVerifyCode").getAsString());
    }

    /** A camera of the video app opens the video home, which goes on to add it. */
    @Test
    public void videoCameraOpensTheVideoHome() throws Exception {
        server.state.appCategories.add(Wb.json("{categoryId:2,categoryName:'视频',appDataList:[{appId:6,appName:'视频监控',appKey:'ysAppVideo',isOpenApp:1}]}"));
        // Camera C1 points at app 6, whose appKey is ysAppVideo, and is entered below with an
        // empty verification code.
        server.state.devices.put("C1", Wb.json("{deviceSerial:'C1',appId:6}"));
        enter("C1", "");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打开") != null);
        TestSupport.click(ShadowDialog.getLatestDialog(), "打开");
        // A one-element array lets the lambda store the started Intent, since a lambda can capture
        // only effectively final locals.
        Intent[] home = {null};
        waitUntil(() -> (home[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The Intent must name VideoMainActivity and carry the serial as DEVICE_SERIAL and the
        // AppDataBean of app 6.
        assertEquals(VideoMainActivity.class.getName(), home[0].getComponent().getClassName());
        assertEquals("C1", home[0].getStringExtra("DEVICE_SERIAL"));
        assertEquals(6, ((AppDataBean) home[0].getParcelableExtra("APP_DATA_BEAN")).appId);
    }

    @Test
    public void unknownDeviceShowsTheServerMessage() throws Exception {
        enter("ZZ", "");
        // ZZ matches no seeded device, and the toast must show the server's message text.
        waitUntil(() -> "未找到可打开该设备的应用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
