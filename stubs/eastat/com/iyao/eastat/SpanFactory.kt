// Stand-in for EasTat (com.iyao.eastat.SpanFactory): text carrying the given spans over its whole length.
package com.iyao.eastat

import android.text.Spannable
import android.text.SpannableString

object SpanFactory {

    fun newSpannable(source: CharSequence, vararg spans: Any): Spannable {
        val spannable = SpannableString(source)
        spans.forEach { spannable.setSpan(it, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return spannable
    }
}
