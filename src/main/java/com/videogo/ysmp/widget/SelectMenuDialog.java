/*
 * Action-sheet dialog built entirely in code. An optional title row, one clickable row per item
 * and an optional cancel row are stacked in a vertical LinearLayout. Tapping an item dismisses the
 * sheet, then reports the item's index; the cancel row only cancels.
 */
package com.videogo.ysmp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.videogo.ysmp.util.ParamUtil;

/**
 * A list of choices (an action sheet) with a cancel row.
 */
public class SelectMenuDialog extends Dialog {
    public interface OnItemClickListener {
        void onItemClick(SelectMenuDialog dialog, int index);
    }

    /**
     * The listener's caller uses key to tell choices apart, text is shown on the row, and color is
     * parsed by ParamUtil with black as the fallback.
     */
    public static class Item {
        public String key;
        public String text;
        public String color;

        public Item(String key, String text, String color) {
            this.key = key;
            this.text = text;
            this.color = color;
        }
    }

    public SelectMenuDialog(Context context, boolean cancelable, String title, Item[] items, Item cancelItem, OnItemClickListener listener) {
        super(context);
        setCancelable(cancelable);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            layout.addView(row(context, title, null));
        }
        for (int i = 0; i < items.length; i++) {
            // A per-iteration copy, since the lambda needs an effectively final index.
            int index = i;
            TextView row = row(context, items[i].text, items[i].color);
            row.setOnClickListener(v -> {
                // Dismiss comes before the listener, so a listener that finishes the activity acts
                // with the sheet already closing.
                dismiss();
                listener.onItemClick(this, index);
            });
            layout.addView(row);
        }
        if (cancelItem != null) {
            TextView cancel = row(context, cancelItem.text, cancelItem.color);
            cancel.setOnClickListener(v -> cancel());
            layout.addView(cancel);
        }
        setContentView(layout);
    }

    private static TextView row(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp.
        view.setPadding(0, 30, 0, 30);
        // A null color, as on the title row, makes parseColor fall back to black.
        view.setTextColor(ParamUtil.parseColor(color, Color.BLACK));
        return view;
    }
}
