/*
 * Drives WelcomeActivity's start dialogs under Robolectric by clicking buttons found by their
 * text. latest picks the newest dialog of the screen under test, and each test calls it after
 * every click to reach the next dialog. Outcomes are checked through SPUtil flags, the activity's
 * finishing state and the next started activity. The last test runs the whole chain against a
 * local BackendServer and restores the default uncaught-exception handler afterwards.
 */
package com.ys7.enterprise;

import android.app.Dialog;

import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ys7.enterprise.TestSupport.click;
import static com.ys7.enterprise.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The first steps of the start chain: consent declined / agreed, then the account-permission notice. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActionTest {

    /** The last dialog this screen showed (a late answer of an earlier test may show one of its own). */
    static Dialog latest(android.app.Activity activity) {
        // ShadowDialog keeps every dialog shown in this run in the order shown, so the scan runs
        // from the newest backwards.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context context = shown.get(i).getContext();
            // A dialog's context may wrap the activity, so base contexts are unwrapped; the loop
            // stops at the activity itself because Activity is also a ContextWrapper and would
            // otherwise be unwrapped past.
            while (context instanceof android.content.ContextWrapper && context != activity) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (context == activity) return shown.get(i);
        }
        // Null when this screen showed no dialog, in which case click fails with a
        // NullPointerException.
        return null;
    }

    @Test
    public void declineStoresRefusalAndFinishes() {
        // setup takes the activity through create, start and resume, which shows the consent
        // dialog.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(latest(activity), "暂不使用");
        // The default of true makes this fail unless false was actually stored.
        assertFalse(SPUtil.getBoolean("KEY_AGREE_SUGGESTS", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeStoresConsentAndShowsNoticeOnce() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog consent = latest(activity);
        click(consent, "同意");
        // Here the default is false, so only a stored true passes.
        assertTrue(SPUtil.getBoolean("KEY_AGREE_SUGGESTS", false));
        Dialog notice = latest(activity);
        // After agreeing, the newest dialog must be a different one: the account-permission
        // notice.
        assertNotSame(consent, notice);
        assertTrue(find(notice.getWindow().getDecorView(), "同意") instanceof android.widget.Button);
        // The notice is only shown, not answered, so person_auth_is_agree must still read false.
        assertEquals(false, SPUtil.getBoolean("person_auth_is_agree", false));
    }

    @Test
    public void agreeingToBothRunsTheChainThroughToTheLoginScreen() throws Exception {
        server.BackendServer server = TestSupport.startServer();
        // The SDK set-up installs the app's crash handler, which ends the process: it stays in this test.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        try {
            WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // The first click answers the consent dialog, the second the notice that follows it.
            click(latest(activity), "同意");
            click(latest(activity), "同意");
            android.app.Application app = activity.getApplication();
            // The main looper's clock moves on 200 ms before each look, so delayed posts of the
            // start chain get to run.
            TestSupport.waitUntil(java.time.Duration.ofMillis(200), () -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
            assertEquals("com.ys7.enterprise.account.ui.LoginActivity",
                    org.robolectric.Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            // The package config fetched during the chain must have been stored as a non-empty
            // string.
            assertTrue(SPUtil.getString("key_package_config", "").length() > 0);
            assertTrue(activity.isFinishing());
            // the analytics log's 60-second upload brings the start's API calls to the stand-in
            TestSupport.waitUntil(java.time.Duration.ofSeconds(60),
                    () -> server.state.logEvents.toString().contains("/api/config/ecology/config/customize/get"));
        } finally {
            // Restored even on failure, so the handler does not leak into later tests.
            Thread.setDefaultUncaughtExceptionHandler(previous);
            server.stop();
        }
    }
}
