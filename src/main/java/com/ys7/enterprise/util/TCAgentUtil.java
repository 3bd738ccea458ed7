/*
 * Starts the TalkingData agent only when READ_PHONE_STATE is granted and appKey is non-empty;
 * isDebuggable controls the agent's logging.
 */
package com.ys7.enterprise.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.tendcloud.tenddata.TCAgent;

class TCAgentUtil {

    public static void init(Context context, boolean isDebuggable) {
        String appKey = "";
        if (hasPhoneStatePermission(context) && !TextUtils.isEmpty(appKey)) {
            TCAgent.LOG_ON = isDebuggable;
            TCAgent.init(context);
        }
    }

    private static boolean hasPhoneStatePermission(Context context) {
        // ContextCompat performs the permission check the same way on every API level.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

}
