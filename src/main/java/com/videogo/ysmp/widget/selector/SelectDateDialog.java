/*
 * Shows a three-wheel year, month and day picker and keeps the day wheel's length matched to the
 * chosen month and year. onCreate fills the string lists in initData. initView then turns those
 * lists into adapters, positions the wheels through setSelected, and only afterwards attaches the
 * change listeners. The year and month listeners swap among four day adapters of 28 to 31 entries,
 * resetting the day to the first when it would fall off the end. The confirm listener reads wheel
 * positions back through these lists.
 */
package com.videogo.ysmp.widget.selector;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.videogo.ysmp.R;
import com.videogo.ysmp.widget.selector.wheel.ArrayWheelAdapter;
import com.videogo.ysmp.widget.selector.wheel.OnWheelChangedListener;
import com.videogo.ysmp.widget.selector.wheel.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SelectDateDialog extends BaseSelectDialog {

    private static final String TAG = SelectDateDialog.class.getCanonicalName();
    /**
     * Months that get the 31-day adapter; every other month except February gets 30.
     */
    private final List<Integer> MONTH_WITH_31_DAY = new ArrayList<>(Arrays.asList(1, 3, 5, 7, 8, 10, 12));

    private String title;                               //标题
    private String subTitle;                            //子标题
    private String[] selected;                          //已选中的项，格式为：{"年", "月", "日"}（需处理过的值，包括前缀0等）
    private int startYear;                              //起始年份
    private int endYear;                                //结束年份

    /**
     * Package-private so SelectDateConfirmClickListener can read it; when null, confirming reports
     * nothing.
     */
    OnDateSelectListener onDateSelectListener;

    public interface OnDateSelectListener extends OnSelectListener {
        void onSelect(SelectDateDialog dialog, String[] selected);
    }

    private ArrayWheelAdapter<String> yearAdapter;      //年
    private ArrayWheelAdapter<String> monAdapter;       //月
    private ArrayWheelAdapter<String> dayAdapter31;     //日，该月31天
    private ArrayWheelAdapter<String> dayAdapter30;     //日，该月30天
    private ArrayWheelAdapter<String> dayAdapter29;     //日，2月29天
    private ArrayWheelAdapter<String> dayAdapter28;     //日，2月28天

    /**
     * Filled by initData from startYear to endYear inclusive; the default 1900 to 2100 gives 201
     * entries, and wheel1's index maps straight into it.
     */
    List<String> yearData = new ArrayList<>();          //年数据源

    List<String> monData = new ArrayList<>();           //月数据源

    /**
     * All four day lists start with the same entries "01", "02" and so on, so a day index means
     * the same day whichever adapter wheel3 shows.
     */
    List<String> dayData28 = new ArrayList<>();         //日数据源，28天
    List<String> dayData29 = new ArrayList<>();         //日数据源，29天
    List<String> dayData30 = new ArrayList<>();         //日数据源，30天
    List<String> dayData31 = new ArrayList<>();         //日数据源，31天

    public SelectDateDialog(@NonNull Context context, String title, String subTitle, String[] selected,OnDateSelectListener onDateSelectListener) {
        this(context, title, subTitle, selected, 1900, 2100,onDateSelectListener);
    }

    /**
     * Only stores the arguments; lists and wheels are built later in onCreate, and if startYear
     * exceeds endYear the year list stays empty.
     */
    public SelectDateDialog(@NonNull Context context, String title, String subTitle, String[] selected, int startYear, int endYear,OnDateSelectListener onDateSelectListener) {
        super(context);
        this.title = title;
        this.subTitle = subTitle;
        this.selected = selected;
        this.onDateSelectListener = onDateSelectListener;
        this.startYear = startYear;
        this.endYear = endYear;
    }

    private void initData() {
        for (int i = startYear; i <= endYear; i++) {
            yearData.add(String.valueOf(i));
        }

        for (int i = 1; i <= 12; i++) {
            // Single-digit months get a leading zero, giving "01" to "12"; a selection passed to
            // setSelected must use this form to be found.
            if (i < 10)
                monData.add("0" + i);
            else
                monData.add(String.valueOf(i));
        }

        // Days up to 28 go in every list, 29 skips the 28-day list, 30 goes only in the 30- and
        // 31-day lists, and 31 only in the 31-day list.
        for (int i = 1; i <= 31; i++) {
            if (i < 10) {
                dayData28.add("0" + i);
                dayData29.add("0" + i);
                dayData30.add("0" + i);
                dayData31.add("0" + i);
            } else if (i <= 28) {
                dayData28.add(String.valueOf(i));
                dayData29.add(String.valueOf(i));
                dayData30.add(String.valueOf(i));
                dayData31.add(String.valueOf(i));
            } else if (i <= 29) {
                dayData29.add(String.valueOf(i));
                dayData30.add(String.valueOf(i));
                dayData31.add(String.valueOf(i));
            } else if (i <= 30) {
                dayData30.add(String.valueOf(i));
                dayData31.add(String.valueOf(i));
            } else {
                dayData31.add(String.valueOf(i));
            }
        }
    }

    private void initView() {
        // Falls back to the default title resource when no title was given, and hides the subtitle
        // view when the subtitle is empty.
        titleTv.setText(TextUtils.isEmpty(title) ? getContext().getText(R.string.ysmp_picker_date_title) : title);

        if (TextUtils.isEmpty(subTitle)) {
            subTitleTv.setVisibility(View.GONE);
        } else {
            subTitleTv.setText(subTitle);
        }

        // The adapters take arrays built from the lists, so initData must run first, and later
        // changes to the lists do not reach the wheels.
        yearAdapter = new ArrayWheelAdapter<>(yearData.toArray(new String[yearData.size()]));
        monAdapter = new ArrayWheelAdapter<>(monData.toArray(new String[monData.size()]));
        dayAdapter31 = new ArrayWheelAdapter<>(dayData31.toArray(new String[dayData31.size()]));
        dayAdapter30 = new ArrayWheelAdapter<>(dayData30.toArray(new String[dayData30.size()]));
        dayAdapter29 = new ArrayWheelAdapter<>(dayData29.toArray(new String[dayData29.size()]));
        dayAdapter28 = new ArrayWheelAdapter<>(dayData28.toArray(new String[dayData28.size()]));

        wheel1.setAdapter(yearAdapter);
        wheel2.setAdapter(monAdapter);
        wheel3.setAdapter(dayAdapter31);

        wheel1.setCyclic(true);
        wheel2.setCyclic(true);
        wheel3.setCyclic(true);

        setSelected(selected);

        wheel1.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Only February depends on the year; index plus one is the month because monData
                // holds "01" at index 0.
                if (wheel2.getCurrentItem() + 1 == 2) {
                    int year = Integer.valueOf(yearData.get(newValue));
                    // Leap test: divisible by 4 (year & 3 == 0) and not by 100, or divisible by
                    // 400; 2000 gives 29 and 1900 gives 28.
                    int newDays = (((year & 3) == 0 && year % 100 != 0) || year % 400 == 0) ? 29 : 28;
                    int oldYear = Integer.valueOf(yearData.get(oldValue));
                    // Swaps adapters only when leap status changes; for example, 2024 to 2023 with
                    // day 29 (index 28) gives 28 + 1 > 28, so the day resets to index 0, "01".
                    if (newDays != (((oldYear & 3) == 0 && oldYear % 100 != 0) || oldYear % 400 == 0 ? 29 : 28)) {
                        int currentDay = wheel3.getCurrentItem();
                        if (currentDay + 1 > newDays) {
                            currentDay = 0;
                        }
                        wheel3.setAdapter(newDays == 29 ? dayAdapter29 : dayAdapter28);
                        wheel3.setCurrentItem(currentDay);
                    }
                }
            }
        });

        wheel2.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int sel_m = Integer.valueOf(monData.get(newValue));
                int selectedDay = Integer.valueOf(dayAdapter31.getItem(wheel3.getCurrentItem()));
                int currentDayIndex = wheel3.getCurrentItem();
                if (sel_m == 2) {
                    //年
                    int sel_y = Integer.valueOf(yearData.get(wheel1.getCurrentItem()));
                    boolean isRunPeriod = (sel_y & 3) == 0;
                    if ((isRunPeriod && sel_y % 100 != 0) || sel_y % 400 == 0) {
                        // Day 30 or 31 (index 29 or 30) does not exist in a leap February, so the
                        // index resets to 0.
                        if (currentDayIndex + 1 > 29)
                            currentDayIndex = 0;
                        wheel3.setAdapter(dayAdapter29);
                    } else {
                        // In a common February, day 29 and above reset the same way.
                        if (currentDayIndex + 1 > 28)
                            currentDayIndex = 0;
                        wheel3.setAdapter(dayAdapter28);
                    }
                } else if (MONTH_WITH_31_DAY.contains(sel_m)) {
                    wheel3.setAdapter(dayAdapter31);
                } else {
                    wheel3.setAdapter(dayAdapter30);
                    if (currentDayIndex == 31)
                        currentDayIndex = 0;
                }
                wheel3.setCurrentItem(currentDayIndex);
            }
        });


        confirmTv.setOnClickListener(new SelectDateConfirmClickListener(this));

        initBaseListener(onDateSelectListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    @Override
    public void setSelected(String[] selected) {
        int curY = 0;
        int curM = 0;
        int curD = 0;

        // Needs at least three entries; an empty entry selects index 0, otherwise the strings must
        // match the lists exactly, zero padding included, e.g. {"2023", "03", "05"}.
        if (selected != null && selected.length >= 3) {
            curY = TextUtils.isEmpty(selected[0]) ? 0 : yearData.indexOf(selected[0]);
            curM = TextUtils.isEmpty(selected[1]) ? 0 : monData.indexOf(selected[1]);
            curD = TextUtils.isEmpty(selected[2]) ? 0 : dayData31.indexOf(selected[2]);
        } else {
            // Without a usable selection, today's date is shown, padded to match the lists: 5
            // March gives "03" and "05".
            Calendar c = Calendar.getInstance();    //获得当前年、月、日
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DAY_OF_MONTH);
            curY = yearData.indexOf(String.valueOf(c.get(Calendar.YEAR)));
            // 月、日数据源带前缀0
            curM = monData.indexOf((month < 10 ? "0" : "") + month);
            curD = dayData31.indexOf((day < 10 ? "0" : "") + day);
        }
        wheel1.setCurrentItem(curY);
        wheel2.setCurrentItem(curM);
        // Reads the month back from wheel2 rather than using curM, then picks the day count for
        // that month.
        int sel_m = Integer.valueOf(monData.get(wheel2.getCurrentItem()));
        int days = MONTH_WITH_31_DAY.contains(sel_m) ? 31 : 30;
        if (sel_m == 2) {
            int sel_y = Integer.valueOf(yearData.get(wheel1.getCurrentItem()));
            days = (((sel_y & 3) == 0 && sel_y % 100 != 0) || sel_y % 400 == 0) ? 29 : 28;
        }
        wheel3.setAdapter(days == 31 ? dayAdapter31 : days == 30 ? dayAdapter30 : days == 29 ? dayAdapter29 : dayAdapter28);
        // Clamps an out-of-range day to the first, e.g. {"2023", "02", "30"}: curD 29, days 28, so
        // 29 + 1 > 28 gives index 0.
        if (curD + 1 > days)
            curD = 0;
        wheel3.setCurrentItem(curD);
    }
}
