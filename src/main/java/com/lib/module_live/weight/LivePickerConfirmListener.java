package com.lib.module_live.weight;

/**
 * Date values arrive without their 年/月/日 suffix, and key is the day's label, e.g. 今天 or empty.
 */
public interface LivePickerConfirmListener {
    /**
     * @param year 年
     * @param month 月
     * @param day 日
     */
    void onPickerConfirm(String year, String month, String day, String key);
}
