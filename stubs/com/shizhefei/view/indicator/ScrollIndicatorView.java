// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, not served by Maven Central): the members the app calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/** The tabs side by side; a tap selects one and tells the listener. */
public class ScrollIndicatorView extends LinearLayout implements Indicator {
    private OnItemSelectedListener itemSelectedListener;
    private OnTransitionListener transitionListener;
    /**
     * The bar is only kept here and never drawn, unlike the library, which draws it under the
     * selected tab.
     */
    private ScrollBar scrollBar;
    private int current = -1;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTransitionListener(OnTransitionListener listener) {
        transitionListener = listener;
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
    }

    public ScrollBar getScrollBar() {
        return scrollBar;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    /** Puts the tab views in place of the old ones. */
    void setTabs(View[] tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pre = current;
                    setCurrentItem(position);
                    if (itemSelectedListener != null) {
                        itemSelectedListener.onItemSelected(v, position, pre);
                    }
                }
            });
            // The tabs share the width equally and never scroll here, unlike the library's view,
            // which scrolls them sideways.
            addView(tabs[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCurrentItem(current < 0 ? 0 : Math.min(current, tabs.length - 1));
    }

    @Override
    public void setCurrentItem(int item) {
        current = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
            if (transitionListener != null) {
                transitionListener.onTransition(getChildAt(i), i == item);
            }
        }
    }

    @Override
    public int getCurrentItem() {
        return current;
    }
}
