/*
 * Lazily created single instance holding one IMMessage, plus a static helper that styles the first
 * occurrence of a keyword in a SpannableString.
 */
package com.renmerio.imuikit.utils;

import android.text.SpannableString;
import android.text.Spanned;

import com.renmerio.im.basesdk.bean.message.IMMessage;

public class CpsImSearchHelper {
    private static CpsImSearchHelper helper;

    public static CpsImSearchHelper with() {
        if (helper == null) {
            helper = new CpsImSearchHelper();
        }
        return helper;
    }

    private IMMessage imMessage;

    public IMMessage getImMessage() {
        return imMessage;
    }

    public void setImMessage(IMMessage imMessage) {
        this.imMessage = imMessage;
    }


    /**
     * 给首次出现的关键字设置样式
     *
     * @param whatStyle
     * @param spannableString
     * @param keyWord
     */
    public static void setSpannable(Object whatStyle, SpannableString spannableString, String keyWord) {
        // Only the first match is styled: for "hello world" and "o" the span covers 4 to 5; no
        // match leaves the text unchanged.
        int keyWordIndex = spannableString.toString().indexOf(keyWord);//欲设置高亮的关键字段
        if (keyWordIndex != -1) {
            // SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either edge of the span take the
            // style too.
            spannableString.setSpan(whatStyle,
                    keyWordIndex, keyWordIndex + keyWord.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//包括两端的区间
        }
    }
}
