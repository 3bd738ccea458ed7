package com.ys7.enterprise.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** The current time in the given pattern. */
    public static String getCurrentTime(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    /** A time in milliseconds in the given pattern. */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
