package com.videogo.ysmp.widget.selector.wheel;

/**
 * The items of a wheel.
 */
public interface WheelAdapter {
    int getItemsCount();

    String getItemText(int index);
}
