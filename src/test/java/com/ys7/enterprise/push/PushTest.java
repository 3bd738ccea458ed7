/*
 * Exercises push handling end to end. EzPushManager.init registers this device with the server,
 * and PushClientManager.deliver feeds messages in as if the push client had received them.
 * Handlers are then checked by their effects: dialogs, notifications, EventBus posts, stored data
 * and started activities. setUp resets the static list of open activities so that, until a test
 * builds a screen, the app sees none, and it registers the test as an EventBus subscriber that
 * records every event. startPush() must run before push(), or deliver has no live client to hand
 * messages to.
 */
package com.ys7.enterprise.push;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.JsonObject;
import com.oblatix.ezpushsdk.client.PushClientManager;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.CompanyListRefreshEvent;
import com.ys7.enterprise.core.event.ForceLogoutEvent;
import com.ys7.enterprise.core.event.MessagePushEvent;
import com.ys7.enterprise.core.util.CompanyListData;
import com.ys7.enterprise.core.util.HardwareUtil;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.push.handle.PushPerformer;
import com.ys7.enterprise.tools.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.BackendServer;

/** Push: the app registers at start, receives messages through the push client and acts on each type. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private BackendServer server;
    private Application app;
    /**
     * Every event posted on the default bus while the test is registered, in posting order.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Set only by tests that open a screen. tearDown closes it, so it does not stay in the
     * activity list.
     */
    private ActivityController<Activity> screen;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // no screen is open yet (other tests' activities stay in the static list)
        Field activities = LifecycleList.class.getDeclaredField("activities");
        activities.setAccessible(true);
        ((List<?>) activities.get(null)).clear();
        Field count = LifecycleList.class.getDeclaredField("activityCount");
        count.setAccessible(true);
        // The count is reset along with the list, so a test that opens no screen runs as if the
        // app were in the background.
        count.set(null, 0);
        // userId 7 shows up in the registration key "7/<hardware sign>" and in the log line
        // startPush waits for.
        SPUtil.putString("userId", "7");
        SPUtil.putString("sessionId", "s1");
        app = RuntimeEnvironment.getApplication();
        YsCoreSDK.getInstance().setupARouter(app);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Subscribing to Object, with EventBus's default event inheritance, receives every posted
     * event type.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    /**
     * As SdkUtil starts it: host info, then the client is set up and the device registers; after the
     * other signs are dropped push is started again (the channel is ready a second time).
     */
    private void startPush() throws Exception {
        EzPushManager.init(app);
        waitUntil(() -> org.robolectric.shadows.ShadowLog.getLogs().stream()
                .filter(log -> "onEventReceiver:7".equals(log.msg)).count() == 2);
    }

    /**
     * deliver returns true only while the client is on. It is asserted, so a message sent before
     * startPush fails at once.
     */
    private void push(String json) throws Exception {
        assertTrue(PushClientManager.deliver("1", "alert", json));
        waitUntil(() -> true);
    }

    @Test
    public void startRegistersThisDeviceOnlyAndLogoutUnregisters() throws Exception {
        // A registration from another device under the same user must be gone after start, leaving
        // only this device's key.
        server.state.pushRegistrations.put("7/other-phone", new JsonObject());
        startPush();
        String sign = HardwareUtil.getHardwareCodeFromware();
        assertEquals(Collections.singleton("7/" + sign), server.state.pushRegistrations.keySet());
        JsonObject channel = server.state.pushRegistrations.get("7/" + sign)
                .getAsJsonArray("channelRegisterInfo").get(0).getAsJsonObject();
        // Channel 99 and a non-empty token are what this device registered with.
        assertEquals(99, channel.get("channel").getAsInt());
        assertFalse(channel.get("token").getAsString().isEmpty());

        boolean[] done = new boolean[2];
        // The callback runs later: done[0] marks that it ran and done[1] holds the status it
        // reported.
        EzPushManager.stopEzPush(status -> {
            done[0] = true;
            done[1] = status;
        });
        waitUntil(() -> done[0]);
        assertTrue(done[1]);
        assertTrue(server.state.pushRegistrations.isEmpty());
        // the unchanged token was not registered again when push was started after registering
        assertEquals(1, server.requests("/api/push/register").size());
        // After stop, the client refuses deliveries.
        assertFalse(PushClientManager.deliver("2", "late", "{\"msgType\":\"alert\"}"));
    }

    @Test
    public void alertShowsDialogAndLogoutActionStopsPushFirst() throws Exception {
        screen = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = screen.get();
        ComponentName logout = new ComponentName(app, "com.ys7.enterprise.LogoutActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(logout);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("ezvizsaas");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(logout, filter);
        startPush();

        push("{\"msgType\":\"alert\",\"data\":{\"title\":\"下线通知\",\"content\":\"请重新登录\",\"positiveBtn\":\"退出\","
                + "\"action\":\"ezvizsaas://app/logout\"}}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(TestSupport.find(dialog.getWindow().getDecorView(), "请重新登录"));
        // The alert dialog cannot be dismissed without choosing a button.
        assertFalse(shadowOf(dialog).isCancelable());
        TestSupport.click(dialog, "退出");
        // Pressing the positive button turns the push client off and starts the action URI, which
        // the next line reads from the activity that showed the dialog.
        assertFalse(PushClientManager.current().isOn());
        assertEquals("ezvizsaas://app/logout", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void inBackgroundAlertAndVideoMessagesNotify() throws Exception {
        // No screen is built here, so alert and video messages become notifications instead of a
        // dialog.
        startPush();
        push("{\"msgType\":\"alert\",\"data\":{\"title\":\"系统维护\",\"content\":\"今晚维护\"}}");
        push("{\"msgType\":\"videoPush\",\"data\":{\"title\":\"移动侦测\",\"content\":\"门口\"}}");
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(2, shown.size());
        // Notifications are kept in posting order: the alert goes to ys_system and the video
        // message to ys_video, and the latter also posts a MessagePushEvent.
        assertEquals("ys_system", shown.get(0).getChannelId());
        assertEquals("系统维护", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("ys_video", shown.get(1).getChannelId());
        assertTrue(events.stream().anyMatch(e -> e instanceof MessagePushEvent));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void snackbarsMarkTransferredCompanyAndRefreshOnInvitation() throws Exception {
        screen = Robolectric.buildActivity(Activity.class).setup();
        CompanyBean company = new CompanyBean();
        // The snackbar content below names this company, which is how the handler finds the stored
        // company to update.
        company.businessEntity = "ACME";
        CompanyListData.put(Collections.singletonList(company));
        startPush();

        push("{\"msgType\":\"snackBar\",\"data\":{\"title\":\"企业转移通知\",\"content\":\"企业已转至ACME，请知悉。\"}}");
        // A transfer notice sets the matched company's userType to 1, shows a dialog with its
        // title, and posts no list refresh.
        assertEquals(1, company.userType);
        assertNotNull(TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "企业转移通知"));
        assertFalse(events.stream().anyMatch(e -> e instanceof CompanyListRefreshEvent));

        // A title announcing an invitation posts CompanyListRefreshEvent so the company list
        // reloads.
        push("{\"msgType\":\"snackBar\",\"data\":{\"title\":\"张三邀请您加入ACME\",\"content\":\"点击查看邀请\"}}");
        assertTrue(events.stream().anyMatch(e -> e instanceof CompanyListRefreshEvent));
    }

    @Test
    public void tappingASnackbarWithoutActionOpensNothing() throws Exception {
        screen = Robolectric.buildActivity(Activity.class).setup();
        // The performer is built and run directly, with no push client, to check that a snackbar
        // without an action starts no activity.
        PushPerformer.PerformerFactory.INSTANCE.createPerformer(screen.get(),
                "{\"msgType\":\"snackBar\",\"data\":{\"title\":\"系统通知\",\"content\":\"已更新\"}}").executePushMsg();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void multiLoginForcesLogout() throws Exception {
        startPush();
        // Monitor type 2 is stored first, so the handler's reset to 1 on multiLogin can be seen.
        SPUtil.putInt("key_video_monitor_type", 2);
        push("{\"msgType\":\"multiLogin\",\"data\":{\"token\":\"elsewhere\"}}");
        ForceLogoutEvent event = (ForceLogoutEvent) events.stream().filter(e -> e instanceof ForceLogoutEvent).findFirst().get();
        // The forced-logout event carries the token from the message.
        assertEquals("elsewhere", event.loginRecord.getToken());
        assertEquals(1, SPUtil.getInt("key_video_monitor_type", 0));
    }
}
