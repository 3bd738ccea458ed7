/*
 * Builds a bottom sheet in code: three centred text rows in a white vertical column, shown at full
 * width at the bottom of a transparent window. Each row's click action is chosen by comparing its
 * string resource id, so the label resources also serve as action keys.
 */
package com.ys7.enterprise.core.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.ys7.enterprise.core.R;

/**
 * Bottom sheet offering to take a photo or pick one from the album. Every choice closes it; take
 * and select tell the listener first.
 */
public class ChoosePhotoTypeDialog extends Dialog {

    public interface OnSelectPhotoTypeListener {
        /**
         * 拍照
         */
        void onTakePhoto();

        /**
         * 从相册
         */
        void onSelectPhoto();
    }

    /**
     * Must not be null: the take and select rows call it without a check.
     */
    private final OnSelectPhotoTypeListener listener;

    public ChoosePhotoTypeDialog(Activity activity, OnSelectPhotoTypeListener listener) {
        super(activity);
        this.listener = listener;
        // Must precede setContentView, because requesting a window feature after content is set
        // throws.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item(R.string.ys_photo_take));
        root.addView(item(R.string.ys_photo_select));
        root.addView(item(R.string.ys_photo_cancel));
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A transparent window background removes the default dialog frame, so only the white
        // column shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Matching the parent width stretches the sheet across the screen instead of the dialog's
        // default narrower width.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(true);
    }

    private TextView item(@StringRes final int text) {
        TextView view = new TextView(getContext());
        // 16dp in pixels, e.g. 48 px at density 3.0.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setText(text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling the listener, so the sheet is already closing when the
                // listener acts; the cancel row matches neither id and only dismisses.
                dismiss();
                if (text == R.string.ys_photo_take) {
                    listener.onTakePhoto();
                } else if (text == R.string.ys_photo_select) {
                    listener.onSelectPhoto();
                }
            }
        });
        return view;
    }
}
