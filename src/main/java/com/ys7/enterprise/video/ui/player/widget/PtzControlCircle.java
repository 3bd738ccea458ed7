package com.ys7.enterprise.video.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The PTZ direction pad: a press in one quarter of the circle steers left (1), right (2), up (3) or
 * down (4) with the distance from the centre as rate; lifting ends the move. A reached limit is marked
 * by setEndDirection (6 left, 7 right, 8 up, 9 down) until the next press.
 */
public class PtzControlCircle extends View {
    public interface onDirectionListener {
        void onDirection(int direction, float rate, float rate2);

        void onDirectionEnd();
    }

    private onDirectionListener directionListener;
    private int endDirection;

    public PtzControlCircle(Context context) {
        super(context);
    }

    public PtzControlCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirectionListener(onDirectionListener directionListener) {
        this.directionListener = directionListener;
    }

    public void setEndDirection(int endDirection) {
        this.endDirection = endDirection;
        invalidate();
    }

    public int getEndDirection() {
        return endDirection;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (directionListener == null) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            endDirection = 0;
            float radius = Math.max(1, Math.min(getWidth(), getHeight()) / 2f);
            int direction = Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 1 : 2) : (dy < 0 ? 3 : 4);
            directionListener.onDirection(direction, Math.min(1, Math.abs(dx) / radius), Math.min(1, Math.abs(dy) / radius));
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            directionListener.onDirectionEnd();
        }
        return true;
    }
}
