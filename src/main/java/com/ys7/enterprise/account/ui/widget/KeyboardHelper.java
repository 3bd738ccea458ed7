package com.ys7.enterprise.account.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Tells when the soft keyboard shows or hides, from the height the window's visible frame loses. */
public class KeyboardHelper {
    private final Activity activity;
    private OnKeyboardStatusChangeListener listener;
    private boolean shown;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public void attach() {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                int height = root.getHeight() - frame.bottom;
                // A loss of more than a quarter of the window is taken for the keyboard.
                boolean nowShown = height > root.getHeight() / 4;
                if (nowShown != shown && listener != null) {
                    if (nowShown) {
                        listener.onKeyboardShown(height);
                    } else {
                        listener.onKeyboardHidden(height);
                    }
                }
                shown = nowShown;
            }
        });
    }

    public void setOnKeyboardStatusChangeListener(OnKeyboardStatusChangeListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardStatusChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
