/*
 * Told by WheelView when its current index changes, old index first.
 */
package com.videogo.ysmp.widget.selector.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
