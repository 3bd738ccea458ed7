/*
 * Drives the device-reset guide through its routes with a DeviceConfigInfo passed as a
 * Serializable extra. The helper config() fakes a probe result that says which network modes the
 * device supports, and it adds one reset step whose text the guide shows. The tests check that the
 * intro shows that step's text, and that step two either asks for a tick before Next or offers the
 * confirm button directly, depending on the two support flags.
 */
package com.ys7.enterprise.linking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.http.response.app.ProbDeviceInfoResponse;
import com.ys7.enterprise.http.response.opensdk.StepBean;
import com.ys7.enterprise.linking.util.DeviceConfigInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.BackendServer;

/** The reset guide: texts from the model's guide, and the confirmation step two asks by the device's ways. */
@RunWith(RobolectricTestRunner.class)
public class ResetGuideTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The server's state is not seeded here, because both tests carry everything the screens
        // need in the extra.
        server = Linking.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * wifi and ap go into the probe's supportWifi and supportAp. For example, (0, 1) describes a
     * device that can only use its hotspot, and (1, 1) one that can use either.
     */
    private static DeviceConfigInfo config(int wifi, int ap) {
        ProbDeviceInfoResponse probe = new ProbDeviceInfoResponse();
        probe.data = new ProbDeviceInfoResponse.Data();
        probe.data.supportWifi = wifi;
        probe.data.supportAp = ap;
        StepBean tip = new StepBean();
        // The step is keyed, and its value is what the intro must show as the tip.
        tip.key = "T20";
        tip.value = "按住复位键5秒";
        DeviceConfigInfo config = new DeviceConfigInfo();
        config.setDeviceInfo("R00000001", "", "CS-R1", "");
        config.setProbeInfo(probe);
        config.setConfigSteps(Collections.singletonList(tip));
        return config;
    }

    @Test
    public void aHotspotOnlyDeviceAsksForTheResetTick() throws Exception {
        // The intro reads its tip from the single config step, not from the server.
        Activity intro = Linking.open(ARouter.getInstance().build("/linking/ResetIntroduceActivity").withSerializable("DEVICE_CONFIG", config(0, 1)));
        assertEquals("按住复位键5秒", ((TextView) intro.findViewById(R.id.tv_tip)).getText().toString());
        // Next starts step two through the app's own navigation, so Linking.next() builds it from
        // the started Intent.
        intro.findViewById(R.id.btnNext).performClick();
        Activity two = Linking.next();
        // A hotspot-only device must show the tick row, and Next stays disabled until the row is
        // tapped.
        assertTrue(two.findViewById(R.id.llCheck).isShown());
        assertFalse(two.findViewById(R.id.btnNext).isEnabled());
        two.findViewById(R.id.llCheck).performClick();
        assertTrue(two.findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void aDeviceWithAChoiceConfirmsOnTheButton() throws Exception {
        // Opened straight at step two. With both modes supported there is no tick row, and Next is
        // already enabled and labelled with reset_device_ok.
        Activity two = Linking.open(ARouter.getInstance().build("/linking/ResetStepTwoActivity").withSerializable("DEVICE_CONFIG", config(1, 1)));
        assertFalse(two.findViewById(R.id.llCheck).isShown());
        assertTrue(two.findViewById(R.id.btnNext).isEnabled());
        assertEquals(two.getString(R.string.reset_device_ok), ((TextView) two.findViewById(R.id.btnNext)).getText().toString());
    }
}
