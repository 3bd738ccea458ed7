// Stand-in for the vendor video SDK's display rectangle (com.videogo.widget.CustomRect, not served).
package com.videogo.widget;

public class CustomRect {
    private float left, top, right, bottom;

    public void setValue(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
