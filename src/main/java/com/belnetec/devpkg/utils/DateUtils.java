/*
 * Formats and parses dates with SimpleDateFormat in the default locale and time zone, builds
 * countdown text from second counts, and counts days left against the server time from
 * DateTimeManager. Any timestamp that may be in seconds passes through getTimeMillis first. The
 * countdown methods share formatCountDown, which splits the total into days, hours, minutes and
 * seconds and hands each part to appendPart for padding and separators.
 */
package com.belnetec.devpkg.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formatting and parsing. Server timestamps come in seconds or in milliseconds;
 * {@link #getTimeMillis(long)} tells them apart and the "unix time" methods accept both.
 */
public class DateUtils {

    /**
     * The 1000L makes the product a long: 86400000.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * A timestamp in milliseconds: values of at most ten digits are taken as seconds and scaled
     * (1700000000 gives 1700000000000); longer values are already milliseconds.
     */
    public static long getTimeMillis(long time) {
        // Zero and negative values are returned unchanged. 9999999999 becomes 9999999999000, while
        // 10000000000 is taken as milliseconds already.
        if (time > 0 && time < 10_000_000_000L) {
            return time * 1000L;
        }
        return time;
    }

    public static Date getDate(long millis) {
        return new Date(millis);
    }

    /**
     * "yyyy-MM-dd"
     */
    public static String formatDate(long millis) {
        return formatDate(new Date(millis), "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new SimpleDateFormat is built on each call because that class is not thread-safe.
        // Fields are those of the default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"
     */
    public static String formatDateAndTime(long millis) {
        return formatDate(new Date(millis), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Formats a timestamp in seconds or milliseconds.
     */
    public static String formatUnixTime(long time, String pattern) {
        return formatDate(new Date(getTimeMillis(time)), pattern);
    }

    /**
     * The year is taken in the default time zone, so a time near New Year can give different years
     * in different zones.
     */
    public static int formatYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * @return the date, or null when the text is empty or does not match the pattern
     */
    public static Date parseDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The text as milliseconds, or 0 when it cannot be parsed with the pattern.
     */
    public static long formatToLong(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date == null ? 0L : date.getTime();
    }

    /**
     * @param timeZone the zone the days are counted in; null for the default zone
     */
    public static boolean isSameDay(long millis1, long millis2, TimeZone timeZone) {
        TimeZone zone = timeZone != null ? timeZone : TimeZone.getDefault();
        Calendar first = Calendar.getInstance(zone);
        first.setTimeInMillis(millis1);
        Calendar second = Calendar.getInstance(zone);
        second.setTimeInMillis(millis2);
        // Both calendars are in the same zone, so year plus day of year identify one calendar day:
        // 23:59 and 00:01 of the next day differ.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Days from the server time until the given time (seconds or milliseconds), rounded up: one
     * millisecond left counts as a day; a time already past gives 0.
     */
    public static int getExpireTimeDays(long time) {
        long remaining = getTimeMillis(time) - DateTimeManager.getInstance().getServerTime();
        if (remaining <= 0) {
            return 0;
        }
        // Ceiling division: 1 ms left gives 1, exactly 86400000 gives 1, and one more millisecond
        // gives 2.
        return (int) ((remaining + DAY_MILLIS - 1) / DAY_MILLIS);
    }

    /**
     * A remaining time in milliseconds as "HH:mm:ss", with the whole days in front when there are
     * any ("1天02:03:04").
     */
    public static String formatHoursDayMinSec(long millis) {
        // Milliseconds are cut to whole seconds and negatives become 0, so 999 or -5000 both give
        // 00:00:00.
        long seconds = Math.max(0, millis / 1000);
        long days = seconds / 86400;
        // Hours are taken within the day, so they stay 0 to 23 while whole days go in front.
        String clock = String.format(Locale.US, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + clock : clock;
    }

    /**
     * A countdown in seconds as hours and minutes, see
     * {@link #formatHourToSecondCountDown(long, boolean, boolean, String, String, String)}.
     */
    public static String formatHourToMinuteCountDown(long seconds, boolean showDay, boolean hideZeroHour, String hourUnit, String minuteUnit) {
        // Without seconds, minutes are the last part and take no trailing colon.
        return formatCountDown(seconds, showDay, hideZeroHour, false, hourUnit, minuteUnit, null);
    }

    /**
     * A countdown in seconds as hours, minutes and seconds, each of two digits. Empty or null units
     * join the parts with ":" ("02:05:09"); given units follow their numbers ("02小时05分").
     *
     * @param showDay      whole days are shown in front ("1天") and the hours count to 23 only;
     *                     otherwise the hours hold the whole time
     * @param hideZeroHour the hours are left out while they are 0
     */
    public static String formatHourToSecondCountDown(long seconds, boolean showDay, boolean hideZeroHour, String hourUnit, String minuteUnit, String secondUnit) {
        return formatCountDown(seconds, showDay, hideZeroHour, true, hourUnit, minuteUnit, secondUnit);
    }

    private static String formatCountDown(long seconds, boolean showDay, boolean hideZeroHour, boolean withSeconds,
                                          String hourUnit, String minuteUnit, String secondUnit) {
        long total = Math.max(0, seconds);
        // Trace for 90061 seconds: with showDay, days, hours, minutes and seconds are each 1,
        // giving 1天01:01:01. Without it, days are 0 and hours 25, giving 25:01:01. Hours past 99
        // print with more digits.
        long days = showDay ? total / 86400 : 0;
        long hours = (total - days * 86400) / 3600;
        // Minutes come from the remainder within the hour, so days and hours never change them.
        long minutes = total % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        // Hours are hidden only when both they and the days are 0, so 1天 is always followed by its
        // hours.
        if (!(hideZeroHour && hours == 0 && days == 0)) {
            appendPart(sb, hours, hourUnit, true);
        }
        appendPart(sb, minutes, minuteUnit, withSeconds);
        if (withSeconds) {
            appendPart(sb, total % 60, secondUnit, false);
        }
        return sb.toString();
    }

    private static void appendPart(StringBuilder sb, long value, String unit, boolean more) {
        // At least two digits are printed, with Locale.US so the digits stay ASCII whatever the
        // default locale.
        sb.append(String.format(Locale.US, "%02d", value));
        // A unit replaces the colon. Without a unit, a colon is added only when another part
        // follows, so the last part ends bare.
        if (!TextUtils.isEmpty(unit)) {
            sb.append(unit);
        } else if (more) {
            sb.append(':');
        }
    }
}
