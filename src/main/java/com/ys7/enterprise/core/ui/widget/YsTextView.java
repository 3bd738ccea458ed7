package com.ys7.enterprise.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text view; also an icon check box (setFontRes sets the icon and the selected state). */
public class YsTextView extends AppCompatTextView {
    private boolean fontSelected;

    public YsTextView(Context context) {
        super(context);
    }

    public YsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isFontSelected() {
        return fontSelected;
    }

    /**
     * Shows the glyph (an icon-font character) and records whether it stands for selected.
     */
    public void setFontRes(String glyph, boolean selected) {
        setText(glyph);
        fontSelected = selected;
    }
}
