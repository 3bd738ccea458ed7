/*
 * Runs BundleWorker against the local backend started before each test. A second bundle entry that
 * copies MiniBusiness's entry but carries a different MD5 must be refused, leave no unpacked
 * folder and count one error. The unchanged MiniBusiness bundle must then load, be unpacked under
 * files/bundle_android, and be recorded as version 1.0.0 with status 1.
 */
package com.videogo.ezhybridnativesdk.nativemodules.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.videogo.ezhybridnativesdk.nativemodules.BundleManager;
import com.videogo.ezhybridnativesdk.nativemodules.utils.PreferenceUtil;
import com.videogo.ysmp.api.YsmpConfig;
import com.ys7.enterprise.iot_program.IotProgramTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BundleWorkerTest {
    BackendServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        // The backend is started before BundleManager is initialised, so the check URL it is given
        // points at this server.
        server = IotProgramTest.start();
        app = RuntimeEnvironment.getApplication();
        // as YsmpConfig.init does in the mini-program process
        BundleManager.initBundleInfo(app, null, YsmpConfig.getInstance().getBundleCheckUrl(), false);
    }

    /** A bundle whose MD5 isn't the check's is refused and counted; a good one is unzipped and its info kept. */
    @Test
    public void bundleUpdate() {
        Object[] good = server.state.iotBundles.get("MiniBusiness");
        // The version and the second element are the good entry's, so the only difference is the
        // last element, the hash checked against the download.
        server.state.iotBundles.put("BadBiz", new Object[]{"1.0.0", good[1], "0123456789abcdef0123456789abcdef"});
        assertFalse(BundleWorker.getInstance(app).loadRemoteBundle(new BidVersion("BadBiz", "0.9.0")));
        assertFalse(new File(app.getFilesDir(), "bundle_android/BadBiz").exists());
        // One failed load leaves the counter for BadBiz at exactly 1.
        assertEquals(1, PreferenceUtil.getBidErrorCount(app, "BadBiz"));

        // Asking with local version 0.9.0, the server offers 1.0.0, which becomes the saved
        // version.
        assertTrue(BundleWorker.getInstance(app).loadRemoteBundle(new BidVersion("MiniBusiness", "0.9.0")));
        assertTrue(new File(app.getFilesDir(), "bundle_android/MiniBusiness/index.android.bundle").length() > 0);
        BundleInfo info = BundleManager.getBundleInfo(app, "MiniBusiness");
        assertEquals("1.0.0", info.version);
        assertEquals(1, info.status);
        // Index 1 is the second check request, the one for MiniBusiness, after BadBiz's request at
        // index 0; it carries the local version the caller gave.
        assertEquals("0.9.0", server.requests("/nodeupdate/iot/v2/rn/check").get(1).query.get("version"));
    }
}
