/*
 * Converts between epoch milliseconds, Date and text through utilcode TimeUtils, and tests whether
 * a time falls today.
 */
package net.altenex.dggutil;

import java.util.Date;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static boolean isToday(long millis) {
        return com.blankj.utilcode.util.TimeUtils.isToday(millis);
    }

    /**
     * As {@link #millis2String(long, String)} in the pattern "yyyy-MM-dd HH:mm:ss".
     */
    public static String millis2String(long millis) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis);
    }

    /**
     * Pattern letters follow SimpleDateFormat, as in the default yyyy-MM-dd HH:mm:ss.
     */
    public static String millis2String(long millis, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis, pattern);
    }

    /**
     * Parses the time with the pattern and returns milliseconds since the epoch, the same units
     * millis2String takes.
     */
    public static long string2Millis(String time, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.string2Millis(time, pattern);
    }

    public static String date2String(Date date) {
        return com.blankj.utilcode.util.TimeUtils.date2String(date);
    }

    public static String getNowString() {
        return com.blankj.utilcode.util.TimeUtils.getNowString();
    }
}
