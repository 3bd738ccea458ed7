/*
 * Checks that a PermissionHelper callback in the onSuccess/onFailure form is told of each result,
 * for the phone-state permission and request code 3. The test requests, feeds in a denial,
 * requests again and feeds in a grant, then expects the two answers in that order.
 */
package com.ys7.enterprise.core.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A callback written in the onSuccess/onFailure form (the login screen's) hears the answers. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    @Test
    public void secondFormHearsGrantAndDenial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] perms = {Manifest.permission.READ_PHONE_STATE};
        final List<String> heard = new ArrayList<>();
        // The 3 given here is the request code that the results below are reported with.
        PermissionHelper helper = new PermissionHelper(activity, perms, 3);
        PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
            @Override
            public void onSuccess(boolean isSystem, String permission) {
                heard.add("success");
            }

            @Override
            public void onFailure(boolean shouldRemindAgain, String permission, String permissionName) {
                heard.add("failure");
            }
        };
        helper.request(callback);
        // Results are passed in directly rather than through a system dialog, so each request gets
        // exactly the answer the test chooses.
        helper.onRequestPermissionsResult(3, perms, new int[]{PackageManager.PERMISSION_DENIED});
        helper.request(callback);
        helper.onRequestPermissionsResult(3, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("[failure, success]", heard.toString());
    }
}
