/*
 * Checks the event log under Robolectric against a local BackendServer: events recorded into a
 * named SQLite database are uploaded and deleted, kept while the server is unavailable, filtered
 * by the options, and pruned when older than fifteen days. setUp clears the static fields of
 * DbHelper.DbSession so each test opens its own database, then enables the log and points it at
 * the server. Tests read the database straight from disk through rows and poll with waitFor,
 * because writing and uploading happen off the test thread.
 */
package com.ys7.enterprise.core.dclog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;


import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OblatixLogTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The session keeps its database helper in statics: a new test starts from a fresh one.
        for (String name : new String[]{"helper", "database"}) {
            Field field = DbHelper.DbSession.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        server = new BackendServer().start();
        // Enabling the log and setting the URL happen before any init, so the first init already
        // uploads to the local server.
        OblatixLog.setEnabled(true);
        OblatixLog.setServerUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recordedEventsAreUploadedAndRemovedAndKeptWhileTheServerIsUnavailable() throws Exception {
        OblatixLog.init(app, OblatixLog.getOptionsBuilder().setDbName("job").build());
        ApiEvent api = new ApiEvent();
        api.setUrl("/api/user/login");
        api.setResultCode(200);
        OblatixLog.recordEvent(api);
        OblatixLog.recordEvents(new BaseEvent[]{new ScoreEvent(), new CrashEvent()});
        // The table holds two rows before the main looper is idled; after idling, all three events
        // reach the server and the table empties.
        waitFor(() -> rows("job") == 2);

        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> server.state.logEvents.size() == 3 && rows("job") == 0);
        assertTrue(server.state.logEvents.toString().contains("\"url\":\"/api/user/login\""));

        // While the server is unavailable, a new event stays stored. Idling 60 seconds lets
        // exactly one more upload attempt reach the server, and the 200 ms sleep gives any late
        // delete time to show before the row is counted.
        server.state.unavailable = true;
        OblatixLog.recordEvent(new ApiEvent());
        waitFor(() -> rows("job") == 1);
        int requests = server.requests("/multistatistics.do").size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor(() -> server.requests("/multistatistics.do").size() == requests + 1);
        Thread.sleep(200);
        assertEquals(1, rows("job"));

        // After the server recovers, idling five minutes lets a retry succeed, for four events in
        // total and an empty table.
        server.state.unavailable = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        waitFor(() -> server.state.logEvents.size() == 4 && rows("job") == 0);
    }

    @Test
    public void optionsBlockDisableAndThrottleEventsAndCarryOverToANewBuilder() throws Exception {
        // Crash events are blocked, score gets level 0, and api events are limited to one per
        // 60,000 ms; stream events have no rule and are allowed.
        LogOptions options = OblatixLog.getOptionsBuilder()
                .setDbName("rules")
                .addBlocked("app_saas_android_crash")
                .setLevels(Collections.singletonMap("app_saas_score", 0))
                .putInterval("app_saas_api", 60_000)
                .build();
        OblatixLog.init(app, options);
        assertTrue(options.isAllowed("app_saas_stream"));
        // A new builder starts from the options of the last init, so its dbName is still "rules".
        assertEquals("rules", OblatixLog.getOptionsBuilder().build().dbName);

        // Of five events two are stored: the first api event (the second falls inside the
        // interval) and the stream event. The crash event is blocked and the score event at level
        // 0 is not kept.
        OblatixLog.sendEvents(new BaseEvent[]{new ApiEvent(), new ApiEvent(), new CrashEvent(), new ScoreEvent(), new StreamEvent()});
        waitFor(() -> rows("rules") > 0);
        assertEquals(2, rows("rules"));
    }

    @Test
    public void eventsOlderThanFifteenDaysAreDroppedAtInit() throws Exception {
        OblatixLog.init(app, OblatixLog.getOptionsBuilder().setDbName("old").build());
        OblatixLog.recordEvent(new ApiEvent());
        waitFor(() -> rows("old") == 1);
        try (SQLiteDatabase db = open("old")) {
            // Moves every row back 16 days (16 × 24 × 3,600,000 = 1,382,400,000 ms), past the
            // fifteen-day limit, so the next init deletes it.
            db.execSQL("UPDATE event SET time = ?", new Object[]{System.currentTimeMillis() - 16 * 24 * 3600_000L});
        }
        OblatixLog.init(app, OblatixLog.getOptionsBuilder().setDbName("old").build());
        waitFor(() -> rows("old") == 0);
    }

    private SQLiteDatabase open(String prefix) {
        return SQLiteDatabase.openDatabase(app.getDatabasePath(prefix + "_ezvizlog.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private int rows(String prefix) {
        // Returns 0 before the file or the table exists, so polling can start before the first
        // write.
        if (!app.getDatabasePath(prefix + "_ezvizlog.db").exists()) {
            return 0;
        }
        try (SQLiteDatabase db = open(prefix); android.database.Cursor c = db.rawQuery("SELECT COUNT(*) FROM event", null)) {
            c.moveToFirst();
            return c.getInt(0);
        } catch (android.database.sqlite.SQLiteException notCreatedYet) {
            return 0;
        }
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for up to 10 seconds; an exception from the condition ends the wait at
        // once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            Thread.sleep(20);
        }
    }
}
