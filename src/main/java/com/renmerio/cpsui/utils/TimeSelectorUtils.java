/*
 * Shows a wheel-style date and time picker from the pickerview library and reports the chosen
 * value through a callback. TimeShow takes a type code from "0" to "11" and up to four strings,
 * and stores the strings in static fields. It turns the initial, start and end strings into
 * Calendars through stringDate, then builds the picker with the columns that getTimeType enables.
 * Submitting makes the picker call returnDate, which packs the selection into a TimeDateBean, and
 * any dismissal clears the static fields. One type code selects the column mask, the display
 * pattern, the parse pattern and the default range bounds, so every per-type switch must stay in
 * step with the others.
 */
package com.renmerio.cpsui.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.bean.TimeDateBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time Selector
 */
public class TimeSelectorUtils {
    /**
     * Held statically so that the button listeners in the custom layout, created during build, can
     * reach the picker to dismiss it or return its data; each TimeShow call replaces it.
     */
    private static TimePickerView timePickerView;
    /**
     * Caller-supplied strings, filled from the params of TimeShow and reset to empty by the
     * dismiss listener; an empty string means the per-type default is used.
     */
    private static String title = "";
    private static String showTime = "";
    private static String startTime = "";
    private static String endTime = "";
    /**
     * Range bounds handed to setRangDate; rebuilt on every TimeShow call and set to null on
     * dismiss.
     */
    private static Calendar startCalendar;
    private static Calendar endCalendar;

