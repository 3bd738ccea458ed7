// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, not served by Maven Central): the members the app calls.
package com.shizhefei.view.indicator;

import android.view.View;

/** A row of tabs, one of them selected. */
public interface Indicator {

    void setCurrentItem(int item);

    int getCurrentItem();

    void setOnItemSelectListener(OnItemSelectedListener listener);

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Styles a tab as it becomes selected or not. */
    interface OnTransitionListener {
        void onTransition(View view, boolean selected);
    }
}
