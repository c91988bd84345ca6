// Stand-in for EasTat (com.iyao.eastat.span.DirtySpan): a span that can tell when the text it covers was
// edited so that it no longer stands for its data.
package com.iyao.eastat.span

import android.text.Spannable

interface DirtySpan {
    fun isDirty(text: Spannable): Boolean
}
