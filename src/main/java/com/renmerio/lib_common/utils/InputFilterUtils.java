/*
 * Applies an emoji-rejecting filter and a length limit to an EditText. The pattern and filter
 * belong to each instance.
 */
package com.renmerio.lib_common.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入框过滤：不允许输入表情，并限制长度
 */
public class InputFilterUtils {

    /**
     * 昵称最多 14 个字
     */
    private static final int NIKE_NAME_MAX_LENGTH = 14;

    private final Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /**
     * Rejects the whole inserted chunk when any part of it matches, by returning an empty
     * replacement. Returning null keeps the input as typed. Pasting text that contains one emoji
     * therefore drops the whole paste.
     */
    private final InputFilter emojiFilter = (source, start, end, dest, dstart, dend) ->
            emoji.matcher(source).find() ? "" : null;

    public void setInputNoEmji(EditText editText, int maxLength) {
        // setFilters replaces any filters already on the field, including a maxLength set in XML.
        editText.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(maxLength)});
    }

    public void setEditNikeName(EditText editText) {
        setInputNoEmji(editText, NIKE_NAME_MAX_LENGTH);
    }
}
