/*
 * Checks the start's last step, ToNextActivityAction, which after about a second finishes the
 * launching activity and starts either the login screen when signed out or the main tab screen
 * when signed in. handOff drives the main looper in virtual time, asserts that nothing starts
 * within 900 ms, idles past the second, then polls the looper for up to five real seconds for the
 * started intent. The login state comes from the tokens stored in HttpCache.
 */
package com.ys7.enterprise.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.ui.MainTabActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The last step of the start: a second after the chain, the login screen or the main screen by login state. */
@RunWith(RobolectricTestRunner.class)
public class HandOffTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // The action routes through ARouter, so ARouter must be set up before any hand-off.
        YsCoreSDK.getInstance().setupARouter(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent handOff() {
        Activity welcome = Robolectric.buildActivity(Activity.class).setup().get();
        new ToNextActivityAction(welcome).start();
        // Nothing may start at 900 ms; 200 ms more brings the clock to 1,100 ms, past the
        // one-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The loop catches work posted back to the main looper from other threads; after five
        // seconds it gives up, and the assertions below then fail.
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(welcome.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void signedOutGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), handOff().getComponent().getClassName());
    }

    @Test
    public void signedInGoesToTheMainScreen() {
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(
                "{\"code\":\"200\",\"data\":{\"token\":\"t\",\"refreshToken\":\"r\"}}", LoginResponse.class));
        Intent next = handOff();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is told through EXTRA_IS_LOGIN that the user is signed in.
        assertTrue(next.getBooleanExtra("EXTRA_IS_LOGIN", false));
    }
}
