/*
 * Builds an EditText whose input filters are chosen from layout attributes when it is constructed.
 * init reads the attributes and builds up to four filters: emoji exclusion, space exclusion, a
 * length cap, and one character-class or numeric-limit filter chosen by inputTypeEnum. It then
 * appends them after any filters the view already has. getMatcher and getExcluder build the
 * keep-if-match and drop-if-match lambdas from the shared pattern fields.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.renmerio.basemodule.utils.StringUtils;
import com.renmerio.lib_common.R;

import java.util.regex.Pattern;

/**
 * Handy 可配置文字、数字、数量控制，表情是否支持的 EditText
 */
public class HandyEmojiEdittext extends EditText {
    /**
     * 是否过滤表情
     */
    boolean emojiFilterable = true;
    /**
     * 是否禁止使用空格
     */
    boolean mFilterSpace = true;
    /**
     * 设置输入的最大长度
     */
    int inputLength = 0;
    /**
     * 设置输入的类型
     */
    int inputTypeEnum = 0;
    /**
     * 设置输入数字的最大值
     */
    int maxNum = -1;
    /**
     * 表情符号正则表达式
     */
    String emojiP = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27ff]";
    /**
     * Applied with find() to the whole inserted text, so one matching character anywhere rejects
     * the full insert; for example, a pasted line containing one emoji is dropped entirely.
     */
    Pattern emoji = Pattern.compile(emojiP, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    /**
     * Matches only the plain ASCII space, so the case flags change nothing here.
     */
    Pattern space = Pattern.compile(" ", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    /**
     * Patterns 1 to 7 pair with the inputTypeEnum value of the same number, except pattern 4,
     * which is used only inside the numeric lambda in init.
     */
    Pattern inputTypePattern1 = Pattern.compile("[a-zA-Z]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    Pattern inputTypePattern2 = Pattern.compile("[\u4E00-\u9FA5]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    Pattern inputTypePattern3 = Pattern.compile("[a-zA-Z\u4E00-\u9FA5]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    Pattern inputTypePattern4 = Pattern.compile("[0-9]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    Pattern inputTypePattern5 = Pattern.compile("[a-zA-Z0-9]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    Pattern inputTypePattern6 = Pattern.compile("[\u4e00-\u9fa50-9]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    Pattern inputTypePattern7 = Pattern.compile("[0-9a-zA-Z\u4e00-\u9fa5]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public HandyEmojiEdittext(Context context) {
        super(context);
        init(null);
    }

    public HandyEmojiEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HandyEmojiEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * With null attrs the field initial values stay, so the one-argument constructor filters both
     * emoji and spaces and sets no length, type or numeric limit.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HandyEmojiEdittext);
            emojiFilterable = a.getBoolean(R.styleable.HandyEmojiEdittext_emojiFilterable, true);
            inputLength = a.getInt(R.styleable.HandyEmojiEdittext_inputLength, 0);
            inputTypeEnum = a.getInt(R.styleable.HandyEmojiEdittext_inputTypeEnum, 0);
            maxNum = a.getInteger(R.styleable.HandyEmojiEdittext_maxNum, -1);
            // The default here is false, while the field starts as true, so a layout without
            // filterSpace allows spaces.
            mFilterSpace = a.getBoolean(R.styleable.HandyEmojiEdittext_filterSpace, false);
            // Recycle only after every attribute has been read, since the TypedArray cannot be
            // used afterwards.
            a.recycle();
        }
        InputFilter emojiFilter = null;
        if (emojiFilterable) {
            emojiFilter = getExcluder(emoji);
        }
        InputFilter spaceFilter = null;
        if (mFilterSpace) {
            spaceFilter = getExcluder(space);
        }
        InputFilter.LengthFilter inputFilter = null;
        if (inputLength > 0) {
            inputFilter = new InputFilter.LengthFilter(inputLength);
        }
        InputFilter inputTypeEnumFilter = null;
        // Any value outside 1 to 7, including the default 0, leaves the type filter null, so no
        // character restriction is added.
        switch (inputTypeEnum) {
            case 1:
                inputTypeEnumFilter = getMatcher(inputTypePattern1);
                break;
            case 2:
                inputTypeEnumFilter = getMatcher(inputTypePattern2);
                break;
            case 3:
                inputTypeEnumFilter = getMatcher(inputTypePattern3);
                break;
            case 4:
                // Digits-only mode. The value checked is the trimmed text that would result from
                // the edit, with the new input placed at the cursor or over the selection. For
                // example, with maxNum 100 and "12" in the field, typing "3" at the end checks 123
                // and is rejected. An empty field accepts the first digit unchecked.
                inputTypeEnumFilter = (source, start, end, dest, dstart, dend) -> {
                    // find() needs only one digit, so with an empty field or maxNum -1 a mixed
                    // paste such as "a1" is kept whole; otherwise the parse below rejects it.
                    if (inputTypePattern4.matcher(source).find()) {
                        if (maxNum != -1 && dest != null && !StringUtils.isEmpty(dest.toString().trim())) {
                            String result = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                                    + dest.subSequence(dend, dest.length())).trim();
                            int newDou;
                            try {
                                // A result beyond the int range, such as ten nines, throws here
                                // and the input is dropped.
                                newDou = Integer.parseInt(result);
                            } catch (NumberFormatException e) {
                                return "";
                            }
                            if (newDou <= maxNum) {
                                return source;
                            } else {
                                return "";
                            }
                        }
                        return source;
                    }
                    // A deletion arrives with an empty source, which has no digit; returning ""
                    // then replaces nothing, so deletions still go through.
                    return "";
                };
                break;
            case 5:
                inputTypeEnumFilter = getMatcher(inputTypePattern5);
                break;
            case 6:
                inputTypeEnumFilter = getMatcher(inputTypePattern6);
                break;
            case 7:
                inputTypeEnumFilter = getMatcher(inputTypePattern7);
                break;
        }
        // The count sizes the new array exactly, so it has no null slots.
        int filterNum = 0;
        if (emojiFilter != null) {
            filterNum += 1;
        }
        if (inputFilter != null) {
            filterNum += 1;
        }
        if (inputTypeEnumFilter != null) {
            filterNum += 1;
        }
        if (spaceFilter != null) {
            filterNum += 1;
        }
        InputFilter[] newFilters = new InputFilter[getFilters().length + filterNum];
        int index = 0;
        // Existing filters, such as one created by maxLength, stay first. Each filter receives the
        // output of the one before it.
        for (InputFilter oldFilter : getFilters()) {
            newFilters[index++] = oldFilter;
        }
        if (emojiFilter != null) {
            newFilters[index++] = emojiFilter;
        }
        if (inputFilter != null) {
            newFilters[index++] = inputFilter;
        }
        if (inputTypeEnumFilter != null) {
            newFilters[index++] = inputTypeEnumFilter;
        }
        if (spaceFilter != null) {
            // This is the last slot, so index is not advanced.
            newFilters[index] = spaceFilter;
        }
        setFilters(newFilters);
    }

    /**
     * Keeps the whole inserted text if at least one character matches, and otherwise replaces it
     * with "". An empty source, as in a deletion, yields "", so the deletion is unaffected.
     */
    private InputFilter getMatcher(Pattern pattern) {
        return (source, start, end, dest, dstart, dend) -> {
            if (pattern.matcher(source).find()) {
                return source;
            }
            return "";
        };
    }

    // 输入中含有匹配内容时丢弃，否则保留原输入
    private InputFilter getExcluder(Pattern pattern) {
        // Returning null tells the framework to keep the source unchanged.
        return (source, start, end, dest, dstart, dend) -> {
            if (pattern.matcher(source).find()) {
                return "";
            }
            return null;
        };
    }
}
