/*
 * Formats times with a pattern in the device locale and works out day boundaries; getTodayRange
 * builds on toCalendar, which cuts a time back to the start of its day.
 */
package util;

import android.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateFormatter {

    public static String format(long millis, String pattern) {
        // A new SimpleDateFormat on each call, using the default locale at call time.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(millis);
    }

    public static String format(Calendar calendar, String pattern) {
        return format(calendar.getTimeInMillis(), pattern);
    }

    /** Today from 00:00:00.000 to 23:59:59.999. */
    public static Pair<Long, Long> getTodayRange() {
        Calendar start = toCalendar(System.currentTimeMillis());
        Calendar end = (Calendar) start.clone();
        // Adding a calendar day to midnight and subtracting 1 ms gives the inclusive end, even on
        // days that are not 24 hours long.
        end.add(Calendar.DAY_OF_MONTH, 1);
        return new Pair<>(start.getTimeInMillis(), end.getTimeInMillis() - 1);
    }

    /** The start of the day that holds millis, or null for no date (millis of 0 or less). */
    public static Calendar toCalendar(long millis) {
        // Zero or negative means no date; getTodayRange passes the current time, which is
        // positive.
        if (millis <= 0) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
