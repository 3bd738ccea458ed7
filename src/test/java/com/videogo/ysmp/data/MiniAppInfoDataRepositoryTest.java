/*
 * Checks MiniAppInfoDataRepository's update against the local backend holding one mini-program.
 * Listeners get the list, the repository broadcasts it, and the same broadcast, sent again after
 * the cache has been emptied, fills the cache as another process's receiver would. setCache swaps
 * the repository's static memoryCachedList by reflection, so each step starts from a known cache.
 */
package com.videogo.ysmp.data;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonParser;
import com.videogo.ysmp.data.model.MiniAppInfo;
import com.ys7.enterprise.iot_program.IotProgramTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MiniAppInfoDataRepositoryTest {

    /**
     * The server's list reaches the listeners, and through the broadcast the cache of a process that doesn't
     * hold it yet (its receiver registered by YsmpConfig.init), where a page finds its info by biz.
     */
    @Test
    public void frequentlyUsedListReachesListenersAndOtherProcesses() throws Exception {
        BackendServer server = IotProgramTest.start();
        server.state.miniPrograms.add(JsonParser.parseString(
                "{\"biz\":\"DoorBiz\",\"appId\":\"a1\",\"entry\":\"Home\",\"name\":\"Door\",\"common\":1}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        // Starting from an empty cache makes the server's list the only source of the entry.
        setCache(new ArrayList<>());
        List<List<MiniAppInfo>> got = new ArrayList<>();
        MiniAppInfoDataRepository.Listener listener = got::add;
        MiniAppInfoDataRepository.addListener(listener);
        try {
            MiniAppInfoDataRepository.update(app);
            // update calls the listener twice, and the server's list is the second call, at index
            // 1.
            waitUntil(() -> got.size() == 2);
            assertEquals("Door", got.get(1).get(0).name);
            assertEquals(1, got.get(1).get(0).common);

            Intent sent = null;
            // The last broadcast with the update action is kept and resent below.
            for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                if (MiniAppInfoDataRepository.ACTION_COM_VIDEGGO_UPDATE_MINIPROGRAM_DATA.equals(intent.getAction())) {
                    sent = intent;
                }
            }
            // another process: its cache is still empty when the broadcast comes
            setCache(new ArrayList<>());
            app.sendBroadcast(sent);
            // The resent broadcast causes a third listener call once the receiver has refilled the
            // cache.
            waitUntil(() -> got.size() == 3);
            Bundle extras = new Bundle();
            extras.putString("biz", "DoorBiz");
            // The lookup takes a Bundle and finds the entry by its "biz" value.
            assertEquals("Door", MiniAppInfoDataRepository.getMiniAppInfo(extras).name);
        } finally {
            // Listeners are held statically, so the test removes its own even when an assertion
            // fails.
            MiniAppInfoDataRepository.removeListener(listener);
        }
    }

    private static void setCache(ArrayList<MiniAppInfo> list) throws Exception {
        Field field = MiniAppInfoDataRepository.class.getDeclaredField("memoryCachedList");
        field.setAccessible(true);
        field.set(null, list);
    }
}
