/*
 * Finds the activity behind a context by unwrapping context wrappers one base at a time.
 */
package com.ys7.enterprise.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtil {

    /** The activity a (possibly wrapped) context belongs to, or null. */
    public static Activity getActivity(Context context) {
        // The loop ends at the first context that is not a wrapper, and null is returned if no
        // activity was met on the way.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
