/*
 * Builds a SpannableString from plain text. For each operation it styles the first place its
 * attribute text appears, adding a span that calls the listener with that operation, an optional
 * size in dip, and a color that defaults to #EC5330.
 */
package com.altenex.chipsimsdk.utils.html;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.renmerio.imuikit.bean.OperationBean;

import java.util.List;

public class CpsHtml {
    public static SpannableString fromStr(String name, List<OperationBean> operations, CpsClickableListener clickListener) {
        // An empty or null name returns null, and null operations return the text with no styling.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(name);
        if (operations == null) {
            return spannableString;
        }
        // Operations with an empty attribute are skipped.
        for (OperationBean bean : operations) {
            String link = bean.getAttribute();
            if (!TextUtils.isEmpty(link) && !TextUtils.isEmpty(link)) {
                setSpannable(new CpsClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (clickListener != null) {
                            clickListener.onCpsClick(widget, bean);
                        }
                    }
                }, spannableString, link);
                // A non-empty getFontSize() must be integer text, read as dip; otherwise parseInt
                // throws. An empty one leaves the size as it is.
                if (!TextUtils.isEmpty(bean.getFontSize())) setSpannable(new AbsoluteSizeSpan(Integer.parseInt(bean.getFontSize()), true), spannableString, link);
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse.
                setSpannable(new ForegroundColorSpan(Color.parseColor(TextUtils.isEmpty(bean.getFontColor()) ? "#EC5330" : bean.getFontColor())), spannableString, link);
            }
        }

        return spannableString;
    }


    /**
     * Only the first occurrence is styled, and if the text is absent nothing happens. For example,
     * "Call 123" with "123" gives start 5 and end 8. INCLUSIVE_INCLUSIVE means text typed at
     * either edge also takes the span.
     */
    public static void setSpannable(Object object, SpannableString spanStr, String needChange) {
        int start = spanStr.toString().indexOf(needChange);
        if (start != -1) {
            int end = start + needChange.length();
            spanStr.setSpan(object, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }
}
