package com.ys7.enterprise.core.ui.widget.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Calls back when a view is touched twice in quick succession. It does not consume the touches, so
 * the view's own clicks still work.
 */
public class OnDoubleClickListener implements View.OnTouchListener {

    public interface DoubleClickCallback {
        void onDoubleClick();
    }

    private final DoubleClickCallback callback;
    private long lastDownTime;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            long time = event.getEventTime();
            if (lastDownTime != 0 && time - lastDownTime <= ViewConfiguration.getDoubleTapTimeout()) {
                lastDownTime = 0;
                callback.onDoubleClick();
            } else {
                lastDownTime = time;
            }
        }
        return false;
    }
}
