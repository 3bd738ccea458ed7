/*
 * Feeds every touch to a scale detector and a gesture detector. The first pinch switches the view
 * from its fitted scale type to MATRIX, starting from the fitted matrix so the image does not
 * jump. Later pinches and drags change that matrix while scale tracks the total zoom. A double tap
 * restores the saved scale type.
 */
package com.ys7.enterprise.core.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view the user can zoom with two fingers (up to 4 times), move when zoomed, and bring
 * back to its fitted size with a double tap. A single tap is its click.
 */
public class PinchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ScaleType fittedType;
    /**
     * Zoom relative to the fitted image; onScale keeps it between 1 and MAX_SCALE.
     */
    private float scale = 1f;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the scale type from XML or the default; startMatrix updates it if it has changed
        // before the first pinch.
        fittedType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                startMatrix();
                // Clamps the step so the product stays in 1..4, e.g. at scale 3 a factor of 1.5 is
                // cut to 4/3 and a factor of 0.2 rises to 1/3.
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags move the image only while it is zoomed; at the fitted size they are
                // consumed without effect.
                if (scale > 1f) {
                    matrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(matrix);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Resetting scale and leaving MATRIX mode makes the next pinch run startMatrix
                // again from the fitted matrix.
                scale = 1f;
                setScaleType(fittedType);
                return true;
            }
        });
    }

    /** Goes from the fitted display to a matrix that starts where the fitted image is. */
    private void startMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            fittedType = getScaleType();
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consumes the touch so both detectors see the full gesture; clicks come only
        // through onSingleTapConfirmed.
        return true;
    }
}
