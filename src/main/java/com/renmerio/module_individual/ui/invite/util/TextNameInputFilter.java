/*
 * Builds InputFilter arrays for text fields. Each content filter follows the InputFilter contract:
 * returning "" drops the inserted text, and returning null keeps it. Where a length limit is
 * wanted, an InputFilter.LengthFilter is placed second, after the content filter. Static helpers
 * check for Chinese characters and single digits.
 */
package com.renmerio.module_individual.ui.invite.util;

import android.text.InputFilter;
import android.text.TextUtils;

import com.renmerio.lib_common.utils.CpsStringHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextNameInputFilter {

    /**
     * 过滤输入汉字
     */
    public static InputFilter[] getInputNameFilter() {
        InputFilter[] filters = new InputFilter[1];
        // Accepts the insertion only if every inserted character is Chinese; a deletion has an
        // empty source, which checkNameChese treats as valid, so deleting still works.
        InputFilter inputFilter1 = (source1, start, end, dest, dstart, dend) -> {
            if (!checkNameChese(source1.toString())) {
                return "";
            }
            return null;
        };
        filters[0] = inputFilter1;
        return filters;
    }
    /*
     * 过滤输入emoji表情
     */
    public static InputFilter[] getInputNameEmojiFilter(int maxLength) {
        InputFilter[] filters = new InputFilter[2];
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        // The whole inserted text is dropped if any character falls in the listed ranges
        // (surrogate pairs for U+1F000 to U+1F7FF, plus U+2600 to U+27FF). Spaces and newlines are
        // rejected only when typed alone, so a pasted "a b" keeps its space.
        InputFilter inputFilter1 = (source, start, end, dest, dstart, dend) -> {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            if (TextUtils.equals(source, " ")) {
                return "";
            }
            if (TextUtils.equals(source, "\n")) {
                return "";
            }
            return null;
        };
        filters[0] = inputFilter1;
        filters[1] = new InputFilter.LengthFilter(maxLength);
        return filters;
    }

    /**
     * 过滤输入汉字 设置输入长度
     */
    public static InputFilter[] getInputNameAndMaxLengthFilter(int maxLength) {
        InputFilter[] filters = new InputFilter[2];
        InputFilter inputFilter1 = (source1, start, end, dest, dstart, dend) -> {
            if (!checkNameChese(source1.toString())) {
                return "";
            }
            return null;
        };
        filters[0] = inputFilter1;
        filters[1] = new InputFilter.LengthFilter(maxLength);
        return filters;
    }

    public static InputFilter[] getInputPhoneAndMaxLengthFilter(int maxLength) {
        InputFilter[] filters = new InputFilter[2];
        InputFilter inputFilter1 = ((source, start, end, dest, dstart, dend) -> {
            // Text longer than one character, such as a paste, has its spaces removed and is kept
            // in that stripped form only if CpsStringHelper.isMobileNO accepts it; otherwise
            // nothing is inserted.
            if (source.toString().length() > 1) {
                String newText = source.toString().replaceAll(" ", "");
                if (CpsStringHelper.isMobileNO(newText)) {
                    return newText;
                } else {
                    return "";
                }
            } else {
                //输入非数字不予理睬
                if (!checkNumber(source.toString())) {
                    return "";
                }
                // An empty field accepts only "1" as its first character, and a character typed at
                // position 1 must be 3 to 9: after "1", typing "2" is dropped and typing "3" is
                // kept.
                if (TextUtils.isEmpty(dest) && !TextUtils.equals(source, "1")) {
                    return "";
                }
                if (dstart == dend && dstart == 1) {
                    if (!checkSecondNumber(source.toString())) {
                        return "";
                    }
                }
            }
            return null;
        });
        filters[0] = inputFilter1;
        filters[1] = new InputFilter.LengthFilter(maxLength);
        return filters;
    }

    /**
     * 匹配数字
     */
    public static boolean checkNumber(String str) {
        // This is a substring test, not a pattern: any single digit passes, and so does the empty
        // source of a deletion.
        String regex = "0123456789";
        return regex.contains(str);
    }

    /**
     * 匹配数字
     */
    public static boolean checkSecondNumber(String str) {
        String regex = "3456789";
        return regex.contains(str);
    }

    /**
     * Returns true for an empty string, and false as soon as one character lies outside the three
     * CJK blocks checked by isChinese.
     */
    public static boolean checkNameChese(String name) {
        boolean res = true;
        char[] cTemp = name.toCharArray();
        for (int i = 0; i < name.length(); i++) {
            if (!isChinese(cTemp[i])) {
                res = false;
                break;
            }
        }
        return res;
    }
    public static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
            return true;
        }
        return false;
    }
}
