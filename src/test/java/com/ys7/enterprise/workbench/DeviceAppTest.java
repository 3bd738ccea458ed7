package com.ys7.enterprise.workbench;

import static com.ys7.enterprise.TestSupport.find;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** A device serial and its verification code find the app that opens the device. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAppTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Wb.start();
        server.state.appCategories.add(Wb.json("{categoryId:1,categoryName:'安防',appDataList:[{appId:5,appName:'门禁',appKey:'k5',isOpenApp:1}]}"));
        server.state.devices.put("D1", Wb.json("{deviceSerial:'D1',deviceVerifyCode:'ABCD',appId:5}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity enter(String serial, String code) throws Exception {
        Activity a = Wb.open(ARouter.getInstance().build("/workbench/EnterDeviceSerialActivity"));
        ((EditText) a.findViewById(R.id.etDeviceSerial)).setText(serial);
        ((EditText) a.findViewById(R.id.etVerificationCode)).setText(code);
        Wb.tap(a.findViewById(R.id.tvComfirm));
        return a;
    }

    @Test
    public void serialAndCodeBothReachTheServerAndNameTheApp() throws Exception {
        enter("D1", "ABCD");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该设备可由“门禁”打开") != null);
        JsonObject sent = Wb.json(server.requests("/api/device/app/get").get(0).body);
        assertEquals("D1", sent.get("deviceSerial").getAsString());
        assertEquals("ABCD", sent.get("deviceVerifyCode").getAsString());
    }

    @Test
    public void unknownDeviceShowsTheServerMessage() throws Exception {
        enter("ZZ", "");
        waitUntil(() -> "未找到可打开该设备的应用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
