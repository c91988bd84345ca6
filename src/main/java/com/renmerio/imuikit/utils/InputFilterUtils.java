/*
 * Each method replaces the EditText's filters with one content filter followed by a length cap; a
 * filter returning null keeps the typed text, otherwise its return value is inserted instead.
 */
package com.renmerio.imuikit.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 输入框过滤：限制长度，并按场景禁止空格、换行和特殊字符
 */
public class InputFilterUtils {

    /**
     * 不能输入空白字符
     */
    public static void setEditTextInhibitInput(EditText editText, int maxLength) {
        InputFilter noBlank = (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            // Strips every whitespace character from the inserted text, so pasting "a b\n" inserts
            // "ab".
            return text.matches(".*\\s.*") ? text.replaceAll("\\s", "") : null;
        };
        editText.setFilters(new InputFilter[]{noBlank, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 只能输入中文、字母和数字（搜索框、名称）
     */
    public static void setEditTextInhibitInputSpaChat(EditText editText, int maxLength) {
        InputFilter onlyWords = (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            String kept = text.replaceAll("[^\\u4e00-\\u9fa5a-zA-Z0-9]", "");
            return kept.equals(text) ? null : kept;
        };
        editText.setFilters(new InputFilter[]{onlyWords, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 内容开头不能是空白字符（常用语、批注）
     */
    public static void setEditTextStartEndInputSpaChat(EditText editText, int maxLength) {
        InputFilter noLeadingBlank = (source, start, end, dest, dstart, dend) -> {
            // Only insertions at offset 0 are checked, so blanks typed after existing text pass,
            // and so do blanks left at the start by deleting.
            if (dstart != 0) {
                return null;
            }
            String text = source.subSequence(start, end).toString();
            String kept = text.replaceAll("^\\s+", "");
            return kept.equals(text) ? null : kept;
        };
        editText.setFilters(new InputFilter[]{noLeadingBlank, new InputFilter.LengthFilter(maxLength)});
    }
}
