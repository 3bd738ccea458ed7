package com.ys7.enterprise.util;

import android.content.Context;

public class SystemHelper {

    /** Closes the notification shade (the status bar service's collapsePanels; ignored where not allowed). */
    public static void collapseStatusBar(Context context) {
        try {
            Object service = context.getSystemService("statusbar");
            service.getClass().getMethod("collapsePanels").invoke(service);
        } catch (Exception e) {
            // not available on this system
        }
    }
}
