/*
 * Builds a horizontal form row from a title label, an edit box and a text view, and setup shows
 * only one of the last two: the edit box for types 1 and 3, the text view for any other type.
 * getContent and setEtText choose their target by which view is visible, so callers can read or
 * fill a row without checking its type. Each edit of the edit box is passed on, as its full text,
 * to at most one listener.
 */
package com.ys7.enterprise.workbench.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One form row: a title and either an input (type 1 required, 3 optional) or a chosen value shown
 * as text (types 2 and 4, picked elsewhere).
 */
public class YsInputLayout extends LinearLayout {

    /**
     * Gets the edit box's whole text after each change, including changes made through setText;
     * the text view never reports here.
     */
    public interface TextChangedListener {
        void onTextChanged(String text);
    }

    private final TextView tvTitle;
    private final EditText etContent;
    private final TextView tvContent;
    /**
     * Only 1 and 3 count as input types in setup; 2, 4 and any other value show the text view.
     */
    private int type;
    private String tip;
    /**
     * Starts true and changes only through setYsInputEnable.
     */
    private boolean enable = true;
    private TextChangedListener textChangedListener;

    public YsInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        tvTitle = new TextView(context);
        etContent = new EditText(context);
        tvContent = new TextView(context);
        addView(tvTitle);
        // Both content views get width 0 and weight 1, so whichever one is visible takes the rest
        // of the row after the title.
        addView(etContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is read on every change, so a listener set or cleared after
                // construction takes effect at once.
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged(s.toString());
                }
            }
        });
    }

    public void setup(int type, String title, String tip) {
        this.type = type;
        this.tip = tip;
        tvTitle.setText(title);
        // For example, type 3 gives input true: edit box shown, text view gone.
        boolean input = type == 1 || type == 3;
        etContent.setVisibility(input ? VISIBLE : GONE);
        tvContent.setVisibility(input ? GONE : VISIBLE);
        // The hint goes to both views, so it shows whichever one is visible.
        etContent.setHint(tip);
        tvContent.setHint(tip);
    }

    public boolean hasContent() {
        // Whitespace-only text counts as empty because getContent trims it.
        return !TextUtils.isEmpty(getContent());
    }

    public int getType() {
        return type;
    }

    public String getTip() {
        return tip;
    }

    public EditText getEditText() {
        return etContent;
    }

    public String getContent() {
        // Reads by visibility rather than by type; until setup runs, both views are visible and
        // the edit box is read.
        return (etContent.getVisibility() == VISIBLE ? etContent.getText() : tvContent.getText()).toString().trim();
    }

    /** Writes to the view the row shows (types 2 and 4 hide the edit box and show the text view). */
    public void setEtText(String text) {
        (etContent.getVisibility() == VISIBLE ? etContent : tvContent).setText(text);
    }

    /**
     * Writes to the text view even when it is hidden, as it is for types 1 and 3.
     */
    public void setTvText(String text) {
        tvContent.setText(text);
    }

    /**
     * Disables the edit box and the row's own click; the text view itself is not disabled.
     */
    public void setYsInputEnable(boolean enable) {
        this.enable = enable;
        etContent.setEnabled(enable);
        setClickable(enable);
    }

    public boolean isYsInputEnable() {
        return enable;
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }
}
