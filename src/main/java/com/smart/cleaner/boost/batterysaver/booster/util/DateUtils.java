/*
 * Date and time formatting helpers, plus a day-boundary calculation in the device's default time
 * zone.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    public static String formatDate(long millis, String pattern) {
        // A new formatter is built on every call because SimpleDateFormat instances keep mutable
        // state; the pattern is applied in the default locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The time of day in the device's 12/24-hour format.
     */
    public static String formatTime(Context context, long millis) {
        return DateFormat.getTimeFormat(context).format(new Date(millis));
    }

    /**
     * Local midnight of the day daysAgo days before today.
     */
    public static long startOfDay(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The clock is zeroed before going back, so daysAgo 0 gives today's local midnight and 1
        // gives yesterday's. Adding to DAY_OF_YEAR carries across month and year ends.
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo);
        return calendar.getTimeInMillis();
    }
}
