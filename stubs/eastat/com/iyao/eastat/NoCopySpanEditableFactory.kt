// Stand-in for EasTat (com.iyao.eastat.NoCopySpanEditableFactory): an Editable.Factory that puts the given
// watchers on the editable itself instead of letting EditText copy them, so they see every edit.
package com.iyao.eastat

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) : Editable.Factory() {

    override fun newEditable(source: CharSequence): Editable {
        val editable = SpannableStringBuilder.valueOf(source)
        spans.forEach { editable.setSpan(it, 0, source.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE or Spannable.SPAN_PRIORITY) }
        return editable
    }
}
