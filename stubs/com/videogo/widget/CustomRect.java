// Stand-in for the vendor video SDK (com.videogo.widget): a rectangle of the player's display region.
package com.videogo.widget;

public class CustomRect {
    private float left, top, right, bottom;

    public void setValue(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() { return left; }
    public float getTop() { return top; }
    public float getRight() { return right; }
    public float getBottom() { return bottom; }
}
