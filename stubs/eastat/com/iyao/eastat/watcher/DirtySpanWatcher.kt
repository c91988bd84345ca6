// Stand-in for EasTat (com.iyao.eastat.watcher.DirtySpanWatcher): watches an editable's spans and removes a
// DirtySpan that became dirty when its text was edited, if removePredicate accepts it.
package com.iyao.eastat.watcher

import android.text.NoCopySpan
import android.text.SpanWatcher
import android.text.Spannable
import com.iyao.eastat.span.DirtySpan

class DirtySpanWatcher(private val removePredicate: (Any) -> Boolean) : SpanWatcher, NoCopySpan {

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what is DirtySpan && what.isDirty(text) && removePredicate(what)) {
            text.removeSpan(what)
        }
    }
}
