package com.videogo.ysmp.core.ipc;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import com.videogo.ysmp.api.Ysmp;
import com.videogo.ysmp.core.ipc.handler.TokenIpc;
import com.ys7.enterprise.iot_program.IotProgramTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BroadCastIpcUtilTest {

    /**
     * init() in the main process and in the ysmp process (here one process, renamed in between); the ysmp
     * side's token request is answered by the main side's TokenIpc with the mini-program's token.
     */
    @Test
    public void tokenRequestIsAnsweredByTheMainProcess() throws Exception {
        IotProgramTest.start();
        Application app = RuntimeEnvironment.getApplication();
        BroadCastIpcUtil.init();
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + Ysmp.PROCESS_SUFFIX, Process.myPid(), null)));
        BroadCastIpcUtil.init();

        Bundle params = new Bundle();
        params.putString("appId", "DoorBiz");
        Object[] got = new Object[2];
        BroadCastIpcUtil.sendIpcRequest(TokenIpc.ACTION_GET_TOKEN, params, (resultOk, result) -> {
            got[0] = resultOk;
            got[1] = result.getString("token");
        });
        waitUntil(() -> got[0] != null);
        assertEquals(true, got[0]);
        // IotProgram's interceptor answers getAccessToken with "" for every bid
        assertEquals("", got[1]);
    }
}
