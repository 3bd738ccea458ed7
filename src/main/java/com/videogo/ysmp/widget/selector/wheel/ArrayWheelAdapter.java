/*
 * Serves an array, holding the caller's array without copying it, as wheel items. An item's text
 * comes from String.valueOf, so a null item reads "null".
 */
package com.videogo.ysmp.widget.selector.wheel;

public class ArrayWheelAdapter<T> implements WheelAdapter {
    private final T[] items;

    public ArrayWheelAdapter(T[] items) {
        this.items = items;
    }

    public T getItem(int index) {
        return items[index];
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public String getItemText(int index) {
        return String.valueOf(items[index]);
    }
}
