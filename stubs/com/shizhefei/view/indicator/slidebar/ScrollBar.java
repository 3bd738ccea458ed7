// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, not served by Maven Central): the members the app calls.
package com.shizhefei.view.indicator.slidebar;

/** The mark under the selected tab. */
public interface ScrollBar {
    int getColor();

    int getHeight();

    int getWidth();
}
