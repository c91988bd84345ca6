// Stand-in for EasTat (com.iyao.eastat.KeyCodeDeleteHelper): on a delete key with the cursor right after a
// DataBindingSpan, selects the whole span so the delete removes it at once.
package com.iyao.eastat

import android.text.Selection
import android.text.Spannable
import com.iyao.eastat.span.DataBindingSpan

object KeyCodeDeleteHelper {

    /** True when a span was selected for deletion. */
    fun onDelDown(text: Spannable): Boolean {
        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)
        if (start < 0 || start != end) return false
        val span = text.getSpans(start, end, DataBindingSpan::class.java).firstOrNull { text.getSpanEnd(it) == start }
            ?: return false
        Selection.setSelection(text, text.getSpanStart(span), text.getSpanEnd(span))
        return true
    }
}
