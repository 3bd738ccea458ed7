/*
 * Fills three zero-padded number lists for hours, minutes and seconds, and hands them in onCreate
 * to the base dialog's three wheels, placing each wheel from the caller's strings. The confirm
 * listener reads hourData, minData, secData, timeType and onTimeSelectListener straight from this
 * object, which is why those fields are package-private. The same listener is also given to
 * initBaseListener.
 */
package com.videogo.ysmp.widget.selector;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.videogo.ysmp.R;
import com.videogo.ysmp.widget.selector.wheel.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hour / minute (timeType 1: and second) picker; confirm gives {"HH","mm"[,"ss"]}.
 */
public class SelectTimeDialog extends BaseSelectDialog {
    public interface OnTimeSelectListener extends OnSelectListener {
        void onSelect(SelectTimeDialog dialog, String[] selected);
    }

    private final String title;
    private final String[] selected;
    /**
     * 1 shows the third (seconds) wheel; any other value hides it.
     */
    int timeType;
    OnTimeSelectListener onTimeSelectListener;
    /**
     * numbers(24) gives "00" through "23"; the other two lists give "00" through "59".
     */
    List<String> hourData = numbers(24);
    List<String> minData = numbers(60);
    List<String> secData = numbers(60);

    public SelectTimeDialog(Context context, String title, String[] selected, int timeType, OnTimeSelectListener listener) {
        super(context);
        this.title = title;
        this.selected = selected;
        this.timeType = timeType;
        this.onTimeSelectListener = listener;
    }

    /**
     * Example: numbers(3) returns ["00", "01", "02"]; numbers(0) returns an empty list.
     */
    private static List<String> numbers(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format("%02d", i));
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty title falls back to the resource string.
        titleTv.setText(TextUtils.isEmpty(title) ? getContext().getText(R.string.ysmp_picker_time_title) : title);
        subTitleTv.setVisibility(View.GONE);
        wheel1.setAdapter(new ArrayWheelAdapter<>(hourData.toArray(new String[0])));
        wheel2.setAdapter(new ArrayWheelAdapter<>(minData.toArray(new String[0])));
        wheel3.setAdapter(new ArrayWheelAdapter<>(secData.toArray(new String[0])));
        // The seconds wheel still gets an adapter when hidden, so setSelected can position it
        // either way.
        wheel3.setVisibility(timeType == 1 ? View.VISIBLE : View.GONE);
        // Cyclic wheels wrap, so dragging past "59" lands on "00".
        wheel1.setCyclic(true);
        wheel2.setCyclic(true);
        wheel3.setCyclic(true);
        // This must follow setAdapter, because setCurrentItem does nothing on a wheel with no
        // adapter.
        setSelected(selected);
        confirmTv.setOnClickListener(new SelectTimeConfirmClickListener(this));
        initBaseListener(onTimeSelectListener);
    }

    @Override
    public void setSelected(String[] selected) {
        // A null array leaves every wheel where it is.
        if (selected == null) {
            return;
        }
        List<?>[] data = {hourData, minData, secData};
        com.videogo.ysmp.widget.selector.wheel.WheelView[] wheels = {wheel1, wheel2, wheel3};
        // Example: {"08", "30"} moves wheel1 to index 8 and wheel2 to 30, and leaves wheel3 alone.
        // A string not in the list gives indexOf -1, which becomes index 0.
        for (int i = 0; i < selected.length && i < 3; i++) {
            wheels[i].setCurrentItem(Math.max(0, data[i].indexOf(selected[i])));
        }
    }
}
