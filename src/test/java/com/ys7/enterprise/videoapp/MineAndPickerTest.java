/*
 * Tests the video home's mine tab and about page, the network help page and the stream type
 * picker, each against a fresh test server. setUp starts the server, sets up ARouter and stores a
 * company with userType 1, and tearDown stops the server. home opens the video app the way
 * VideoHomeTest does, through AppHelper and its started helper. next builds whichever screen the
 * last click started, after asserting its class.
 */
package com.ys7.enterprise.videoapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.http.response.app.UserBean;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.setting.ui.DeviceCodeStreamSettingActivity;
import com.ys7.enterprise.videoapp.ui.NetworkHelpActivity;
import com.ys7.enterprise.videoapp.ui.SoftwareInfoActivity;
import com.ys7.enterprise.videoapp.ui.VideoMainActivity;
import com.ys7.enterprise.workbench.utils.AppHelper;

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

/** The video home's mine tab (user, about page), the network help page, and the stream type picker. */
@RunWith(RobolectricTestRunner.class)
public class MineAndPickerTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        YsCoreSDK.getInstance().setupARouter(RuntimeEnvironment.getApplication());
        CompanyBean company = new CompanyBean();
        company.userType = 1;
        CompanyData.put(company);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the started intent at once, without polling, so it only finds screens started
     * synchronously by the click; with none started, getComponent is called on null and throws.
     */
    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private VideoMainActivity home() throws Exception {
        // videoApp also adds the app list to the server's state; a blank set-up Activity is the
        // caller.
        new AppHelper().openApp(VideoHomeTest.videoApp(server), Robolectric.setupActivity(Activity.class));
        return VideoHomeTest.started(VideoMainActivity.class).get();
    }

    @Test
    public void mineTabShowsTheUserAndOpensTheAboutPage() throws Exception {
        UserBean user = new UserBean();
        user.mobile = "13800000000";
        // Saved before the home opens, so the mine tab has this mobile to show as the user name.
        UserData.saveUser(user);
        VideoMainActivity activity = home();
        ((View) TestSupport.find(activity.getWindow().getDecorView(), "我的").getParent().getParent()).performClick();
        // The tab's views exist only once it is shown, so the test polls for them.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.tvUserName) != null);
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.tvUserName)).getText().toString());

        activity.findViewById(R.id.llSoftware).performClick();
        SoftwareInfoActivity about = next(SoftwareInfoActivity.class);
        // 2.1.0 is the ver given to the video app in VideoHomeTest.videoApp.
        assertEquals("2.1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void networkBannerOpensTheHelpPage() throws Exception {
        home().findViewById(R.id.llNetworkError).performClick();
        next(NetworkHelpActivity.class);
    }

    @Test
    public void pickedStreamTypeIsSaved() throws Exception {
        // The key joins serial, channel and setting name; the screen should first show this H.264
        // value.
        server.state.devConfigs.put("D1/1/VideoCodec", "H.264");
        // Serial D1 and channel 1 match the config key above.
        DeviceCodeStreamSettingActivity.launch(Robolectric.setupActivity(Activity.class), null, "D1", 1);
        DeviceCodeStreamSettingActivity activity = next(DeviceCodeStreamSettingActivity.class);
        TextView shown = activity.findViewById(R.id.tvCodeStream);
        TestSupport.waitUntil(() -> "H.264".equals(shown.getText().toString()));
        activity.findViewById(R.id.llCodeStream).performClick();
        // Picks H.265 in the dialog the stream row opens.
        TestSupport.click(ShadowDialog.getLatestDialog(), "H.265");
        TestSupport.waitUntil(() -> "H.265".equals(shown.getText().toString()));
        // The picked value has reached the server's stored config.
        assertEquals("H.265", server.state.devConfigs.get("D1/1/VideoCodec"));
    }
}
