/*
 * Opens LargeVersionActivity for an image the test server hosts, with uploadType 1, and replaces
 * the image from the album. The album's answer is handed back as an activity result. The screen
 * must then finish with result code 4 and the result extra 1.
 */
package com.ys7.enterprise.workbench;

import static com.ys7.enterprise.TestSupport.click;
import static com.ys7.enterprise.TestSupport.find;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The full-screen image replaced from the album (the album's answer fed as its activity result). */
@RunWith(RobolectricTestRunner.class)
public class ImagePagesTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Wb.start();
        // Camera and storage permissions are granted up front, so no permission request stands
        // between the menu choice and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void largeImageReplacedFromAlbum() throws Exception {
        Activity a = Wb.open(ARouter.getInstance().build("/workbench/LargeVersionActivity")
                .withString("EXTRA_IMAGE_URL", server.url() + "/img/1.jpg").withInt("uploadType", 1));
        find(a.getWindow().getDecorView(), "更换").performClick();
        click(ShadowDialog.getLatestDialog(), "从相册选择");
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picker started for a result is answered with RESULT_OK and a content URI, as an
        // album would answer.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        waitUntil(a::isFinishing);
        assertEquals(4, shadowOf(a).getResultCode());
        // If the result extra were absent, the default 0 would be read and the check would fail.
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("result", 0));
    }
}
