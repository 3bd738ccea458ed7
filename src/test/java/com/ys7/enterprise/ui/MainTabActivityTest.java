/*
 * Tests MainTabActivity's startup against a local BackendServer: the terms consent dialog, and the
 * app update with its download. setUp starts the server, sets routing up again on this test's
 * Application and stores a token that matches the server. Each test sets server state
 * (termsAgreed, upgrade, apk, unavailable) before open(), and that state decides which dialogs the
 * screen shows. Buttons are found by their visible Chinese labels.
 */
package com.ys7.enterprise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys7.enterprise.R;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;

import server.BackendServer;

/** The main screen: terms consent, and the app update with its download progress. */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
        try { // ARouter is set up once per JVM: set it up again on this test's Application
            // On the first test in a JVM there is nothing to destroy yet, and the RuntimeException
            // this throws is dropped.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy();
        } catch (RuntimeException notYetSetUp) {
        }
        YsCoreSDK.getInstance().setupARouter(app);
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(
                "{\"code\":\"200\",\"data\":{\"token\":\"" + server.state.token + "\",\"refreshToken\":\"r\"}}", LoginResponse.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * EXTRA_IS_LOGIN true opens the screen as it opens right after a sign-in, which is when it
     * checks terms and version.
     */
    private MainTabActivity open() {
        return Robolectric.buildActivity(MainTabActivity.class,
                new Intent().putExtra("EXTRA_IS_LOGIN", true)).setup().get();
    }

    @Test
    public void changedTermsAreAskedAndTheAgreementIsSent() throws Exception {
        // termsAgreed is left as the server's default here, and the test expects that default to
        // make the screen ask for consent.
        open();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TestSupport.click(ShadowDialog.getLatestDialog(), "同意");
        // The click has to reach the server, and the first terms update request it sends must
        // carry isAgree 1.
        TestSupport.waitUntil(() -> server.state.termsAgreed);
        assertEquals(1, server.requests("/api/user/member/terms/update").get(0).json().getAsJsonObject().get("isAgree").getAsInt());
    }

    @Test
    public void agreedTermsAreNotAskedAgain() throws Exception {
        server.state.termsAgreed = true;
        MainTabActivity activity = open();
        // Both startup answers that could open a dialog, the terms URL and the version check, must
        // have been requested before looking for a dialog.
        TestSupport.waitUntil(() -> !server.requests("/api/user/member/query/terms/url").isEmpty()
                && !server.requests("/api/upgrade/version").isEmpty());
        // A condition that is already true only gives the main looper one more pass, so the
        // answers are handled before the dialog check.
        TestSupport.waitUntil(() -> true);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // A screen still running after startup shows that no answer sent it away.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNewerVersionIsDownloadedWithItsProgress() throws Exception {
        server.state.termsAgreed = true;
        // The server offers version 9.9 with code 99 and minVersionCode 0, and the update dialog
        // is expected to show it as 版本号：V9.9.
        JsonObject version = new JsonObject();
        version.addProperty("packageName", "com.ys7.saas.edu");
        version.addProperty("versionCode", 99);
        version.addProperty("minVersionCode", 0);
        version.addProperty("versionName", "9.9");
        version.addProperty("updateContent", "新功能");
        server.state.upgrade = version;
        // These are the bytes the server returns for the download, compared with the saved file at
        // the end.
        server.state.apk = "new-apk-bytes";
        open();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "版本号：V9.9") != null);
        TestSupport.click(ShadowDialog.getLatestDialog(), "立即更新");
        // The latest dialog right after the click is the progress dialog, taken before the
        // download ends so its bar can still be read.
        Dialog progress = ShadowDialog.getLatestDialog();
        ProgressBar bar = progress.findViewById(R.id.discrete_bar);
        File apk = new File(FileUtil.getAppRootDir() + "/update.apk");
        // The download is done when the bar reads 100 and the progress dialog has closed.
        TestSupport.waitUntil(() -> bar.getProgress() == 100 && !progress.isShowing());
        assertEquals("new-apk-bytes", new String(Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void aDownloadAnsweredWithAnErrorIsNotInstalled() throws Exception {
        server.state.termsAgreed = true;
        // Gson's parseString reads leniently, so single quotes and unquoted names are accepted.
        server.state.upgrade = JsonParser.parseString(
                "{packageName:'com.ys7.saas.edu',versionCode:99,minVersionCode:0,versionName:'9.9'}").getAsJsonObject();
        open();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新") != null);
        // The server fails only after the update dialog is up, so the version check succeeds and
        // only the download fails.
        server.state.unavailable = true;
        // The trampoline scheduler runs IO work on the calling thread, so the download runs inside
        // the click; the reset in finally restores the normal schedulers even if the click throws.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            TestSupport.click(ShadowDialog.getLatestDialog(), "立即更新");
        } finally {
            RxJavaPlugins.reset();
        }
        Dialog progress = ShadowDialog.getLatestDialog();
        // Running the main looper delivers the download failure to the UI before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(progress.isShowing());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // After the error answer no update.apk may be left behind.
        assertFalse(new File(FileUtil.getAppRootDir() + "/update.apk").exists());
    }
}
