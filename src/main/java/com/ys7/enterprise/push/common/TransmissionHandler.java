package com.ys7.enterprise.push.common;

import android.content.Context;
import android.util.Log;

/** Receives the pass-through payload of a push message (its handling joins with the push part). */
public class TransmissionHandler {

    public static void handlePush(Context context, String ext) {
        Log.i("TransmissionHandler", "push payload: " + ext);
    }
}
