/*
 * Formats a string as a title by spanning the whole text with a first-line indent, bold style and
 * a fixed size, then setting it on the given TextView. The two methods differ only in their
 * numbers: 24dp indent with 16dp text, and 20dp indent with 14dp text.
 */
package com.renmerio.savvy.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.widget.TextView

import me.jessyan.autosize.utils.AutoSizeUtils

class SavvyTitleFormatUtils {
    /**
     * LeadingMarginSpan.Standard(first, rest) with rest 0 indents only the first line by 24dp
     * converted to pixels, and wrapped lines start at the left edge.
     */
    fun setTitleLeadingMarginSpan(textView: TextView, info: String) {
        val sp = SpannableString(info).apply {
            setSpan(
                LeadingMarginSpan.Standard(
                    AutoSizeUtils.dp2px(
                        textView.context,
                        24f
                    ), 0
                ), 0, info.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD),0,info.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The true flag makes 16 a dp value rather than pixels, so the size scales with screen
            // density.
            setSpan(AbsoluteSizeSpan(16,true),0,info.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textView.text = sp
    }

    /**
     * Same layout as setTitleLeadingMarginSpan, with a 20dp first-line indent and 14dp text.
     */
    fun setTopicTitle(textView: TextView, info: String) {
        val sp = SpannableString(info).apply {
            setSpan(
                LeadingMarginSpan.Standard(
                    AutoSizeUtils.dp2px(
                        textView.context,
                        20f
                    ), 0
                ), 0, info.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD),0,info.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(14,true),0,info.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textView.text = sp
    }
}
