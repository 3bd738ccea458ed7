/*
 * Holds one current index into an adapter's items and draws up to five rows: the current one in
 * black at the vertical centre, and two on each side in gray. A drag longer than one text size,
 * measured from touch down to up, moves the index by one. Every index change goes through
 * setCurrentItem, which wraps in cyclic mode, drops out-of-range values otherwise, and tells the
 * listeners before redrawing.
 */
package com.videogo.ysmp.widget.selector.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: shows the current item between its neighbours; a drag up or down moves one item.
 */
public class WheelView extends View {
    private WheelAdapter adapter;
    /**
     * Starts at 0.
     */
    private int currentItem;
    private boolean cyclic;
    private float downY;
    private final List<OnWheelChangedListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter that is shorter clamps the index: with 24 items a current 30 becomes 23,
        // and with none it becomes 0. Listeners are not told of this clamp.
        if (currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Example with count 60: -1 becomes (-1 + 60) % 60 = 59, and 60 becomes 0.
            index = (index % count + count) % count;
        }
        // Setting the same index fires no callback and no redraw.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterating over a copy lets a listener add listeners during its callback without a
            // ConcurrentModificationException.
            for (OnWheelChangedListener listener : new ArrayList<>(listeners)) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            // A negative dy means the finger moved up, which goes to the next item. Returning true
            // for every event keeps the view receiving the gesture after ACTION_DOWN.
            if (Math.abs(dy) > paint.getTextSize()) {
                setCurrentItem(currentItem + (dy < 0 ? 1 : -1));
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // Rows are two text sizes apart. Adding a third of the text size to the baseline brings
        // the glyphs near each row's centre.
        float line = paint.getTextSize() * 2;
        float centerY = getHeight() / 2f;
        for (int offset = -2; offset <= 2; offset++) {
            int index = currentItem + offset;
            int count = adapter.getItemsCount();
            if (cyclic) {
                // Example in cyclic mode with 3 items and current 0: offsets -2 to 2 draw items 1,
                // 2, 0, 1, 2, so an item can appear twice.
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                // Without cyclic mode, rows past either end are left blank.
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(adapter.getItemText(index), getWidth() / 2f, centerY + offset * line + paint.getTextSize() / 3, paint);
        }
    }
}
