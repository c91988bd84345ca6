/*
 * Turns a plain string into a SpannableString where each operation bean's attribute text becomes a
 * tappable span, coloured and optionally resized. fromStr walks the bean list and, for each bean,
 * hands up to three spans to setSpannable. setSpannable finds the attribute inside the string and
 * attaches the span there. A tap is reported to the supplied listener together with the bean that
 * produced the span.
 */
package com.renmerio.imuikit.widget.template.html;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.renmerio.imuikit.bean.OperationBean;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;

public class CpsHtml {

    public static SpannableString fromStr(String src, List<OperationBean> list, CpsClickableListener clickableListener) {
        // A null or empty source gives null rather than an empty spannable.
        if (TextUtils.isEmpty(src)) return null;
        SpannableString ss = new SpannableString(src);
        // With no beans, the text is returned unstyled.
        if (list == null || list.isEmpty()) {
            return ss;
        }
        for (OperationBean bean : list) {
            String attribute = bean.getAttribute();
            if (TextUtils.isEmpty(attribute)) continue;
            if (TextUtils.isEmpty(attribute)) continue;
            // The anonymous span captures the loop's bean, so each span reports the bean it was
            // created for.
            setSpannable(new CpsClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The click body sits between the QAPM enter and exit calls, so the tap is
                    // recorded as one instrumented action even when the listener is null.
                    QAPMActionInstrumentation.onClickEventEnter(widget, this);
                    if (clickableListener != null) {
                        clickableListener.onCpsClick(widget, bean);
                    }
                    QAPMActionInstrumentation.onClickEventExit();
                }
            }, ss, attribute);

            // The font size is parsed as an integer in dip; an empty size is skipped, and any
            // other non-numeric size throws.
            if (!TextUtils.isEmpty(bean.getFontSize())) setSpannable(new AbsoluteSizeSpan(Integer.parseInt(bean.getFontSize()), true), ss, attribute);
            // A missing font colour falls back to the fixed default. A non-empty colour that
            // Color.parseColor cannot read throws IllegalArgumentException.
            setSpannable(new ForegroundColorSpan(Color.parseColor(TextUtils.isEmpty(bean.getFontColor()) ? "#EC5330" : bean.getFontColor())), ss, attribute);


        }
        return ss;
    }

    public static void setSpannable(Object what, SpannableString ss, String str) {
        // Only the first occurrence is styled: in "Tap here or here" with attribute "here", the
        // span covers indices 4 to 8. Text that is not found leaves the string untouched.
        int start = ss.toString().indexOf(str);
        if (start != -1) {
            ss.setSpan(what, start, start + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

}
