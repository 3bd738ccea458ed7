/*
 * Sends the intent through LocalBroadcastManager, using the context from LibToolsSDK, so only
 * receivers registered there in this process get it.
 */
package com.ys7.enterprise.core.broadcast;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ys7.enterprise.tools.LibToolsSDK;

/** Sends broadcasts inside the app only. */
public class EzLocalBroadcastUtil {

    public static void sendBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(LibToolsSDK.getInstance().getContext()).sendBroadcast(intent);
    }
}
