// Stand-in for ViewPagerIndicator's tab strip (com.shizhefei.view.indicator, not served by Maven
// Central): a row of tab views, the selected one coloured and underlined.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class ScrollIndicatorView extends LinearLayout {
    private OnTransitionTextListener transitionListener;
    private ColorBar scrollBar;
    private int selected;
    private final Paint paint = new Paint();

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setOnTransitionListener(OnTransitionTextListener listener) {
        this.transitionListener = listener;
    }

    public void setScrollBar(ColorBar bar) {
        this.scrollBar = bar;
    }

    void setTabs(View[] tabs) {
        removeAllViews();
        for (View tab : tabs) {
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(Math.min(selected, Math.max(tabs.length - 1, 0)));
    }

    void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            if (transitionListener != null) {
                transitionListener.onSelected(getChildAt(i), i == position);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(selected);
        if (scrollBar != null && tab != null) {
            int width = scrollBar.width > 0 ? Math.min(scrollBar.width, tab.getWidth()) : tab.getWidth();
            int left = tab.getLeft() + (tab.getWidth() - width) / 2;
            paint.setColor(scrollBar.color);
            canvas.drawRect(left, getHeight() - scrollBar.height, left + width, getHeight(), paint);
        }
    }
}
