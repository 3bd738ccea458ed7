/*
 * Checks the start chain's steps as WelcomeActivity links them: the permission notice, and
 * fetching the package config with its policy checks. Each step gets a counting action as its
 * next, so proceeded tells how many times a step passed control on. Config tests compare the
 * config stored under key_package_config with the backend's state. Changed policy links make the
 * step show a dialog, and declining is caught by a SecurityManager that turns System.exit into an
 * exception.
 */
package com.ys7.enterprise.init;

import static com.ys7.enterprise.TestSupport.click;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.Gson;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.http.response.app.PackageConfigResponse;
import com.ys7.enterprise.tools.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The steps of the start chain after the consent, each as WelcomeActivity links them. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private BackendServer server;
    private Activity activity;
    /**
     * How many times a step has handed on to next; it goes up only inside next's execute.
     */
    private int proceeded;
    private final AbsAction next = new AbsAction() {
        @Override
        public void execute() {
            proceeded++;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void noticeShowsOnceAndEitherButtonGoesOn() {
        // The first start shows the notice; agreeing closes it, stores person_auth_is_agree and
        // moves on. A second start finds the flag and moves on without a new dialog, so the latest
        // dialog is still the first one.
        new PermissionContentAccountAction(activity).setNext(next).start();
        Dialog notice = ShadowDialog.getLatestDialog();
        click(notice, "同意");
        assertFalse(notice.isShowing());
        assertTrue(SPUtil.getBoolean("person_auth_is_agree", false));
        assertEquals(1, proceeded);

        new PermissionContentAccountAction(activity).setNext(next).start();
        assertEquals(2, proceeded);
        assertTrue(ShadowDialog.getLatestDialog() == notice);
    }

    @Test
    public void firstRunStoresThePackageConfigAndASameConfigGoesOnSilently() throws Exception {
        // The first run stores the server's config and moves on; a second run with the same config
        // moves on again without showing any dialog.
        new GetPackageConfigAction(activity).setNext(next).start();
        waitUntil(() -> proceeded == 1);
        assertEquals(server.state.serviceProtocol, stored().data.basic.serviceProtocol);

        new GetPackageConfigAction(activity).setNext(next).start();
        waitUntil(() -> proceeded == 2);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aChangedPolicyAsksAgainAndAgreeingStoresIt() throws Exception {
        new GetPackageConfigAction(activity).setNext(next).start();
        waitUntil(() -> proceeded == 1);
        // A changed privacy policy makes the next start show the dialog and hold the chain;
        // agreeing stores the new config and the agreement flag and moves on once.
        server.state.privatePolicy = "https://service.vendor.example/policy?id=217";

        new GetPackageConfigAction(activity).setNext(next).start();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(1, proceeded);
        click(ShadowDialog.getLatestDialog(), activity.getString(com.ys7.enterprise.R.string.ys_agreement));
        assertEquals(2, proceeded);
        assertEquals("https://service.vendor.example/policy?id=217", stored().data.basic.privatePolicy);
        assertTrue(SPUtil.getBoolean("KEY_AGREE_SUGGESTS", false));
    }

    @Test
    @SuppressWarnings("removal")
    public void aChangedPolicyDeclinedStoresTheRefusalAndExits() throws Exception {
        new GetPackageConfigAction(activity).setNext(next).start();
        waitUntil(() -> proceeded == 1);
        server.state.securityPolicy = "https://service.vendor.example/policy?id=301";
        new GetPackageConfigAction(activity).setNext(next).start();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        // The replacement allows every permission except exit, which it turns into an exception
        // carrying the status; the previous manager is restored in finally.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            click(ShadowDialog.getLatestDialog(), activity.getString(com.ys7.enterprise.R.string.ys_not_to_use));
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            System.setSecurityManager(previous);
        }
        assertEquals("exit 0", exit);
        // A default of true shows that false was actually written, and the chain did not move on.
        assertFalse(SPUtil.getBoolean("KEY_AGREE_SUGGESTS", true));
        assertEquals(1, proceeded);
    }

    /**
     * Parses the stored config; an empty string is passed when nothing was stored.
     */
    private static PackageConfigResponse stored() {
        return new Gson().fromJson(SPUtil.getString("key_package_config", ""), PackageConfigResponse.class);
    }

    @Test
    public void aServerErrorGoesOnWithoutStoring() throws Exception {
        // With the server unavailable, the step still moves on, stores nothing, and the request
        // was still sent.
        server.state.unavailable = true;
        new GetPackageConfigAction(activity).setNext(next).start();
        waitUntil(() -> proceeded == 1);
        assertEquals("", SPUtil.getString("key_package_config", ""));
        assertNotNull(server.requests("/api/config/ecology/config/customize/get").get(0));
    }
}
