/*
 * Formats timestamps and durations into Chinese display strings. convertTime and convertChatTime
 * bucket a millisecond time against the start of the current local day (yesterday, the last week,
 * this year, earlier) and call dateToWeek for weekday names; convertChatTime then appends a 上午/下午
 * clock time from getTodayHHmm. The remaining helpers work independently, using the device's
 * default time zone and locale.
 */
package com.renmerio.imuikit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DataUtils {

    /**
     * 由日期获取对应的星期
     *
     * @param time 日期,单位毫秒
     * @return 星期：星期一、二、 三、四、五、六、日
     */
    public static String dateToWeek(long time) {
        //星期列表
        String[] weekDays = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // 获得一个日历
        Calendar cal = Calendar.getInstance();
        // 指定一个日期
        cal.setTimeInMillis(time);
        // 获得星期几的下标
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        //防止下标越界
        if (w < 0) {
            w = 0;
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array directly, e.g. a Monday gives 2 - 1 = 1, 星期一.
        return weekDays[w];
    }

    /**
     * 判断是否已超过2分钟了(两个时间差)
     *
     * @param msgTime 毫秒时间戳
     * @return true or false
     */
    public static boolean isNoTimeBefore(long msgTime) {
        // Elapsed whole seconds must exceed 120: 121 s gives true, exactly 120 s gives false, and
        // a future timestamp gives a negative value and false.
        long dexTime = (System.currentTimeMillis() - msgTime) / 1000;
        return dexTime > 120;
    }

    public static String convertTime(long dateTime) {
        Calendar today = Calendar.getInstance();
        // Zeroing the clock fields gives local midnight today, the boundary every bucket below is
        // measured from.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        long todayStartTime = today.getTimeInMillis();
        if (dateTime < todayStartTime) {
            long yesterdayStartTime = todayStartTime - (24 * 60 * 60 * 1000);
            // The comparison is strict, so a time exactly at yesterday's midnight falls through to
            // the weekday bucket.
            if (dateTime > yesterdayStartTime) {
                //昨日
                return "昨天";
            } else {
                //再前一周
                long weekStartTime = todayStartTime - (7 * 24 * 60 * 60 * 1000);
                // Times from two to seven days before today's midnight show a weekday name; older
                // ones show MM/dd within the current year and yyyy/MM/dd otherwise.
                if (dateTime > weekStartTime) {
                    String week = dateToWeek(dateTime);
                    return week;
                } else {
                    Calendar taday = Calendar.getInstance();
                    int nowYear = taday.get(Calendar.YEAR);
                    taday.setTimeInMillis(dateTime);
                    if (nowYear == taday.get(Calendar.YEAR)) {
                        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
                        return inputFormat.format(taday.getTime());
                    } else {
                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                        return inputFormat.format(taday.getTime());
                    }
                }
            }
        } else {
            long now = System.currentTimeMillis();
            long difMills = now - dateTime;
            // A time from today, including one later than now, whose difference is at most 60000
            // ms reads 刚刚.
            if (difMills <= 60 * 1000) {
                return "刚刚";
            } else if (difMills < 60 * 60 * 1000) {
                // Minutes are floored, e.g. 150000 ms gives 2分钟前.
                long min = difMills / (60 * 1000);
                return min + "分钟前";
            } else {
                Calendar taday = Calendar.getInstance();
                int nowYear = taday.get(Calendar.YEAR);
                taday.setTimeInMillis(dateTime);
                SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                int hour = taday.get(Calendar.HOUR_OF_DAY);
                // The 上午/下午 label comes from the hour, but the time itself stays in 24-hour HH:mm,
                // so 15:30 reads 下午 15:30.
                if (hour >= 12) {
                    return "下午 " + inputFormat.format(taday.getTime());
                } else {
                    return "上午 " + inputFormat.format(taday.getTime());
                }
            }
        }
    }


    //今天 昨天
    public static String convertChatTime(long dateTime) {
        String preStr = "";
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        long todayStartTime = today.getTimeInMillis();
        if (dateTime < todayStartTime) {
            long yesterdayStartTime = todayStartTime - (24 * 60 * 60 * 1000);
            if (dateTime > yesterdayStartTime) {
                //昨日
                preStr="昨天";
            } else {
                //再前一周
                long weekStartTime = todayStartTime - (7 * 24 * 60 * 60 * 1000);
                if (dateTime > weekStartTime) {
                    String week = DataUtils.dateToWeek(dateTime);
                    preStr=week;
                } else {
                    Calendar taday = Calendar.getInstance();
                    int nowYear = taday.get(Calendar.YEAR);
                    taday.setTimeInMillis(dateTime);
                    if (nowYear == taday.get(Calendar.YEAR)) {
                        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
                        preStr = inputFormat.format(taday.getTime());
                    } else {
                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                        preStr = inputFormat.format(taday.getTime());
                    }
                }
            }
        }
        // Times from today leave preStr empty, so the result starts with a space, e.g. " 上午
        // 09:05"; yesterday gives "昨天 下午 15:00".
        return preStr+" "+getTodayHHmm(dateTime);
    }
    //今天15:00
    private static  String getTodayHHmm(long dateTime){
        Calendar taday = Calendar.getInstance();
        taday.setTimeInMillis(dateTime);
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        int hour = taday.get(Calendar.HOUR_OF_DAY);
        if (hour >= 12) {
            return  "下午 " + inputFormat.format(taday.getTime());
        } else {
            return  "上午 " + inputFormat.format(taday.getTime());
        }

    }

    public static boolean isBefore(long dateTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime);
        GregorianCalendar calendarTime = new GregorianCalendar(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        Calendar taday = Calendar.getInstance();
        GregorianCalendar calendarToday = new GregorianCalendar(taday.get(Calendar.YEAR),
                taday.get(Calendar.MONTH),
                taday.get(Calendar.DAY_OF_MONTH));
        // Only calendar dates are compared: true for any day before today, false for today and
        // later days.
        return calendarToday.compareTo(calendarTime) > 0;
    }

    /**
     * 将毫秒.转成时分秒
     */
    public static String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        // Each unit is taken from what remains after the larger ones, e.g. 3725000 ms gives 0
        // days, 1 hour, 2 minutes and 5 seconds.
        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        StringBuffer sb = new StringBuffer();
        // Only nonzero units are appended, each followed by a colon, so 3725000 ms becomes
        // "1:2:5:", 3605000 ms becomes "1:5:", and anything under one second gives an empty
        // string; the leftover milliseconds are not used.
        if(day > 0) {
            sb.append(day + ":");
        }
        if(hour > 0) {
            sb.append(hour + ":");
        }
        if(minute > 0) {
            sb.append(minute + ":");
        }
        if(second > 0) {
            sb.append(second + ":");
        }
        return sb.toString();
    }

    /**
     * 倒计时
     */
    public static String getGapTime(long time) {
        // The input is in seconds, e.g. 3725 gives 1 hour, 2 minutes and 5 seconds.
        long hours = (time / (60 * 60));
        long minutes = (time - hours * (60 * 60)) / 60;
        long second = (time - (60 * 60) * hours - minutes * 60) / 1;
        String diffTime = "";

        // Hours appear only when nonzero and are padded to two digits below ten, so 3725 gives
        // "01:02:05" and 125 gives "02:05".
        if (hours > 0) {
            if (hours < 10) {
                diffTime = "0" + hours + ":";
            } else {
                diffTime = hours + ":";
            }
        }
        if (minutes < 10) {
            diffTime += "0" + minutes;
        } else {
            diffTime += minutes;
        }
        if (second < 10) {
            diffTime += ":0" + second;
        } else {
            diffTime += ":" + second;
        }
        return diffTime;
    }

    /**
     * 毫秒转化时分秒毫秒
     */
    public static String millisecondToTimeStr(long second, String pattern) {
        // The value is treated as epoch milliseconds whatever the parameter name says, and is
        // formatted in the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date(second);
        String time = format.format(date);
        return time;
    }
}
