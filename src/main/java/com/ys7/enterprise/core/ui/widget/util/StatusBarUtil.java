/*
 * Sets the activity's status bar colour, either from a colour resource or from a raw colour value,
 * and can make the bar transparent with content drawn beneath it.
 */
package com.ys7.enterprise.core.ui.widget.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        setColor(activity, ContextCompat.getColor(activity, colorRes));
    }

    public static void setColor(Activity activity, @ColorInt int color) {
        // The window has to draw the system bar backgrounds for setStatusBarColor to have any
        // effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Lets the content run under a transparent status bar.
     */
    public static void transparencyBar(Activity activity) {
        // These flags lay content out under the bar; the transparent colour then lets it show
        // through.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setColor(activity, Color.TRANSPARENT);
    }
}
