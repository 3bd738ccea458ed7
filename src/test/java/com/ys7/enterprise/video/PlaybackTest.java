/*
 * Drives the playback screen in Robolectric against a fresh test server, reached the way a user
 * reaches it: cloud recordings from the live view's cloud strip, SD-card recordings from its
 * playback button. openCloudPlayback gives the camera an active cloud service and the given
 * recordings, opens the live view, then resumes it so the strip loads. It clicks the first entry
 * and waits until the playback screen is playing. The tests then step days, rewind or let playback
 * run on, with every recording time an offset from now, and every check polls a label rather than
 * sleeping.
 */
package com.ys7.enterprise.video;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.tools.DateTimeUtil;
import com.ys7.enterprise.video.ui.playback.PlaybackActivity;
import com.ys7.enterprise.video.ui.player.YsLivePlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.BackendServer;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * One minute in milliseconds; being a long, it makes products such as 30 * 24 * 60 * MIN long
     * arithmetic, so they don't overflow int.
     */
    private static final long MIN = 60_000;
    private BackendServer server;
    private PlaybackActivity screen;
    /**
     * Fixed once per test instance, so the served recordings and the times the test expects share
     * one reference instant.
     */
    private final long now = System.currentTimeMillis();

    @Before
    public void setUp() throws Exception {
        server = VideoTestSupport.start();
    }

    /**
     * Reads a label of the current playback screen; screen must already be set by
     * openCloudPlayback or next.
     */
    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A camera with cloud service and these recordings; its live view's cloud strip opens the first, which plays. */
    private void openCloudPlayback(String serial, JsonArray cloudFiles) throws Exception {
        // camera returns the object it stored on the server, so the properties added below are
        // what the server reports.
        JsonObject camera = VideoTestSupport.camera(server, serial);
        JsonObject cloud = new JsonObject();
        cloud.addProperty("status", 1);
        // Thirty days ahead: 30 * 24 * 60 * MIN = 2,592,000,000 ms.
        cloud.addProperty("expireTime", now + 30 * 24 * 60 * MIN);
        camera.add("cloud", cloud);
        camera.add("cloudFiles", cloudFiles);
        YsLivePlayerActivity live = VideoTestSupport.open(YsLivePlayerActivity.class, serial);
        // Both the enabled capture button and a non-empty title are waited for before the resume
        // below.
        waitUntil(() -> live.findViewById(R.id.capture_btn).isEnabled() && ((TextView) live.findViewById(R.id.tvTitle)).length() > 0);
        // the cloud strip loads when the screen resumes with its camera shown
        VideoTestSupport.controller.pause().resume();
        RecyclerView strip = live.findViewById(R.id.rvCloudRecord);
        // The child count is checked as well as the adapter's, so getChildAt(0) has a laid-out
        // view to click.
        waitUntil(() -> strip.getAdapter().getItemCount() == 3 && strip.getChildCount() == 3);
        strip.getChildAt(0).performClick();

        screen = VideoTestSupport.next(PlaybackActivity.class);
        // The play button reads 暂停 (pause) once playback is running.
        waitUntil(() -> text(R.id.btnPlay).equals("暂停"));
    }

    /** From the live view's cloud strip: the chosen recording plays, then the next, then playback ends. */
    @Test
    public void cloudPlaybackPlaysOnToTheEnd() throws Exception {
        // Two recordings: from now-10 to now-9 minutes, and from now-5 to now-4 minutes.
        openCloudPlayback("CP1", VideoTestSupport.files(now - 10 * MIN, now - 9 * MIN, now - 5 * MIN, now - 4 * MIN));
        // the newest recording first (OSD time within it), then the one before it
        waitUntil(() -> text(R.id.tvOsdTime).startsWith(DateTimeUtil.formatTime(now - 5 * MIN, "yyyy-MM-dd HH:mm")));
        // Up to 10 seconds for playback to move on to the earlier recording.
        waitUntil(Duration.ofSeconds(10), () -> text(R.id.tvOsdTime).startsWith(DateTimeUtil.formatTime(now - 10 * MIN, "yyyy-MM-dd HH:mm")));
        // 播放结束 (playback ended) once both recordings have played.
        waitUntil(Duration.ofSeconds(10), () -> text(R.id.tvHint).equals("播放结束"));
    }

    /** Cloud playback moved to a day without recordings: rewinding there shows that there are none. */
    @Test
    public void rewindOnADayWithoutCloudRecordings() throws Exception {
        // Both recordings fall within the last three minutes, so the previous day has none.
        openCloudPlayback("CP3", VideoTestSupport.files(now - 3 * MIN, now - 2 * MIN, now - 2 * MIN, now - MIN));
        screen.findViewById(R.id.btnPrevDay).performClick();
        waitUntil(() -> text(R.id.tvHint).equals("暂无录像"));
        screen.findViewById(R.id.btnRewind).performClick();
        // Checked at once after the click: rewinding leaves the 暂无录像 (no recordings) hint in
        // place.
        assertEquals("暂无录像", text(R.id.tvHint));
    }

    /** SD-card playback by day: the day's recordings, the previous day, no day after today, no card. */
    @Test
    public void deviceRecordsByDay() throws Exception {
        JsonObject camera = VideoTestSupport.camera(server, "CP2");
        // A disk count of 1 takes the SD-card path; the 0 set further down gives the no-card hint.
        camera.addProperty("diskNum", 1);
        long yesterday = now - 24 * 60 * MIN;
        // Three recordings: now-20 to now-10 minutes today, and two of one minute each yesterday,
        // so today lists one and yesterday two.
        camera.add("localFiles", VideoTestSupport.files(now - 20 * MIN, now - 10 * MIN, yesterday, yesterday + MIN,
                yesterday + 2 * MIN, yesterday + 3 * MIN));
        YsLivePlayerActivity live = VideoTestSupport.open(YsLivePlayerActivity.class, "CP2");
        waitUntil(() -> live.findViewById(R.id.capture_btn).isEnabled());
        live.findViewById(R.id.playback_btn).performClick();
        // Runs the work the click posted to the main thread before next looks for the started
        // screen.
        shadowOf(Looper.getMainLooper()).idle();

        screen = VideoTestSupport.next(PlaybackActivity.class);
        LinearLayout list = screen.findViewById(R.id.llList);
        waitUntil(() -> text(R.id.btnPlay).equals("暂停"));
        assertEquals(1, list.getChildCount());
        // Today is the latest day, so stepping forward is disabled.
        assertFalse(screen.findViewById(R.id.btnNextDay).isEnabled());
        screen.findViewById(R.id.btnPrevDay).performClick();
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals(DateTimeUtil.formatTime(yesterday, "yyyy-MM-dd"), text(R.id.tvDate));
        screen.findViewById(R.id.btnNextDay).performClick();
        waitUntil(() -> list.getChildCount() == 1);

        // Changes the stored camera in place; the playback screen opened again from the same live
        // view then reports 未检测到存储卡 (no storage card detected).
        camera.addProperty("diskNum", 0);
        live.findViewById(R.id.playback_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen = VideoTestSupport.next(PlaybackActivity.class);
        waitUntil(() -> text(R.id.tvHint).equals("未检测到存储卡"));
    }
}
