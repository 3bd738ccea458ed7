/*
 * Exposes a list of CityData to a wheel by count and name. setData swaps the list in place.
 */
package com.videogo.ysmp.widget.selector;

import com.videogo.ysmp.widget.selector.wheel.WheelAdapter;

import java.util.List;

public class CityWheelAdapter implements WheelAdapter {
    private List<CityData> data;

    public CityWheelAdapter(List<CityData> data) {
        this.data = data;
    }

    public void setData(List<CityData> data) {
        this.data = data;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty, so the wheel asks for no item text.
        return data == null ? 0 : data.size();
    }

    @Override
    public String getItemText(int index) {
        return data.get(index).getName();
    }
}
