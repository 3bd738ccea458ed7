/*
 * Formats and compares times with SimpleDateFormat and Calendar in the default locale and time
 * zone. format is the core that the other formatters call. formatTime chooses a pattern by how the
 * time relates to now. isToday and isSameDay compare year and day of year. dayStart and dayEnd
 * move a Date to the edges of its local day.
 */
package com.ys7.enterprise.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** The current time in the given pattern. */
    public static String getCurrentTime(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    /** A time in milliseconds in the given pattern. */
    public static String format(long millis, String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat, which is not thread-safe,
        // is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Same result as format with the same arguments.
     */
    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** A list time: "HH:mm" today, "MM-dd" earlier this year, else "yyyy-MM-dd". */
    public static String formatTime(long millis) {
        if (isToday(millis)) {
            return format(millis, "HH:mm");
        }
        // Only the years are compared. A time from yesterday gives MM-dd when it falls in the
        // current year, and yyyy-MM-dd when it falls in the previous one.
        boolean thisYear = millisToCalendar(millis).get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return format(millis, thisYear ? "MM-dd" : "yyyy-MM-dd");
    }

    /** "yyyy-MM-dd HH:mm:ss" text in milliseconds; 0 when it doesn't parse. */
    public static long parseToMillis(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean isToday(long millis) {
        return isSameDay(Calendar.getInstance(), millisToCalendar(millis));
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        // Both fields must match, since the same day of year in different years is a different
        // day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static Calendar millisToCalendar(long millis) {
        // Calendar.getInstance uses the default zone, so day boundaries are local ones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static Calendar dateToCalendar(Date date) {
        return millisToCalendar(date.getTime());
    }

    /** 00:00:00.000 of the date's day. */
    public static Calendar dayStart(Date date) {
        Calendar calendar = dateToCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** 23:59:59 of the date's day. */
    public static Calendar dayEnd(Date date) {
        // Starting from dayStart leaves the milliseconds at 0, so the end is 23:59:59.000, not
        // .999.
        Calendar calendar = dayStart(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar;
    }
}
