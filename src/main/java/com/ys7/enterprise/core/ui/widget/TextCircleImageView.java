package com.ys7.enterprise.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A round avatar: a photo, or a letter on a coloured circle when there is no photo.
 */
public class TextCircleImageView extends ImageViewCircle {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public TextCircleImageView(Context context) {
        this(context, null);
    }

    public TextCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.TRANSPARENT);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** @param color a colour as Color.parseColor reads it, e.g. "#ffffffff" */
    public void setTextColor(String color) {
        textPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    /** @param color a colour as Color.parseColor reads it, e.g. "#ff3E80FF" */
    public void setBackgroundViewColor(String color) {
        backgroundPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(cx, cy, radius, backgroundPaint);
        super.onDraw(canvas);
        if (text != null) {
            textPaint.setTextSize(radius);
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
