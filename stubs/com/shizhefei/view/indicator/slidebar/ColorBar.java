// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, not served by Maven Central): the members the app calls.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

/** A bar of one colour under the selected tab. */
public class ColorBar implements ScrollBar {
    private final int color;
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }
}
