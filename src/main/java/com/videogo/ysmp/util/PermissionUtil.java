package com.videogo.ysmp.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.videogo.ysmp.api.YsmpConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions of the mini-program calls: granted ones go on at once, missing ones are asked
 * for on the current screen and reported as denied for this call.
 */
public class PermissionUtil {
    public interface OnPermissionsCallback {
        void onGranted();

        void onDenied(List<String> denied);
    }

    public static void requestPermissions(Context context, String[] permissions, String tips, OnPermissionsCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
            return;
        }
        Activity activity = YsmpConfig.getInstance().getCurrentActivity();
        if (activity != null) {
            ToastUtil.showToast(tips);
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 0);
        }
        callback.onDenied(denied);
    }
}
