/*
 * Wraps one runtime-permission request for an activity. request checks the permissions given at
 * construction and either reports success at once or asks the system. The activity must pass its
 * onRequestPermissionsResult here so the answer reaches the callback that request stored. The
 * answer is sorted into all granted, some granted, denied, or denied with the system no longer
 * asking, and release drops the stored callback.
 */
package com.ys7.enterprise.core.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Asks for runtime permissions and reports the answer; the activity forwards its result here. */
public class PermissionHelper {
    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;
    /**
     * Set by request and read by onRequestPermissionsResult. It is null before request and after
     * release, and results are ignored while it is null.
     */
    private PermissionCallback callback;

    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public boolean checkSelfPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request(PermissionCallback callback) {
        this.callback = callback;
        if (checkSelfPermission(permissions)) {
            // When every permission is already held, the callback fires synchronously and no
            // system dialog appears.
            callback.onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = this.callback;
        // Results for another request code, or results arriving before request or after release,
        // are ignored.
        if (requestCode != this.requestCode || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        boolean deniedForever = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                deniedForever = true;
            }
        }
        // An empty result array is not treated as success; with nothing denied for good, it ends
        // in onPermissionDenied.
        if (permissions.length > 0 && granted.size() == permissions.length) {
            callback.onPermissionGranted();
            return;
        }
        if (!granted.isEmpty()) {
            // With some but not all granted, the granted ones are reported first and then one
            // denial callback follows; for example, camera granted and storage denied gives
            // onIndividualPermissionGranted([camera]) and then a denial.
            callback.onIndividualPermissionGranted(granted.toArray(new String[0]));
        }
        if (deniedForever) {
            callback.onPermissionDeniedBySystem();
        } else {
            callback.onPermissionDenied();
        }
    }

    /** Drops the callback once the answer was handled. */
    public void release() {
        callback = null;
    }

    /**
     * Callers implement either the four onPermission... methods or the four of the other form
     * (onSuccess, onRemind, onFailure, onCancel); by default the first form passes on to the second.
     */
    public interface PermissionCallback {
        default void onPermissionGranted() {
            onSuccess(false, null);
        }

        default void onIndividualPermissionGranted(String[] grantedPermission) {
        }

        default void onPermissionDenied() {
            onFailure(true, null, null);
        }

        default void onPermissionDeniedBySystem() {
            onFailure(false, null, null);
        }

        default void onSuccess(boolean isSystem, String permission) {
        }

        default void onRemind(String permission, long intervalTime) {
        }

        default void onFailure(boolean shouldRemindAgain, String permission, String permissionName) {
        }

        default void onCancel(String permission, long intervalTime) {
        }
    }
}
