/*
 * Tests the live player screen, YsLivePlayerActivity, under Robolectric against the local server
 * started by VideoTestSupport. Each test registers its cameras in server state with
 * VideoTestSupport.camera and opens the screen for a serial, then waits in playing() until the
 * screen counts as playing. The screen field always holds the most recent activity, and view() and
 * tap() act on it, so reopening the screen moves them to the new one. Results are checked on the
 * views and in server state: devices, savedValidateCodes, activationsLeft and the request log.
 */
package com.ys7.enterprise.video;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.video.ui.player.DeviceDataHolder;
import com.ys7.enterprise.video.ui.player.YsLivePlayerActivity;
import com.ys7.enterprise.video.ui.player.widget.PtzControlCircle;

import com.ys7.enterprise.core.util.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import server.BackendServer;

import static com.ys7.enterprise.TestSupport.click;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {
    private BackendServer server;
    private YsLivePlayerActivity screen;

    @Before
    public void setUp() throws Exception {
        server = VideoTestSupport.start();
    }

    /**
     * Looks up ids on the current screen, so screen has to be set before any use.
     */
    private View view(int id) {
        return screen.findViewById(id);
    }

    /** A tap, then the main looper runs (ButterKnife takes one click per frame). */
    private void tap(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The tests treat a title that has been filled in and an enabled capture button as the sign
     * that the stream is playing.
     */
    private void playing() throws Exception {
        waitUntil(() -> ((TextView) view(R.id.tvTitle)).length() > 0 && view(R.id.capture_btn).isEnabled());
    }

    /** Live view from the device card: camera info, play, capture (a real image file), local record, talk. */
    @Test
    public void playsCapturesRecordsAndTalks() throws Exception {
        VideoTestSupport.camera(server, "CS1");
        screen = VideoTestSupport.open(YsLivePlayerActivity.class, "CS1");
        playing();
        // The title is the channel name given to the camera, "Gate " followed by the serial.
        assertEquals("Gate CS1", ((TextView) view(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, view(R.id.page_play_icon).getVisibility());

        tap(R.id.capture_btn);
        assertEquals(View.VISIBLE, view(R.id.page_capture).getVisibility());
        // Captures are looked for in the record directory, as files ending in .jpg.
        File day = new File(FileUtil.getRecordFilePathDir());
        waitUntil(() -> {
            File[] shots = day.listFiles((dir, name) -> name.endsWith(".jpg"));
            // ImageIO returns null for a file it can't decode, so this waits for a real image, not
            // just a file with a .jpg name.
            return shots != null && shots.length > 0 && ImageIO.read(shots[0]) != null;
        });

        // Recording is toggled: the first tap selects the button, and the second tap clears it
        // again.
        tap(R.id.record_btn);
        assertTrue(view(R.id.record_btn).isSelected());
        tap(R.id.record_btn);
        assertTrue(!view(R.id.record_btn).isSelected());

        tap(R.id.talk_btn);
        // The press-to-talk button may not exist until the talk panel is inflated, hence the null
        // check before isShown.
        waitUntil(() -> view(R.id.talk_press_btn) != null && view(R.id.talk_press_btn).isShown());
    }

    /** Two cameras: talk, swipe to the second camera, close the talk and talk again: the second camera is asked. */
    @Test
    public void talkGoesToTheCameraSwipedTo() throws Exception {
        // Each bean mirrors a server camera; status 1 and serviceStatus 1 make it playable, as the
        // offline and activation test shows with 0.
        List<DeviceBean> cameras = new ArrayList<>();
        for (String serial : new String[]{"CS7", "CS8"}) {
            VideoTestSupport.camera(server, serial);
            DeviceBean bean = new DeviceBean();
            bean.deviceSerial = serial;
            bean.channelNo = 1;
            bean.channelName = "Gate " + serial;
            bean.status = 1;
            bean.serviceStatus = 1;
            cameras.add(bean);
        }
        // The device list in the holder is what lets the pager swipe between the two cameras; the
        // screen itself is started with the first one.
        DeviceDataHolder.setDeviceList(cameras);
        ARouter.getInstance().build("/video/YsLivePlayerActivity").withSerializable("DEVICE_BEAN", cameras.get(0)).navigation();
        screen = VideoTestSupport.next(YsLivePlayerActivity.class);
        playing();
        tap(R.id.talk_btn);
        waitUntil(() -> view(R.id.talk_press_btn) != null && view(R.id.talk_press_btn).isShown());

        ((ViewPager) view(R.id.viewPager)).setCurrentItem(1);
        // After the swipe, the title and an enabled capture button show that the second camera is
        // playing.
        waitUntil(() -> "Gate CS8".contentEquals(((TextView) view(R.id.tvTitle)).getText()) && view(R.id.capture_btn).isEnabled());
        tap(R.id.talk_close_btn);
        // Counts the camera info requests naming CS7 so far; if talking again leaves the count
        // unchanged, talk asked only for CS8.
        long asked = server.requests("/api/lapp/camera/info").stream().filter(r -> r.body.contains("CS7")).count();
        tap(R.id.talk_btn);
        waitUntil(() -> view(R.id.talk_press_btn) != null && view(R.id.talk_press_btn).isShown());
        assertEquals(asked, server.requests("/api/lapp/camera/info").stream().filter(r -> r.body.contains("CS7")).count());
    }

    /** Encrypted camera: the verify code dialog until the right code; the code then goes to the server. */
    @Test
    public void decryptFlow() throws Exception {
        JsonObject camera = VideoTestSupport.camera(server, "CS2");
        // The camera is marked encrypted, and the server's expected code is ABCDEF.
        camera.addProperty("isEncrypt", 1);
        camera.addProperty("verifyCode", "ABCDEF");
        screen = VideoTestSupport.open(YsLivePlayerActivity.class, "CS2");
        // The wrong code must bring the dialog back, so each round first waits for a shown dialog
        // before typing the next code.
        for (String code : new String[]{"WRONG", "ABCDEF"}) {
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.new_password)).setText(code);
            click(dialog, "确定");
        }
        playing();
        // The accepted code must reach the server, stored under serial and channel as CS2-1.
        waitUntil(() -> "ABCDEF".equals(server.state.savedValidateCodes.get("CS2-1")));
    }

    /** The lens closed in live view is closed on the camera: reopening shows it closed; opening it reaches the camera. */
    @Test
    public void closedLensSurvivesReopening() throws Exception {
        VideoTestSupport.camera(server, "CS6");
        screen = VideoTestSupport.open(YsLivePlayerActivity.class, "CS6");
        playing();
        // Closing the lens must reach the server (lensClosed on CS6-1) and show the lens-closed
        // hint.
        tap(R.id.privacy_btn);
        waitUntil(() -> server.state.devices.get("CS6-1").has("lensClosed") && lensClosedShown());
        // The screen is destroyed and opened again, so the closed state can only come back from
        // the server.
        VideoTestSupport.controller.destroy();
        screen = VideoTestSupport.open(YsLivePlayerActivity.class, "CS6");
        waitUntil(this::lensClosedShown);
        tap(R.id.privacy_btn);
        // Opening the lens again writes lensClosed 0 to the camera and removes the hint.
        waitUntil(() -> server.state.devices.get("CS6-1").get("lensClosed").getAsInt() == 0 && !lensClosedShown());
        VideoTestSupport.controller.destroy();
    }

    private boolean lensClosedShown() {
        return "镜头已遮蔽".equals(((TextView) view(R.id.page_hint)).getText().toString());
    }

    /**
     * Presses near the top centre of the circle (x at half the width, y 1), that is upward; each
     * press and each release sends one PTZ request, so the count is odd after the press and even
     * after the release, for example 1 and 2 on the first steer and 5 and 6 on the third.
     */
    private void steer(PtzControlCircle circle) throws Exception {
        circle.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, circle.getWidth() / 2f, 1, 0));
        waitUntil(() -> server.requests("/api/lapp/device/ptz").size() % 2 == 1);
        circle.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, circle.getWidth() / 2f, 1, 0));
        waitUntil(() -> server.requests("/api/lapp/device/ptz").size() % 2 == 0);
    }

    /** PTZ turns up to the camera's limit; the limit code marks the end and tells the user. */
    @Test
    public void ptzStopsAtLimit() throws Exception {
        VideoTestSupport.camera(server, "CS3");
        screen = VideoTestSupport.open(YsLivePlayerActivity.class, "CS3");
        playing();
        tap(R.id.ptz_btn);
        waitUntil(() -> view(R.id.ptz_control_circle) != null && view(R.id.ptz_control_circle).isShown());
        PtzControlCircle circle = (PtzControlCircle) view(R.id.ptz_control_circle);
        steer(circle);
        steer(circle);
        // Two steers leave no end direction marked, 0.
        assertEquals(0, circle.getEndDirection());
        steer(circle);
        // The third steer reaches the server's limit, so the circle marks end direction 8 and the
        // user gets the 云台已转到最上方 toast.
        waitUntil(() -> circle.getEndDirection() == 8);
        assertEquals("云台已转到最上方", ShadowToast.getTextOfLatestToast());
    }

    /** An offline camera is not played; an unactivated one offers activation until the limit. */
    @Test
    public void offlineAndActivationLimit() throws Exception {
        // A camera with status 0 is not played and shows the 离线 hint.
        VideoTestSupport.camera(server, "CS4").addProperty("status", 0);
        screen = VideoTestSupport.open(YsLivePlayerActivity.class, "CS4");
        waitUntil(() -> ((TextView) view(R.id.page_hint)).getText().toString().equals("离线"));

        VideoTestSupport.camera(server, "CS5").addProperty("serviceStatus", 0);
        // serviceStatus 0 makes the camera unactivated, and with no activations left the
        // activation attempt has to fail.
        server.state.activationsLeft = 0;
        screen = VideoTestSupport.open(YsLivePlayerActivity.class, "CS5");
        waitUntil(() -> view(R.id.cl_active).getVisibility() == View.VISIBLE);
        tap(R.id.btnActive);
        // All shown dialogs are searched, since the failure dialog may not be the latest one.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d ->
                com.ys7.enterprise.TestSupport.find(d.getWindow().getDecorView(), "激活失败") != null));
    }
}
