// Stand-in for ViewPagerIndicator's colour bar (com.shizhefei.view.indicator.slidebar, not served by
// Maven Central): the line drawn under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

public class ColorBar {
    public final int color;
    public final int height;
    public int width;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
