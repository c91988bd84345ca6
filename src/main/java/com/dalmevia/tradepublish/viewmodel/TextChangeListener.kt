package com.dalmevia.tradepublish.viewmodel

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the text of a form field: what the user typed, or what setText put there (a field filled
 * from the trade being edited).
 */
class TextChangeListener : TextWatcher {

    var text: String? = null
        private set

    fun setText(value: String) {
        text = value
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        text = s?.toString()
    }
}
