/*
 * Checks certification input text for characters outside an allowed set.
 */
package com.renmerio.module_individual.ui.enterprise_authentication.util;

import android.text.TextUtils;

/**
 * 认证信息输入检查
 */
public class TextInputUtil {

    /**
     * 是否含有表情或特殊字符：汉字、字母、数字、空白和常用标点之外的字符都算
     */
    public static boolean containsEmojiAndCharacter(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            // Steps through whole code points, so an emoji stored as a surrogate pair is tested
            // once. For example, "公司(北京)" gives false and "公司😀" gives true.
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            if (Character.isLetterOrDigit(codePoint) || Character.isWhitespace(codePoint)
                    || "()（）·.-_&、,，".indexOf(codePoint) >= 0) {
                continue;
            }
            return true;
        }
        return false;
    }
}
