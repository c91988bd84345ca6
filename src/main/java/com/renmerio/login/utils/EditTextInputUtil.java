/*
 * Builds InputFilter pairs for EditText fields: a custom filter that drops or trims inserted text,
 * followed by a LengthFilter that caps the length. Android runs filters in array order, so the
 * length cap sees text the first filter has already cleaned. When a custom filter returns "", the
 * whole inserted chunk is discarded; when it returns null, the text is kept as typed.
 */
package com.renmerio.login.utils;

import android.text.InputFilter;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextInputUtil {

    public static InputFilter[] getInputNameEmojiFilter(int length) {
        // Matches code points U+1F000–U+1F7FF and U+2600–U+27FF. One match anywhere rejects the
        // whole insertion, so pasting text that contains a single such symbol inserts nothing.
        Pattern emoji = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        InputFilter nameEmojiFilter = (source, start, end, dest, dstart, dend) -> {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            } else if (TextUtils.equals(source, " ")) {
                return "";
            } else if (TextUtils.equals(source, "\n")) {
                return "";
            }
            return null;
        };
        return new InputFilter[]{nameEmojiFilter, new InputFilter.LengthFilter(length)};
    }

    public static InputFilter[] checkInputNameEmojiFilter(int length) {
        Pattern emoji = Pattern.compile(
                "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ!\"#$%&\'()*+,-./:;<=>?@\\[\\]^_`\\{\\|\\}~",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        InputFilter nameEmojiFilter = (source, start, end, dest, dstart, dend) -> {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            } else if (source.toString().length() > 1) {
                return source.toString().replaceAll(" ", "");
            } else if (TextUtils.equals(source, " ")) {
                return "";
            } else if (TextUtils.equals(source, "\n")) {
                return "";
            }
            return null;
        };
        return new InputFilter[]{nameEmojiFilter, new InputFilter.LengthFilter(length)};
    }

    public static InputFilter[] checkInputOriPwFilter(int length) {
        Pattern emoji = Pattern.compile(
                "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ!\"#$%&\'()*+,-./:;<=>?@\\[\\]^_`\\{\\|\\}~",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        InputFilter nameEmojiFilter = (source, start, end, dest, dstart, dend) -> {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            if (TextUtils.equals(source, " ")) {
                // A space is refused at the start of the field, or when it is appended at the end
                // of non-empty text, so it can only go between characters. With dest "abc", a
                // space at dstart 3 is refused, but at dstart 1 it gives "a bc".
                if (dstart == 0) {
                    return "";
                } else {
                    int beginLength = dest.toString().length();
                    if (!TextUtils.isEmpty(dest.toString()) && beginLength == dstart) {
                        return "";
                    }
                }
            }
            if (TextUtils.equals(source, "\n")) {
                return "";
            }
            return null;
        };
        return new InputFilter[]{nameEmojiFilter, new InputFilter.LengthFilter(length)};
    }
}
