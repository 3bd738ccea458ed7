/*
 * Checks, under Robolectric, the OkHttp client that OkHttpClientProvider hands out once the
 * process looks like the mini-program process and the core SDK is in debug mode.
 * startInTheMiniProgramProcess fakes the running-process list, turns on debug and starts the
 * back-end, and each test then calls through the provided client. The first test polls
 * LogDataManager until the request shows up under the serial taken from the front activity's
 * intent. The second checks that a non-JSON body and a refused connection reach the caller
 * unchanged. tearDown resets both debug flags, which sit on singletons.
 */
package com.videogo.ysmp.util;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.facebook.react.modules.network.OkHttpClientProvider;
import com.videogo.ysmp.api.Ysmp;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.data.http.debug.LogDataManager;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.iot_program.IotProgramTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HttpLoggingInterceptorTest {

    @After
    public void tearDown() {
        // Both flags live on singletons that outlive a test method, so they are switched off here
        // to keep later tests from starting in debug mode.
        YsCoreSDK.getInstance().setDebug(false);
        YsmpConfig.getInstance().setDebug(false);
    }

    /**
     * In the mini-program process (":ysmp") of a debug set-up, the client the SDK gives React Native
     * keeps each request in the HTTP log, under the deviceSerial of the screen in front.
     */
    @Test
    public void debugRequestOfTheMiniProgramProcessIsLogged() throws Exception {
        BackendServer server = startInTheMiniProgramProcess();
        // This activity, started with deviceSerial S1, is the screen in front; the logged request
        // is expected under its serial, as the query for "S1" below checks.
        Robolectric.buildActivity(Activity.class, new Intent().putExtra("deviceSerial", "S1")).setup();

        // Taking the time before the call limits the log query to entries written from this
        // request on.
        long start = System.currentTimeMillis();
        String url = server.url() + "/api/v3/devices/resources/S1";
        OkHttpClientProvider.createClient().newCall(new Request.Builder().url(url).build()).execute().close();
        List<?>[] logs = new List<?>[1];
        // The entry may not be there yet when execute returns, so waitUntil repeats the query
        // until it yields something; the one-slot array lets the lambda hand its last result out.
        waitUntil(() -> !(logs[0] = LogDataManager.getLog("api", "S1", start, Long.MAX_VALUE, 0, 10)).isEmpty());
        String content = ((LogDataManager.LogItem) logs[0].get(0)).content;
        // The entry's content is JSON, and its request.url must equal the called URL exactly.
        assertEquals(url, new JSONObject(content).getJSONObject("request").getString("url"));
    }

    private static BackendServer startInTheMiniProgramProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The ActivityManager shadow reports a single running process, named package name plus
        // Ysmp.PROCESS_SUFFIX with this pid, so a lookup of the current process name finds the
        // mini-program process.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + Ysmp.PROCESS_SUFFIX, Process.myPid(), null)));
        YsCoreSDK.getInstance().setDebug(true);
        // The server and its routes come from IotProgramTest.start.
        return IotProgramTest.start();
    }

    /** A body that only looks like JSON still reaches the caller, and a failed call its own error. */
    @Test
    public void oddBodiesAndFailuresReachTheCallerAsTheyAre() throws Exception {
        BackendServer server = startInTheMiniProgramProcess();
        // The route answers 200 with a body that starts like JSON but does not parse.
        server.on("/api/odd", request -> new BackendServer.Reply(200, "{not json}"));
        String url = server.url() + "/api/odd";
        OkHttpClient client = OkHttpClientProvider.createClient();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("{not json}", response.body().string());
        }
        // With the server stopped, the next call to the same URL cannot connect; the test passes
        // only if a ConnectException reaches the caller.
        server.stop();
        try {
            client.newCall(new Request.Builder().url(url).build()).execute();
            fail();
        } catch (ConnectException refused) {
        }
    }
}
