/*
 * Formats a timestamp relative to the local calendar day.
 */
package com.ys7.enterprise.core.util;

import android.content.Context;

import com.ys7.enterprise.tools.DateTimeUtil;

import java.util.Calendar;

public class TimeUtil {

    /** A time as its distance from today: "HH:mm" today, "昨天" yesterday, else "N天前". */
    public static String getNumberOfDaysFromToday(Context context, long millis) {
        long today = DateTimeUtil.dayStart(Calendar.getInstance().getTime()).getTimeInMillis();
        long day = DateTimeUtil.dayStart(DateTimeUtil.millisToCalendar(millis).getTime()).getTimeInMillis();
        // Both ends are day starts, so the difference is whole days, and rounding absorbs an hour
        // gained or lost at a daylight-saving change; for example, 23 h rounds to 1 and gives 昨天.
        // Future days give zero or less and show the time.
        long days = Math.round((today - day) / (24 * 60 * 60 * 1000d));
        if (days <= 0) {
            return DateTimeUtil.format(millis, "HH:mm");
        } else if (days == 1) {
            return "昨天";
        }
        return days + "天前";
    }
}
