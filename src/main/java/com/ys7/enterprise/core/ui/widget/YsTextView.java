package com.ys7.enterprise.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text view. */
public class YsTextView extends AppCompatTextView {

    public YsTextView(Context context) {
        super(context);
    }

    public YsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
