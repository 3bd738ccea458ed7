/*
 * Custom view that draws a stroked arc whose sweep follows the progress value, redrawing whenever
 * the value is set.
 */
package com.ys7.enterprise.iot_linking.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring filled to the progress (0..100). */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts at 0, so the view draws an empty ring until setProgress is called.
     */
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(0xFF1E88E5);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Calls invalidate on each call, so the ring is redrawn even when the value is unchanged.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc is inset 8 pixels on each side, matching the stroke width, so the stroke stays
        // inside the view.
        oval.set(8, 8, getWidth() - 8, getHeight() - 8);
        // The arc starts at -90 degrees (12 o'clock) and sweeps clockwise. For example, progress
        // 25 gives 360 * 25 / 100 = 90 degrees, a quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
