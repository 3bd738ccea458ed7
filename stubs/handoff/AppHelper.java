/*
 * HAND-OFF PLACEHOLDER (issue 5): only lets ui/ShortCutActivity compile in branch i5; the real class
 * (workbench.utils.AppHelper) comes with the workbench issue (7). Delete this file when that branch is merged.
 */
package com.ys7.enterprise.workbench.utils;

import android.app.Activity;

import com.ys7.enterprise.http.response.workbench.AppDataBean;

public class AppHelper {
    public void openApp(AppDataBean app, Activity activity) {
    }
}
