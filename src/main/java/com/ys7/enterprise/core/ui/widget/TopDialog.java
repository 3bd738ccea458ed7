/*
 * Builds a dialog in code: a white vertical panel holding a title and a grey description, pinned
 * to the top of the screen at full width. The static show factory is the way in. It skips showing
 * when the activity is finishing but still returns the dialog, so the caller can dismiss it either
 * way.
 */
package com.ys7.enterprise.core.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A note at the top of the screen, e.g. why a permission is asked while the system asks for it.
 * The caller dismisses it.
 */
public class TopDialog extends Dialog {

    private TopDialog(Activity activity, String title, String desc) {
        super(activity);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // 16 dp of padding in pixels, truncated; at density 2.0 that is 32 px on each side.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(16);
        titleView.setTextColor(Color.BLACK);
        root.addView(titleView);
        TextView descView = new TextView(activity);
        descView.setText(desc);
        descView.setTextColor(Color.DKGRAY);
        root.addView(descView);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A transparent window background drops the default dialog frame, so only the white panel
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.TOP);
        // The window itself is widened to match its parent; the content's MATCH_PARENT only fills
        // whatever width the window already has.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    public static TopDialog show(Activity activity, String title, String desc) {
        TopDialog dialog = new TopDialog(activity, title, desc);
        // A dialog is not shown over a finishing activity; the unshown dialog is still handed
        // back.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
