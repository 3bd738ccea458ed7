/*
 * Shows a pushed title and content as a banner dialog at the top of the activity that
 * LifecycleList reports as current. The banner closes by itself after SHOW_MILLIS, or when tapped.
 * A tap also opens data.action as a VIEW URI inside this app. show does nothing when there is no
 * live activity or no data.
 */
package com.ys7.enterprise.push.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.push.bean.PushData;

/** A banner at the top of the current screen with a pushed title and content; a tap opens its action. */
public class PushDialog {
    /**
     * The banner stays up for 3000 ms, which is 3 s, before the delayed runnable dismisses it.
     */
    private static final long SHOW_MILLIS = 3000;
    private final PushData data;

    public PushDialog(PushData data) {
        this.data = data;
    }

    public void show() {
        final Activity activity = LifecycleList.getCurrentActivity();
        // A Dialog needs the window of a running activity, so with no activity, a finishing one or
        // null data no banner is built.
        if (activity == null || activity.isFinishing() || data == null) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 24, 32, 24);
        TextView title = new TextView(activity);
        title.setText(data.title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView content = new TextView(activity);
        content.setText(data.content);
        layout.addView(title);
        layout.addView(content);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss comes first, so a tap always closes the banner, even when there is
                // no action to open.
                dialog.dismiss();
                if (TextUtils.isEmpty(data.action)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.action));
                // Pinning the package keeps the URI inside this app. The resolveActivity check
                // that follows skips startActivity when nothing in the app handles the URI,
                // instead of failing.
                intent.setPackage(activity.getPackageName());
                if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    activity.startActivity(intent);
                }
            }
        });
        dialog.setContentView(layout);
        // Top gravity with a full-width, wrap-height layout makes the dialog sit as a strip across
        // the top of the screen.
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Posting on the layout runs the check on the main thread after 3 s. The check skips the
        // dismiss when a tap already closed the banner or the activity is finishing.
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing() && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        }, SHOW_MILLIS);
    }
}