    /**
     * Types:
     * 0 - year/month/day hour:minute
     * 1 - month/day hour:minute
     * 2 - year/month/day
     * 3 - year/month
     * 4 - month/day
     * 5 - hour:minute
     * 6 - year
     * 7 - month
     * 8 - day hour:minute
     * 9 - year/month/day hour
     * 10 - year/month/day hour:minute:second
     * 11 - hour:minute:second
     * @param context context
     * @param type type
     * @param timeSelectorListener Listener
     * @param params optional title, shown time, start time and end time, in this order
     */
    public static void TimeShow(Context context, String type, final TimeSelectorListener timeSelectorListener, String...params){
        // Params are positional: index 0 is the title, 1 the shown time, 2 the start time and 3
        // the end time. Anything past index 3 is ignored, and a field with no matching param keeps
        // its current value, which is empty at first and after each dismissal.
        if (params != null && params.length >0){
            for (int i = 0; i < params.length; i++){
                if (i == 0){
                    title = params[0];
                }else if (i == 1){
                    showTime = params[1];
                }else if (i == 2){
                    startTime = params[2];
                }else if (i ==3 ){
                    endTime = params[3];
                }
            }
        }
        final Calendar instance = Calendar.getInstance();
        // Without a shown time, the current moment is formatted with the type's pattern and parsed
        // back, which drops the fields the type hides. For type "2" this gives midnight GMT+8 of
        // the current day, and for type "5" (HH:mm) the parse has no date part, so the result
        // lands on the epoch day.
        if (!TextUtils.isEmpty(showTime)){
            instance.setTime(stringDate(type, showTime));
        }else {
            instance.setTime(stringDate(type, getTimeShowString(type, System.currentTimeMillis())));
        }
        // Start and end strings must match the type's pattern in stringDate; an unparsable string
        // falls back to the current time instead of throwing.
        if (!TextUtils.isEmpty(startTime)){
            startCalendar = Calendar.getInstance();
            startCalendar.setTime(stringDate(type, startTime));
        }else {
            startCalendar = Calendar.getInstance();
            // The default lower bound comes from getStartTime, for example "1900/01/01 00:00" for
            // type "0", parsed with the same pattern.
            Date startDate = stringDate(type, getStartTime(type));
            startCalendar.setTime(startDate);
        }
        if (!TextUtils.isEmpty(endTime)){
            endCalendar = Calendar.getInstance();
            endCalendar.setTime(stringDate(type, endTime));
        }else {
            endCalendar = Calendar.getInstance();
            Date endDate = stringDate(type, getEndTime(type));
            endCalendar.setTime(endDate);
        }

        // Snapshots the title so the layout callback uses the value current at build time.
        final String finalTitle = title;
        timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Invoked by the library when returnData runs from the submit button; the initial
                // Calendar is reused as scratch space in returnDate.
                returnDate(instance, date, type, timeSelectorListener);
            }
        }).setDate(instance)
                .setRangDate(startCalendar, endCalendar)
                .setLayoutRes(R.layout.time_selector_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These ids must exist in time_selector_picker, or findViewById returns
                        // null and the calls below throw.
                        TextView cancel = v.findViewById(R.id.cancel);
                        TextView submit = v.findViewById(R.id.sure);
                        TextView tvTitle = v.findViewById(R.id.tv_Title);
                        // With an empty title, the text that the layout gives tv_Title stays in
                        // place.
                        if (!TextUtils.isEmpty(finalTitle)){
                            tvTitle.setText(finalTitle);
                        }
                        cancel.setOnClickListener(v1 -> {
                            timePickerView.dismiss();
                        });
                        // Submit first delivers the current wheel value through onTimeSelect and
                        // then closes the picker, which triggers the reset in the dismiss
                        // listener.
                        submit.setOnClickListener(v12 -> {
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        });

                    }
                })
                .setItemVisibleCount(5)
                .setContentTextSize(16)
                .setType(getTimeType(type))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(10f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
                .isAlphaGradient(true)
                .build();
        timePickerView.show();
        // Runs for both cancel and submit, so a later call that passes fewer params falls back to
        // defaults instead of reusing this picker's values.
        timePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                startCalendar = null;
                endCalendar = null;
                title = "";
                showTime = "";
                startTime = "";
                endTime = "";
            }
        });


    }

    /**
     * Converts the picked Date into a TimeDateBean: code "200", a timeStr formatted with the
     * type's pattern in GMT+8, and a Time whose hidden fields are set to 0. The numeric fields are
     * read from instance, which uses the device's default time zone, while timeStr is always
     * formatted in GMT+8.
     */
    private static void returnDate(Calendar instance, Date date, String type, TimeSelectorListener timeSelectorListener) {
        instance.setTime(date);
        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so May reads as 4 and is reported as 5.
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int hours = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        int second = instance.get(Calendar.SECOND);
        TimeDateBean timeDateBean = new TimeDateBean();
        timeDateBean.setCode("200");
        TimeDateBean.DataBean dataBean = new TimeDateBean.DataBean();
        dataBean.setTimeStr(getTimeShowString(type, date.getTime()));
        TimeDateBean.DataBean.Time time = new TimeDateBean.DataBean.Time();
        // Each case copies only the parts its picker shows; for type "3", picking a year and May
        // gives that year, month 5 and zeros for day, hour, minute and second. An unknown type
        // matches no case, so no setter runs on time.
        switch (type){
            case "10":
                time.setYear(year);
                time.setMonth(month);
                time.setDay(day);
                time.setHour(hours);
                time.setMinute(minute);
                time.setSecond(second);
                break;
            case "11":
                time.setYear(0);
                time.setMonth(0);
                time.setDay(0);
                time.setHour(hours);
                time.setMinute(minute);
                time.setSecond(second);
                break;
            case "8":
                time.setYear(0);
                time.setMonth(0);
                time.setDay(day);
                time.setHour(hours);
                time.setMinute(minute);
                time.setSecond(0);
                break;
            case "7":
                time.setYear(0);
                time.setMonth(month);
                time.setDay(0);
                time.setHour(0);
                time.setMinute(0);
                time.setSecond(0);
                break;
            case "6":
                time.setYear(year);
                time.setMonth(0);
                time.setDay(0);
                time.setHour(0);
                time.setMinute(0);
                time.setSecond(0);
                break;
            case "5":
                time.setYear(0);
                time.setMonth(0);
                time.setDay(0);
                time.setHour(hours);
                time.setMinute(minute);
                time.setSecond(0);
                break;
            case "4":
                time.setYear(0);
                time.setMonth(month);
                time.setDay(day);
                time.setHour(0);
                time.setMinute(0);
                time.setSecond(0);
                break;
            case "3":
                time.setYear(year);
                time.setMonth(month);
                time.setDay(0);
                time.setHour(0);
                time.setMinute(0);
                time.setSecond(0);
                break;
            case "2":
                time.setYear(year);
                time.setMonth(month);
                time.setDay(day);
                time.setHour(0);
                time.setMinute(0);
                time.setSecond(0);
                break;
            case "1":
                time.setYear(0);
                time.setMonth(month);
                time.setDay(day);
                time.setHour(hours);
                time.setMinute(minute);
                time.setSecond(0);
                break;
            case "0":
                time.setYear(year);
                time.setMonth(month);
                time.setDay(day);
                time.setHour(hours);
                time.setMinute(minute);
                time.setSecond(0);
                break;
            case "9":
                time.setYear(year);
                time.setMonth(month);
                time.setDay(day);
                time.setHour(hours);
                time.setMinute(0);
                time.setSecond(0);
                break;
        }
        dataBean.setTime(time);
        timeDateBean.setData(dataBean);
        timeSelectorListener.getTime(timeDateBean);
    }

    /**
     * Builds the six-flag mask for setType, ordered year, month, day, hour, minute, second; for
     * example, type "5" enables only hour and minute. Unknown codes keep the year, month and day
     * mask, the same as type "2".
     */
    private static boolean[] getTimeType(String type) {
        boolean[] booleans = {true, true, true, false, false, false};
        switch (type){
            case "10":
                booleans = new boolean[]{true, true, true, true, true, true};
                break;
            case "11":
                booleans = new boolean[]{false, false, false, true, true, true};
                break;
            case "9":
                booleans = new boolean[]{true, true, true, true, false, false};
                break;
            case "8":
                booleans = new boolean[]{false, false, true, true, true, false};
                break;
            case "7":
                booleans = new boolean[]{false, true, false, false, false, false};
                break;
            case "6":
                booleans = new boolean[]{true, false, false, false, false, false};
                break;
            case "5":
                booleans = new boolean[]{false, false, false, true, true, false};
                break;
            case "4":
                booleans = new boolean[]{false, true, true, false, false, false};
                break;
            case "3":
                booleans = new boolean[]{true, true, false, false, false, false};
                break;
            case "2":
                booleans = new boolean[]{true, true, true, false, false, false};
                break;
            case "1":
                booleans = new boolean[]{false, true, true, true, true, false};
                break;
            case "0":
                booleans = new boolean[]{true, true, true, true, true, false};
            break;
        }
        return booleans;
    }

    /**
     * According to the type, show the time
     *
     * @param type type
     * @param time time in milliseconds
     * @return the time formatted for the type
     */
    private static String getTimeShowString(String type, long time) {
        // Starts with the date-only pattern, so unknown types still format as year/month/day.
        // These patterns must match those in stringDate so that TimeShow can parse the string
        // back.
        String timeShow = timeShow("yyyy/MM/dd", time);

        switch (type){
            case "10":
                timeShow = timeShow("yyyy/MM/dd HH:mm:ss", time);
                break;
            case "11":
                timeShow = timeShow("HH:mm:ss", time);
                break;
            case "8":
                timeShow = timeShow("dd HH:mm", time);
                break;
            case "7":
                timeShow = timeShow("MM", time);
                break;
            case "6":
                timeShow = timeShow("yyyy", time);
                break;
            case "5":
                timeShow = timeShow("HH:mm", time);
                break;
            case "4":
                timeShow = timeShow("MM/dd", time);
                break;
            case "3":
                timeShow = timeShow("yyyy/MM", time);
                break;
            case "2":
                timeShow = timeShow("yyyy/MM/dd", time);
                break;
            case "1":
                timeShow = timeShow("MM/dd HH:mm", time);
                break;
            case "0":
                timeShow = timeShow("yyyy/MM/dd HH:mm", time);
                break;
            case "9":
                timeShow = timeShow("yyyy/MM/dd HH", time);
                break;
        }
        return timeShow;

    }

    /**
     * Lower bound used when no start time is given, written in the pattern stringDate expects for
     * the type. Type "2" has no case and keeps the initial value, which already fits its pattern.
     * Types without a year parse onto the epoch year, so "01/01" for type "4" becomes the first of
     * January in that year.
     */
    private static String getStartTime(String type) {
        String startTime = "1900/01/01";
        switch (type){
            case "10":
                startTime = "1900/01/01 00:00:00";
                break;
            case "11":
                startTime = "00:00:00";
                break;
            case "8":
                startTime = "01 00:00";
                break;
            case "7":
                startTime = "01";
                break;
            case "6":
                startTime = "1900";
                break;
            case "5":
                startTime = "00:00";
                break;
            case "4":
                startTime = "01/01";
                break;
            case "3":
                startTime = "1900/01";
                break;
            case "1":
                startTime = "01/01 00:00";
                break;
            case "0":
                startTime = "1900/01/01 00:00";
                break;
            case "9":
                startTime = "1900/01/01 00";
                break;
        }
        return startTime;
    }

    /**
     * Upper-bound counterpart of getStartTime; month-only and day-based types cap at "12" or "31".
     * For type "8", day 31 is taken in January of the epoch year, so every day number can be
     * reached.
     */
    private static String getEndTime(String type) {
        String endTime = "2100/12/31";
        switch (type){
            case "10":
                endTime = "2100/12/31 23:59:59";
                break;
            case "11":
                endTime = "23:59:59";
                break;
            case "8":
                endTime = "31 23:59";
                break;
            case "7":
                endTime = "12";
                break;
            case "6":
                endTime = "2100";
                break;
            case "5":
                endTime = "23:59";
                break;
            case "4":
                endTime = "12/31";
                break;
            case "3":
                endTime = "2100/12";
                break;
            case "2":
                endTime = "2100/12/31";
                break;
            case "1":
                endTime = "12/31 23:59";
                break;
            case "0":
                endTime = "2100/12/31 23:59";
                break;
            case "9":
                endTime = "2100/12/31 23";
                break;
        }
        return endTime;
    }

    /**
     * Formats a time with the given pattern in the GMT+8 time zone
     *
     * @param TimeType   formatting
     * @param dataSource time in milliseconds
     * @return the formatted time
     */
    private static String timeShow(String TimeType, long dataSource) {
        // Only numeric fields appear in the patterns passed here, so the device locale supplies no
        // month or day names.
        Date dat = new Date(dataSource);
        SimpleDateFormat format = new SimpleDateFormat(TimeType, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return format.format(dat);
    }

    /**
     * Converting the original time to date
     *
     * @param type  type
     * @param param Original time
     * @return the parsed date, or the current date if parsing fails
     */
    private static Date stringDate(String type, String param) {
        // The pattern defaults to the date-only form for unknown types. Fields missing from the
        // pattern take the parser's defaults, so "HH:mm" input lands on the epoch day and "MM"
        // input on the first day of that month in the epoch year.
        String dateFormatType = "yyyy/MM/dd";

        switch (type){
            case "10":
                dateFormatType = "yyyy/MM/dd HH:mm:ss";
                break;
            case "11":
                dateFormatType = "HH:mm:ss";
                break;
            case "9":
                dateFormatType = "yyyy/MM/dd HH";
                break;
            case "8":
                dateFormatType = "dd HH:mm";
                break;
            case "7":
                dateFormatType = "MM";
                break;
            case "6":
                dateFormatType = "yyyy";
                break;
            case "5":
                dateFormatType = "HH:mm";
                break;
            case "4":
                dateFormatType = "MM/dd";
                break;
            case "3":
                dateFormatType = "yyyy/MM";
                break;
            case "2":
                dateFormatType = "yyyy/MM/dd";
                break;
            case "1":
                dateFormatType = "MM/dd HH:mm";
                break;
            case "0":
                dateFormatType = "yyyy/MM/dd HH:mm";
                break;
        }
        DateFormat format = new SimpleDateFormat(dateFormatType, Locale.CHINESE);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        try {
            Date parse = format.parse(param);
            return parse;
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date(System.currentTimeMillis());
        }
    }

    /**
     * Callback that receives the assembled TimeDateBean once per submit.
     */
    public interface TimeSelectorListener {
        void getTime(TimeDateBean  time);

    }
}
