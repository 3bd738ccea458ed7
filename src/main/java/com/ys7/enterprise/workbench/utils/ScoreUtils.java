package com.ys7.enterprise.workbench.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ys7.enterprise.core.application.YsCoreSDK;

public class ScoreUtils {

    /** Opens the app's page in a market app (the given one, or any when empty). */
    public static void goToMarket(String packageName, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            YsCoreSDK.getInstance().getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
