package com.ys7.enterprise.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager whose height does not follow its pages: unless the layout fixes it, it keeps the
 * ratio given by setRatio (16:9 at first, a video picture) to its width.
 */
public class SizeFixedViewPager extends ViewPager {
    private int ratioWidth = 16;
    private int ratioHeight = 9;

    public SizeFixedViewPager(Context context) {
        super(context);
    }

    public SizeFixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(int width, int height) {
        if (width > 0 && height > 0) {
            ratioWidth = width;
            ratioHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * ratioHeight / ratioWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
