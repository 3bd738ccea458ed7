/*
 * Checks the bundle debug screen for one mini-program named by the "biz" extra: it shows the saved
 * bundle info as JSON, shows one status text while the bundle file exists, and after the delete
 * button is clicked removes the whole package folder and shows the other status text.
 */
package com.videogo.ysmp.core;

import static com.ys7.enterprise.TestSupport.find;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.videogo.ezhybridnativesdk.nativemodules.BundleManager;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleInfo;
import com.videogo.ysmp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class YsmpBundleInfoActivityTest {

    /** The debug screen shows the mini-program's bundle info and deletes its downloaded package. */
    @Test
    public void showsTheBundleAndDeletesItsPackage() throws Exception {
        BundleInfo info = new BundleInfo();
        info.name = "DoorBiz";
        info.version = "1.0.2";
        // The saved info is what the screen prints as JSON.
        BundleManager.saveBundleInfo(RuntimeEnvironment.getApplication(), "DoorBiz", info);
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bundle_android/DoorBiz");
        // An empty bundle file in the package folder is enough for the screen to report the
        // package as downloaded.
        assertTrue(new File(dir, "index.android.bundle").getParentFile().mkdirs() && new File(dir, "index.android.bundle").createNewFile());

        YsmpBundleInfoActivity activity = Robolectric.buildActivity(YsmpBundleInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YsmpBundleInfoActivity.class).putExtra("biz", "DoorBiz")).setup().get();
        // The screen's JSON is pretty-printed, with a space after each colon, which the match
        // relies on.
        String json = ((android.widget.TextView) activity.findViewById(R.id.tvBundleInfo)).getText().toString();
        assertTrue(json, json.contains("\"version\": \"1.0.2\""));
        assertTrue(find(activity.getWindow().getDecorView(), "小程序包已经完成下载") != null);

        // The button and status texts are found by their shown text in the window's views.
        find(activity.getWindow().getDecorView(), "删除小程序包").performClick();
        assertFalse(dir.exists());
        assertTrue(find(activity.getWindow().getDecorView(), "小程序包未下载") != null);
    }
}
