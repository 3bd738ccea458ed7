package com.videogo.ysmp.core;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.videogo.ysmp.api.Ysmp;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.iot_program.IotProgramTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class YsmpServiceTest {

    /**
     * The system runs the ":ysmp" service and hands its binder to the connection; here it runs in this
     * process. Gives the client's binder field (the test sets it back to null when done).
     */
    static Field serveInThisProcess(Application app) throws Exception {
        Intent intent = new Intent(app, YsmpService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, YsmpService.class),
                Robolectric.buildService(YsmpService.class, intent).create().get().onBind(intent));
        // A bind started by an earlier test whose main looper is gone keeps its pool thread asleep
        // (the system always answers a bind): it is woken, as its answer would.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if ("bindServiceIfNecessary".equals(frame.getMethodName())) {
                    thread.interrupt();
                }
            }
        }
        Field bound = YsmpService.class.getDeclaredField("ysmpService");
        bound.setAccessible(true);
        bound.set(null, null);
        return bound;
    }

    /** Outside the ysmp process Ysmp.getConfig binds YsmpService and gets the server's config through its binder. */
    @Test
    public void configIsAnsweredThroughTheBoundService() throws Exception {
        BackendServer server = IotProgramTest.start();
        server.state.iotConfigs.put("T5|V1", JsonParser.parseString("{\"productId\":\"T5\",\"version\":\"V1\","
                + "\"EIB\":{\"md5\":\"e5\",\"value\":\"{\\\"eibData\\\":{}}\"}}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(Ysmp.isYsmpProcess(app));
        Field bound = serveInThisProcess(app);

        TestSupport.Answer got = new TestSupport.Answer();
        Ysmp.getConfig("T5", "V1", "EIB", got);
        try {
            waitUntil(() -> got.value != null);
        } finally {
            // the binder of this test's service stays out of the next tests
            bound.set(null, null);
        }
        assertEquals("{\"eibData\":{}}", got.value);
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertEquals(1, server.requests("/v3/iot-feature/product/config").size());
    }
}
