/*
 * Write-only holder for a picked time that callers fill through setters and a JSON serializer
 * reads through its fields, so the field names become the output keys. The outer object carries a
 * code and a data part. The data part holds a formatted string and the same moment split into
 * numeric parts.
 */
package com.renmerio.cpsui.bean;

/**
 * 时间选择结果，按字段序列化为 JSON 回传给 H5：{code, data: {timeStr, time: {year, month, day, hour, minute, second}}}
 */
public class TimeDateBean {

    /**
     * There are no getters, so renaming a field changes the key it is written under.
     */
    private String code;
    private DataBean data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String timeStr;
        private Time time;

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public void setTime(Time time) {
            this.time = time;
        }

        /**
         * 选择器类型未包含的部分为 0
         */
        public static class Time {
            /**
             * These are primitive ints that default to 0, so any part that is never set comes out
             * as 0.
             */
            private int year;
            private int month;
            private int day;
            private int hour;
            private int minute;
            private int second;

            public void setYear(int year) {
                this.year = year;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            public void setMinute(int minute) {
                this.minute = minute;
            }

            public void setSecond(int second) {
                this.second = second;
            }
        }
    }
}
