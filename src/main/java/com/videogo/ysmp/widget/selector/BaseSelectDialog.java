/*
 * Base for bottom-sheet pickers. onCreate inflates a shared layout, pins the window to the bottom
 * at full width, and looks up the title, sub-title, confirm, cancel and three wheel views.
 * Subclasses implement setSelected and wire the cancel path through initBaseListener.
 */
package com.videogo.ysmp.widget.selector;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.videogo.ysmp.R;
import com.videogo.ysmp.widget.selector.wheel.WheelView;

/**
 * A bottom picker with a title, a sub-title, up to three wheels, cancel and confirm.
 */
public abstract class BaseSelectDialog extends Dialog {
    /**
     * Package-private views that stay null until onCreate runs, which happens on the dialog's
     * first create or show.
     */
    TextView titleTv;
    TextView subTitleTv;
    TextView confirmTv;
    View cancelView;
    WheelView wheel1;
    WheelView wheel2;
    WheelView wheel3;

    public BaseSelectDialog(Context context) {
        super(context, R.style.YsmpBottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysmp_select_base_view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        titleTv = findViewById(R.id.title);
        subTitleTv = findViewById(R.id.subTitle);
        confirmTv = findViewById(R.id.confirm);
        cancelView = findViewById(R.id.ivCancel);
        wheel1 = findViewById(R.id.wheel1);
        wheel2 = findViewById(R.id.wheel2);
        wheel3 = findViewById(R.id.wheel3);
    }

    /**
     * Cancel (or back) closes the picker and tells the listener.
     */
    void initBaseListener(OnSelectListener listener) {
        // Must run after onCreate, since cancelView is null before then.
        cancelView.setOnClickListener(v -> cancel());
        // The cancel listener fires for the cancel view, for the back key and, if enabled, for
        // outside taps. A null listener still lets the dialog close.
        setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.onCanceled();
            }
        });
    }

    public abstract void setSelected(String[] selected);
}
