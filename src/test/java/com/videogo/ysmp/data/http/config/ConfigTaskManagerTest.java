/*
 * Checks that ConfigTaskManager downloads a product's config once and then serves it by md5 from
 * memory and from files/ysmp/<md5>. get is a blocking helper shared with other tests: it asks for
 * a product's EIB config at version V1 and waits for the asynchronous answer.
 */
package com.videogo.ysmp.data.http.config;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.videogo.ysmp.api.Ysmp;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.iot_program.IotProgramTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigTaskManagerTest {
    public static String get(String productId) throws Exception {
        TestSupport.Answer result = new TestSupport.Answer();
        ConfigTaskManager.getInstance().getConfig(productId, "V1", "EIB", result);
        // Blocks until the config or the failure text has arrived.
        waitUntil(() -> result.value != null);
        return result.value;
    }

    /** Downloaded once, then kept by md5 in memory and in files/ysmp/<md5>. */
    @Test
    public void configIsDownloadedOnceAndCachedByMd5() throws Exception {
        BackendServer server = IotProgramTest.start();
        server.state.iotConfigs.put("T1|V1", JsonParser.parseString("{\"productId\":\"T1\",\"version\":\"V1\","
                + "\"EIB\":{\"md5\":\"e1\",\"value\":\"{\\\"eibData\\\":{}}\"}}").getAsJsonObject());
        assertEquals("{\"eibData\":{}}", get("T1"));
        // the task stores the md5 after answering; a request merged before it ends would wait for it
        waitUntil(() -> "e1".equals(ConfigTaskManager.getInstance().getMd5FroProduct("T1", "V1", "EIB")));
        // The extra pause lets the finished task settle before the second request.
        Thread.sleep(100);
        assertEquals("{\"eibData\":{}}", get("T1"));
        // Only one request reached the server, so the second answer came from the cache.
        assertEquals(1, server.requests("/v3/iot-feature/product/config").size());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ysmp/e1");
        assertEquals("{\"eibData\":{}}", new String(Files.readAllBytes(file.toPath())));
        assertEquals("{\"eibData\":{}}", Ysmp.getConfig("e1"));
        // A product with no config on the server is answered with the text "fail".
        assertEquals("fail", get("T2"));
    }
}
