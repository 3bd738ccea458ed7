package com.ys7.enterprise.push.common;

import android.content.Context;
import android.os.PowerManager;

import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.push.handle.PushPerformer;

/** Hands the pass-through payload of a received push message to the performer of its msgType. */
public class TransmissionHandler {
    private static final String TAG = "TransmissionHandler";

    public static void handlePush(Context context, String ext) {
        try {
            PushPerformer performer = PushPerformer.PerformerFactory.INSTANCE.createPerformer(context, ext);
            if (performer != null) {
                performer.createPushNotifier();
            }
        } catch (Exception e) {
            // a payload that is not a message of a known shape is dropped
            LG.e(TAG, "push payload not handled: " + e);
        }
    }

    /** Turns the screen on for a moment when it is off, so a new notification is seen. */
    public static void wakeUpAndUnlock(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null && !pm.isInteractive()) {
            PowerManager.WakeLock wakeLock = pm.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "ys:push");
            wakeLock.acquire(10 * 1000L);
        }
    }
}
