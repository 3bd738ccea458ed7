/*
 * An AppCompat edit text kept to a single line; the one-argument constructor passes null
 * attributes, so both constructors reach setSingleLine.
 */
package com.ys7.enterprise.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A one-line text field. */
public class SingleEditText extends AppCompatEditText {

    public SingleEditText(Context context) {
        this(context, null);
    }

    public SingleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }
}
